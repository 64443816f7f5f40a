/*
 * Guide page holding a nullable drawable resource id for display.
 */
package com.evravan.gwdjt.bean

class GuideBean(var resId: Int? = null)
