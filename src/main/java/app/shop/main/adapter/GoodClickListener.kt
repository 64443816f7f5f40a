/*
 * Opens a good's detail_url in whatever app handles ACTION_VIEW, started from the tapped view's
 * context.
 */
package app.shop.main.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import com.evravan.gwdjt.bean.GoodItem

class GoodClickListener(private val item: GoodItem) : View.OnClickListener {
    override fun onClick(view: View) {
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.detail_url)))
    }
}
