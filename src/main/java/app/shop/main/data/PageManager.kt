package app.shop.main.data

import android.app.Activity
import app.net.search.AdManager

/**
 * AdManager under the name the main screen uses: open shows the ad page of the given type.
 */
object PageManager {
    @JvmStatic
    fun getInstance() = this

    fun open(activity: Activity, type: Int, name: String, callback: Runnable?) =
        AdManager.instance().showAd(activity, type, name, callback)
}
