/*
 * Hands a cached reply's items to the callback on the main thread without caching them again;
 * missing items arrive as null.
 */
package app.net.search

import com.evravan.gwdjt.bean.GoodItem
import com.evravan.gwdjt.bean.ResponseData
import com.evravan.gwdjt.bean.ResponseDataList

class ResponseCallbackRunnable(
    private val callback: (List<GoodItem>?) -> Unit,
    private val response: ResponseData<ResponseDataList<GoodItem>>
) : Runnable {

    override fun run() {
        callback.invoke(response.items?.item)
    }
}
