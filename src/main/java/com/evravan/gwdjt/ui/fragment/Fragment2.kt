/*
 * Shows a fixed list of eight TypeItem entries in a three-column grid. initView attaches the
 * layout manager and an adapter that receives the list. Each cell shows the item's showName, and a
 * click starts a search listener built from that item. initData is empty, so the list never
 * changes after the fragment is built.
 */
package com.evravan.gwdjt.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evravan.gwdjt.R
import com.evravan.gwdjt.bean.TypeItem
import com.evravan.gwdjt.databinding.Fragment2Binding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.ui.search.click.SearchTypeClickListener

class Fragment2 : MvvmFragment<Fragment2Binding, BaseViewModel>() {

    /**
     * With eight entries and three columns, the grid has two full rows of three and a last row of
     * two.
     */
    val types: MutableList<TypeItem> = mutableListOf(TypeItem("",""),
        TypeItem("",""),
        TypeItem("",""),
        TypeItem("",""),
        TypeItem("",""),
        TypeItem("",""),
        TypeItem("",""),
        TypeItem("","")
    )

    inner class TypeAdapter() :
        BaseQuickAdapter<TypeItem, BaseViewHolder>(R.layout.item_type) {

        override fun convert(holder: BaseViewHolder, item: TypeItem) {
            holder.getView<TextView>(R.id.tv).text = item.showName
            // A new listener is made on every bind with the item being bound, so a recycled cell's
            // click always matches the item it now shows.
            holder.getView<View>(R.id.root).setOnClickListener(SearchTypeClickListener(item))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_2
    }

    override fun initData() {

    }

    override fun initView(view: View?) {
        // Span count 3 sets three cells per row, which decides how the eight items wrap into rows.
        mViewDataBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity(),3)
        mViewDataBinding.recyclerView.adapter = TypeAdapter().apply {
            setList(types)
        }
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel {
        return createViewModel(BaseViewModel::class.java)
    }
}
