// Stand-in for the outside ad SDK: ads are switched off and none is shown; a request is only logged.
package com.hhjz.adlib

import android.app.Activity
import android.content.Context
import android.util.Log

object HHADSDK {
    @JvmStatic
    fun getAllSwitch(context: Context) = false

    @JvmStatic
    fun showAd(activity: Activity, type: Int, name: String, callback: Runnable?) {
        Log.i("HHADSDK", "ad $type $name")
        callback?.run()
    }
}
