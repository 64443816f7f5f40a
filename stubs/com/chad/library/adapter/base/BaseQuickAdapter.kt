// Stand-in for the outside BaseQuickAdapter, with the members that the app calls: setList sets the data,
// setEmptyView the view shown while there is none.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Unlike the library's adapter, this stub has no header, footer or load-more views and no
 * setOnItemClickListener; it supports only the item layout and one empty view.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(private val layoutResId: Int) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = mutableListOf()
    private var emptyView: View? = null

    protected abstract fun convert(holder: VH, item: T)

    fun setEmptyView(view: View) {
        emptyView = view
    }

    fun setList(list: Collection<T>?) {
        data = list?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    private fun showsEmpty() = data.isEmpty() && emptyView != null

    override fun getItemCount() = if (showsEmpty()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) EMPTY_VIEW else 0

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = BaseViewHolder(
        if (viewType == EMPTY_VIEW) emptyView!!.also { (it.parent as? ViewGroup)?.removeView(it) }
        else LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    ) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (!showsEmpty()) convert(holder, data[position])
    }

    companion object {
        const val EMPTY_VIEW = 1
    }
}
