/*
 * Each instance is bound to one TypeItem and opens GoodListActivity for "京东", passing its
 * searchType for both of the last two arguments.
 */
package app.ui.search.click

import android.view.View
import com.evravan.gwdjt.bean.TypeItem
import com.evravan.gwdjt.ui.GoodListActivity

class SearchTypeClickListener(private val item: TypeItem) : View.OnClickListener {
    override fun onClick(view: View) {
        GoodListActivity.launcher.start(view.context, "京东", item.searchType, item.searchType)
    }
}
