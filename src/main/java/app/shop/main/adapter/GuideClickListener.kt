/*
 * Passes this page's index to the adapter's pageSelectedListener when tapped; nothing happens
 * while that listener is null.
 */
package app.shop.main.adapter

import android.view.View
import com.evravan.gwdjt.adapter.GuideAdapter

class GuideClickListener(private val adapter: GuideAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.pageSelectedListener?.invoke(index)
    }
}
