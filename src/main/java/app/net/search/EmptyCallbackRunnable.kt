/*
 * Posted after an IOException during the fetch, and hands the callback null.
 */
package app.net.search

import com.evravan.gwdjt.bean.GoodItem

class EmptyCallbackRunnable(
    private val callback: (List<GoodItem>?) -> Unit
) : Runnable {

    override fun run() {
        callback.invoke(null)
    }
}
