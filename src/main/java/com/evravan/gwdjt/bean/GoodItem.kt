/*
 * Mutable goods record; every field is nullable and defaults to null.
 */
package com.evravan.gwdjt.bean

class GoodItem(
    var num_iid: Double? = null,
    var detail_url: String? = null,
    var title: String? = null,
    var pic_url: String? = null,
    var price: Float? = null
)
