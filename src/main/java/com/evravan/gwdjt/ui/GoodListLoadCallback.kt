package com.evravan.gwdjt.ui

import com.evravan.gwdjt.adapter.GoodAdapter

class GoodListLoadCallback(
    val adapter: GoodAdapter,
    val activity: GoodListActivity
) : Function1<List<Any>, Unit> {
    override fun invoke(list: List<Any>) {
        adapter.p(list)
        activity.showLoading(false)
    }
}
