package app.net.search

import android.app.Activity
import com.hhjz.adlib.HHADSDK

/**
 * Shows an ad of the given type through the ad SDK; app.shop.main.data.PageManager is the same under another name.
 */
object AdManager {
    @JvmStatic
    fun instance() = this

    fun showAd(activity: Activity, type: Int, name: String, callback: Runnable?) =
        HHADSDK.showAd(activity, type, name, callback)
}
