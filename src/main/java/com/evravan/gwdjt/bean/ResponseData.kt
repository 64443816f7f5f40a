/*
 * Generic response wrapper whose items payload may be null or absent.
 */
package com.evravan.gwdjt.bean

class ResponseData<T>(var items: T? = null)
