/*
 * Pairs a display name with the search type string it uses.
 */
package com.evravan.gwdjt.bean

class TypeItem(val showName: String, val searchType: String)
