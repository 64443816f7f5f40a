/*
 * Builds a search URL for the chosen platform. It answers from a per-day in-memory cache when that
 * cache holds the exact URL, and otherwise fetches on a new background thread with OkHttp. Results
 * reach the callback through Runnables posted to the main handler. Cached and fetched replies
 * carry the parsed items. An unsuccessful reply, an empty or unparseable body, or an IOException
 * carries null. Successful fetches are added to the cache by CacheResultRunnable.
 */
package app.net.search

import app.common.os.handler.AppHandlers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravan.gwdjt.bean.GoodItem
import com.evravan.gwdjt.bean.ResponseData
import com.evravan.gwdjt.bean.ResponseDataList
import java.io.IOException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

object SearchRepository {

    /**
     * Maps a display name to its URL path segment. An unlisted type gives null, which string
     * concatenation writes into the URL as "null".
     */
    @JvmField
    val PLATFORM_NAMES = mapOf(
        "京东" to "jd",
        "淘宝" to "taobao",
        "1688" to "1688",
    )

    /**
     * The outer key is a yyyy-MM-dd date, the inner key is the full request URL, and the value is
     * the raw JSON body.
     */
    @JvmField
    var responseCache: MutableMap<String, MutableMap<String, String>> = mutableMapOf()

    /**
     * The search server's base address; runs and tests point it at a stand-in on this machine.
     */
    @JvmField
    var baseUrl = "https://api-gw.onebound.cn/"

    /**
     * One shared client, so all searches reuse its connection pool.
     */
    @JvmField
    val httpClient = OkHttpClient()

    /**
     * Returns at once and delivers the result later. Example: type "京东" with search "a&b" gives
     * baseUrl + "jd/item_search/?…&q=a%26b&…".
     */
    fun search(type: String, search: String, callback: (List<GoodItem>?) -> Unit) {
        // the search term is encoded so that characters such as '&' or '#' stay inside the q parameter
        val requestUrl = baseUrl +
            PLATFORM_NAMES[type] +
            "/item_search/?key=YOUR_API_KEY&secret=YOUR_API_SECRET&q=" +
            URLEncoder.encode(search, "UTF-8") +
            "&start_price=0&end_price=0&page=1&cat=0&discount_only=&sort=&seller_info=no&nick=&seller_info=&nick=&ppath=&imgid=&filter="
        // Keys are calendar days, so a query repeated on a later day misses the cache and is
        // fetched again.
        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        if (responseCache[todayDate]?.get(requestUrl) != null) {
            val body = responseCache[todayDate]?.get(requestUrl)
            // An empty cached body posts nothing, so the callback is not called in that case.
            if (!body.isNullOrEmpty()) {
                // Parsing here runs on the caller's thread, not on a background thread.
                val response: ResponseData<ResponseDataList<GoodItem>> =
                    Gson().fromJson(body, SearchResultTypeToken().type)
                AppHandlers.mainHandler().post(ResponseCallbackRunnable(callback, response))
            }
        } else {
            val request: Request = Request.Builder().url(requestUrl).build()
            thread {
                try {
                    val response = httpClient.newCall(request).execute()
                    // use closes the response whether or not reading succeeds.
                    response.use {
                        if (it.isSuccessful) {
                            // a body that can't be read or parsed gives null, as a failed reply does
                            runCatching {
                                val jsonStr = it.body?.string()
                                // An empty body gives null too.
                                if (!jsonStr.isNullOrEmpty()) {
                                    val response: ResponseData<ResponseDataList<GoodItem>> =
                                        Gson().fromJson(jsonStr, GoodItemListTypeToken().type)
                                    // The raw string is passed along so that the cache stores
                                    // exactly the body that was received.
                                    AppHandlers.mainHandler().post(
                                        CacheResultRunnable(callback, response, this, requestUrl, jsonStr)
                                    )
                                } else {
                                    AppHandlers.mainHandler().post(NullCallbackRunnable(callback))
                                }
                            }.onFailure { AppHandlers.mainHandler().post(NullCallbackRunnable(callback)) }
                        } else {
                            AppHandlers.mainHandler().post(NullCallbackRunnable(callback))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    AppHandlers.mainHandler().post(EmptyCallbackRunnable(callback))
                }
            }
        }
    }

    /**
     * Has the same generic type as GoodItemListTypeToken; search() uses it on the cache path.
     */
    class SearchResultTypeToken : TypeToken<ResponseData<ResponseDataList<GoodItem>>>()
}
