/*
 * Loads GoodItem results into a four-column grid. initView sets an empty view on the adapter,
 * attaches the grid and adapter, turns loading on and starts SearchRepository.search with a
 * ListCallback. When search invokes the callback, it hands the list to the adapter and turns
 * loading off.
 */
package com.evravan.gwdjt.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.net.search.SearchRepository
import com.evravan.gwdjt.R
import com.evravan.gwdjt.adapter.GoodPromoteAdapter
import com.evravan.gwdjt.bean.GoodItem
import com.evravan.gwdjt.databinding.Fragment4Binding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

class Fragment4 : MvvmFragment<Fragment4Binding,BaseViewModel>() {

    override fun initView(view: View?) {
        val adapter = GoodPromoteAdapter()
        // The adapter shows this view whenever it holds no items.
        val emptyView = View.inflate(requireActivity(), R.layout.layout_nodata,null)
        adapter.setEmptyView(emptyView)
        mViewDataBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity(),4)
        mViewDataBinding.recyclerView.adapter = adapter
        // Only ListCallback turns loading off, so the indicator stays up until search invokes the
        // callback.
        showLoading(true)
        SearchRepository.search("","",ListCallback(adapter,this@Fragment4))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_4
    }

    override fun initData() {

    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel {
        return createViewModel(BaseViewModel::class.java)
    }

    /**
     * Keeps the adapter and the fragment until invoked, so the result goes to the same adapter
     * that initView attached.
     */
    class ListCallback( val adapter: GoodPromoteAdapter, val fragment: Fragment4) : Function1<List<GoodItem>?, Unit> {
        override fun invoke(list: List<GoodItem>?) {
            adapter.setList(list)
            fragment.showLoading(false)
        }

    }
}
