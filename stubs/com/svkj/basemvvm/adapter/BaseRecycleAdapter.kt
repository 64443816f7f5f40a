// Stand-in for the outside com.svkj.basemvvm library: a RecyclerView adapter that inflates each item's
// layout with its binding and hands it to convert.
package com.svkj.basemvvm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleAdapter(private val context: Context, private val list: List<Any>) :
    RecyclerView.Adapter<BaseRecycleAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getItemLayoutId(viewType: Int): Int

    abstract fun convert(binding: ViewDataBinding, item: Any, index: Int)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewDataBinding.inflate(LayoutInflater.from(context), getItemLayoutId(viewType), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) = convert(holder.binding, list[position], position)
}
