package app.shop.main.adapter

import android.view.View
import com.evravan.gwdjt.bean.GoodItem

/**
 * A promoted good opens its detail_url as GoodClickListener does.
 */
class GoodPromoteClickListener(item: GoodItem) : View.OnClickListener by GoodClickListener(item)
