/*
 * A click opens GoodListActivity for "京东", passing "家用电器" for both of the last two arguments.
 */
package app.ui.home.click

import android.view.View
import com.evravan.gwdjt.ui.GoodListActivity

object JdHomeApplianceClickListener: View.OnClickListener {
    override fun onClick(view: View) {
        GoodListActivity.launcher.start(view.context, "京东", "家用电器", "家用电器")
    }
}
