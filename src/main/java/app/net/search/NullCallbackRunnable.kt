package app.net.search

import com.evravan.gwdjt.bean.GoodItem

class NullCallbackRunnable(
    private val callback: (List<GoodItem>?) -> Unit
) : Runnable {

    override fun run() {
        // This is posted for a non-successful HTTP reply or a body that can't be read or parsed,
        // and the callback receives null.
        callback.invoke(null)
    }
}
