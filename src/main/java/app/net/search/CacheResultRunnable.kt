/*
 * Delivers a freshly fetched search reply on the main thread and then caches it. The callback gets
 * the items first. Only a non-empty list is stored: the raw body goes into
 * SearchRepository.responseCache under today's date and the request URL, and the whole cache is
 * then saved as JSON.
 */
package app.net.search

import com.google.gson.Gson
import com.evravan.gwdjt.MyApplication
import com.evravan.gwdjt.bean.GoodItem
import com.evravan.gwdjt.bean.ResponseData
import com.evravan.gwdjt.bean.ResponseDataList
import util.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CacheResultRunnable(
    private val callback: (List<GoodItem>?) -> Unit,
    private val response: ResponseData<ResponseDataList<GoodItem>>,
    private val repository: SearchRepository,
    private val requestUrl: String,
    private val body: String
) : Runnable {

    override fun run() {
        callback.invoke(response.items?.item)
        if (!(response.items?.item).isNullOrEmpty()) {
            // This uses the same key format that search() reads, so a query repeated today is
            // served from the cache.
            val key: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            if (repository.responseCache[key] == null) {
                repository.responseCache[key] = mutableMapOf()
            }
            repository.responseCache[key]!![requestUrl] = body
            AppUtils.saveString(
                MyApplication.instance(), "responseCacheMapStr2",
                Gson().toJson(repository.responseCache)
            )
        }
    }
}
