/*
 * Holds an id, a numeric contactInfo value and a package name.
 */
package com.evravan.gwdjt.bean

data class ContactInfo(
    val id: Int,
    val contactInfo: Long,
    val packageName: String
)
