/*
 * Forwards each observed tab index to MainActivity.showTab, which switches the visible tab.
 */
package app.shop.main.ui

import androidx.lifecycle.Observer
import com.evravan.gwdjt.ui.MainActivity

class MainObserver(private val activity: MainActivity) : Observer<Int> {
    override fun onChanged(index: Int) {
        activity.showTab(index)
    }
}
