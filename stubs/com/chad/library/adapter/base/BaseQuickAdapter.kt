// Stand-in for the outside BaseQuickAdapter, under the obfuscated member names that the app calls:
// p sets the data, o sets the view shown while there is none, b_3 is the data.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(private val layoutResId: Int) : RecyclerView.Adapter<VH>() {

    var b_3: MutableList<T> = mutableListOf()
    private var emptyView: View? = null

    protected abstract fun convert(holder: VH, item: T)

    fun o(view: View) {
        emptyView = view
    }

    fun p(list: Collection<T>?) {
        b_3 = list?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    private fun showsEmpty() = b_3.isEmpty() && emptyView != null

    override fun getItemCount() = if (showsEmpty()) 1 else b_3.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) EMPTY_VIEW else 0

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = BaseViewHolder(
        if (viewType == EMPTY_VIEW) emptyView!!.also { (it.parent as? ViewGroup)?.removeView(it) }
        else LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    ) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (!showsEmpty()) convert(holder, b_3[position])
    }

    companion object {
        const val EMPTY_VIEW = 1
    }
}
