/*
 * Supplies guide pages to BaseRecycleAdapter from a list of GuideBean. Each page shows its bean's
 * image resource and a button whose click goes to a GuideClickListener built from this adapter and
 * the page index. The owner decides what happens on a page through pageSelectedListener.
 */
package com.evravan.gwdjt.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.shop.main.adapter.GuideClickListener
import com.evravan.gwdjt.R
import com.evravan.gwdjt.bean.GuideBean
import com.evravan.gwdjt.databinding.AdapterItemPagerBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter

/**
 * 引导界面适配器
 */
class GuideAdapter(
    val context: Context,
    private val beans: List<GuideBean>
) : BaseRecycleAdapter(context, beans) {

    /**
     * Stays null until the owner assigns it; GuideActivity sets it right after constructing the
     * adapter.
     */
    var pageSelectedListener: ((position: Int) -> Unit)? = null

    override fun getItemLayoutId(viewType: Int): Int {
        // 返回item布局的资源ID
        return R.layout.adapter_item_pager
    }

    override fun convert(binding: ViewDataBinding, item: Any, index: Int) {
        binding as AdapterItemPagerBinding
        //引导图
        val bean = beans[index]
        // The !! throws NullPointerException for a bean created without a resource id.
        binding.ivGuide.setImageResource(bean.resId!!)
        //按钮
        binding.btnGuide.text = if (index == 2) {
            ""
        } else {
            ""
        }
        //体验按钮点击
        binding.btnGuide.setOnClickListener(GuideClickListener(this, index))
    }
}
