/*
 * A click opens WebViewActivity through the owning MineFragment with the Intent extra "type" set
 * to 0. MineWebViewTypeOneClickListener differs only by passing 1.
 */
package app.ui.mine.click

import android.content.Intent
import android.view.View
import com.evravan.gwdjt.ui.WebViewActivity
import com.evravan.gwdjt.ui.mine.MineFragment

class MineWebViewTypeZeroClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(view.context, WebViewActivity::class.java)
        intent.putExtra("type", 0)
        fragment.startActivity(intent)
    }
}
