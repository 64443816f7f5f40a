package com.evravan.gwdjt.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.shop.main.adapter.GoodPromoteClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evravan.gwdjt.R
import com.evravan.gwdjt.bean.GoodItem
import m.h.a.b
import m.h.a.n.j_2
import m.h.a.n.t.c.i_2
import m.h.a.n.t.c.y_2

/**
 * 推广商品
 */
class GoodPromoteAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_item_goods) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val goodItem = item as GoodItem
        //商品图片
        val imageView = holder.getView<ImageView>(R.id.imageView)
        val with = b.d(imageView.context)
        val url = goodItem.pic_url
        val dp8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
        with.k(url).p(
                j_2(
                        i_2(),
                        y_2(
                                dp8
                        )
                ),
                true
        ).z(imageView)
        //商品价格
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val price = goodItem.price
        tvPrice.text = "¥${price ?: 0}"
        //加点击事件
        val root = holder.getView<View>(R.id.root)
        root.setOnClickListener(
                GoodPromoteClickListener(
                        goodItem
                )
        )
        // 位于最后一行（按每行4个计算）时隐藏分割线
        val line = holder.getView<View>(R.id.line)
        val position = holder.bindingAdapterPosition / 4 == (b_3.size - 1) / 4
        line.visibility = if (position) View.INVISIBLE else View.VISIBLE
    }
}
