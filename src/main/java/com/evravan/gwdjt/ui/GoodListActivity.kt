/*
 * Shows a two-column grid of goods for a type and keyword search. start() packs type, search and
 * title into the intent, and initView reads them back. initView then sets the title bar and
 * attaches a GoodAdapter with an empty view. Finally it shows the loading indicator and asks
 * SearchRepository to search, passing a GoodListLoadCallback that fills the adapter and hides the
 * loading indicator.
 */
package com.evravan.gwdjt.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.net.search.SearchRepository
import com.evravan.gwdjt.R
import com.evravan.gwdjt.adapter.GoodAdapter
import com.evravan.gwdjt.databinding.ActivityGoodListBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class GoodListActivity : MvvmActivity<ActivityGoodListBinding, BaseViewModel>() {
    /**
     * Empty string defaults are kept whenever the matching intent extra is missing.
     */
    private var typeName = ""
    private var searchKeyword = ""
    public override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_good_list
    }

    override fun initData() {

    }

    override fun initView() {
        // getStringExtra returns null for an absent extra, so the field keeps its default.
        typeName = intent.getStringExtra("type") ?: typeName
        searchKeyword = intent.getStringExtra("search") ?: searchKeyword
        // 设置标题
        val titleString = intent.getStringExtra("title") ?: ""
        // An empty or missing title falls back to the keyword; for example, title "" and search
        // "shoes" shows "shoes".
        binding.titleBar.tvTitle.text = titleString.ifEmpty { searchKeyword }
        // 设置适配器
        val adapter = GoodAdapter()
        val emptyView = View.inflate(this, R.layout.layout_nodata, null)
        // The adapter shows this view in place of rows whenever its data is empty, including after
        // an empty search result.
        adapter.setEmptyView(emptyView)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        // Only GoodListLoadCallback turns this off, so the indicator stays up until search invokes
        // the callback.
        showLoading(true)
        SearchRepository.search(
            typeName,
            searchKeyword,
            GoodListLoadCallback(
                adapter,
                this
            )
        )
    }

    override fun getViewType(): Int {
        return 1
    }

    /**
     * Callers write GoodListActivity.start(...), which sets all three extras that initView reads.
     */
    companion object launcher {
        fun start(context: Context, type: String, search: String, title: String) {
            val intent = Intent(context, GoodListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("search", search)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
