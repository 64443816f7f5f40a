/*
 * Binds search-result goods into the medium goods layout. For each row, Glide loads the picture
 * center-cropped, the title and a yuan-prefixed price are written, and the row root gets a click
 * listener wrapping that item.
 */
package com.evravan.gwdjt.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.shop.main.adapter.GoodClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evravan.gwdjt.R
import com.evravan.gwdjt.bean.GoodItem

/**
 * 搜索界面商品
 *
 */
class GoodAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_item_goods_medium) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The adapter's data is typed Any, so every entry must be a GoodItem or this cast throws
        // ClassCastException.
        val goodItem = item as GoodItem
        //商品图片
        val imageView = holder.getView<ImageView>(R.id.imageView)
        Glide.with(imageView.context)
                .load(goodItem.pic_url)
                .transform(CenterCrop())
                .into(imageView)
        //商品标题
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val title = goodItem.title
        // The text is always assigned, with null turned into an empty string, so a recycled row
        // never keeps the previous item's title.
        tvTitle.text = title ?: ""
        //商品价格
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val price = goodItem.price
        // A null price shows as "¥0", and a Float such as 12.5 shows as "¥12.5", while 10 shows as
        // "¥10.0".
        tvPrice.text = "¥${price ?: 0}"
        //加点击事件
        val root = holder.getView<View>(R.id.root)
        root.setOnClickListener(
                GoodClickListener(
                        goodItem
                )
        )
    }
}
