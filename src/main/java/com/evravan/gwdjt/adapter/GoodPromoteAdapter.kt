/*
 * Binds promoted goods into grid cells. Glide crops and rounds each picture, then the price and a
 * click listener wrapping the item are set. The cell's divider is hidden when the cell sits in the
 * last row, counting four cells per row.
 */
package com.evravan.gwdjt.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.shop.main.adapter.GoodPromoteClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evravan.gwdjt.R
import com.evravan.gwdjt.bean.GoodItem

/**
 * 推广商品
 */
class GoodPromoteAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_item_goods) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val goodItem = item as GoodItem
        //商品图片
        val imageView = holder.getView<ImageView>(R.id.imageView)
        // Converts 8dp to whole pixels with the system display metrics, for example 24 px at
        // density 3. It is recomputed on every bind.
        val dp8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
        // MultiTransformation applies its transformations in order, so the corners are rounded on
        // the already center-cropped bitmap.
        Glide.with(imageView.context).load(goodItem.pic_url).transform(
                MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(
                                dp8
                        )
                )
        ).into(imageView)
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
        // Compares this cell's row (position / 4) with the row of the last item. With 10 items,
        // the last index 9 is in row 2, so positions 8 and 9 hide the line while position 7 (row
        // 1) keeps it.
        val position = holder.bindingAdapterPosition / 4 == (data.size - 1) / 4
        // INVISIBLE rather than GONE keeps the divider's space, so last-row cells stay the same
        // height as the others.
        line.visibility = if (position) View.INVISIBLE else View.VISIBLE
    }
}
