/*
 * Generic response wrapper carrying an optional list named item.
 */
package com.evravan.gwdjt.bean

class ResponseDataList<T>(var item: List<T>? = null)
