/*
 * Passed to the search as its result function; it replaces the adapter's list, null included, then
 * hides the activity's loading indicator.
 */
package com.evravan.gwdjt.ui

import com.evravan.gwdjt.adapter.GoodAdapter
import com.evravan.gwdjt.bean.GoodItem

class GoodListLoadCallback(
    val adapter: GoodAdapter,
    val activity: GoodListActivity
) : Function1<List<GoodItem>?, Unit> {
    override fun invoke(list: List<GoodItem>?) {
        adapter.setList(list)
        activity.showLoading(false)
    }
}
