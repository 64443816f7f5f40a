// Stand-in for the outside ad SDK's splash base: shows the layout, loads no ad and goes on at once,
// home on a cold start, only closing on a hot start (the "hotLaunch" extra).
package com.hhjz.adlib.base

import android.app.Activity
import android.os.Bundle

abstract class BaseSplashCustomActivity : Activity() {
    protected var hotLaunch = false
    protected var adMaxCount = 1

    abstract fun getLayoutId(): Int

    abstract fun getFrameLayoutId(): Int

    abstract fun getProgressBarId(): Int

    open fun goHome() {
    }

    open fun goToMainActivity() {
        if (hotLaunch) finish() else goHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        hotLaunch = intent.getBooleanExtra("hotLaunch", false)
        goToMainActivity()
    }
}
