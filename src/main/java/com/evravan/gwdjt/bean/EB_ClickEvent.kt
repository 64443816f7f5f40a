package com.evravan.gwdjt.bean

/**
 * 广告点击时发送的事件，由主界面接收
 */
class EB_ClickEvent(var clickEvent: Boolean = false, var clickFromAdd: Boolean = false)
