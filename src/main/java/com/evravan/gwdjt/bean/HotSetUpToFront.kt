package com.evravan.gwdjt.bean

/**
 * 热启动开屏结束时发送的事件，由主界面接收
 */
class HotSetUpToFront
