/*
 * A click opens GoodListActivity for "淘宝" with "优惠", and the platform name itself as the last
 * argument.
 */
package app.ui.home.click

import android.view.View
import com.evravan.gwdjt.ui.GoodListActivity

object TaobaoDiscountClickListener: View.OnClickListener {
    override fun onClick(view: View) {
         GoodListActivity.launcher.start(view.context, "淘宝", "优惠", "淘宝")
    }
}
