/*
 * Robolectric tests of the goods flow. GoodListActivity is opened from the intents that
 * MainActivity starts, and SearchRepository.search is called directly to check its caching and its
 * failure results against the shared SearchServer or a local failing server.
 */
package com.evravan.gwdjt

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.search.SearchRepository
import com.evravan.gwdjt.TestSupport.texts
import com.evravan.gwdjt.bean.GoodItem
import com.evravan.gwdjt.ui.GoodListActivity
import com.evravan.gwdjt.ui.MainActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import searchserver.SearchServer
import java.net.InetSocketAddress

/** The home and types tabs open the goods list, which shows what SearchRepository finds; the search rules. */
@RunWith(RobolectricTestRunner::class)
class GoodsTest {
    /**
     * The activity is built lazily, so useServer runs before MainActivity exists, and tests that
     * never touch main build no activity.
     */
    private val main by lazy { TestSupport.useServer(); buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Checks that the intent targets GoodListActivity, then waits until its ProgressBar is hidden,
     * so that the list already holds the search result.
     */
    private fun openGoods(intent: Intent): GoodListActivity {
        assertEquals(GoodListActivity::class.java.name, intent.component!!.className)
        return buildActivity(GoodListActivity::class.java, intent).setup().get().also { TestSupport.waitForLoading(it) }
    }

    /**
     * Turns the callback into a return value by pumping the main looper until the callback has
     * run. A null result means the search failed, while an empty list means it found nothing.
     */
    private fun search(keyword: String): List<GoodItem>? {
        var result: List<GoodItem>? = null
        var answered = false
        SearchRepository.search("京东", keyword) { result = it; answered = true }
        TestSupport.waitFor { answered }
        return result
    }

    @Test
    fun homeEntryOpensTheGoodsOfItsKeywordAndATapOpensAGood() {
        main.findViewById<View>(R.id.jdPhone).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The entry passes its keyword as both search and title.
        assertEquals(listOf("京东", "手机数码", "手机数码"), listOf("type", "search", "title").map { intent.getStringExtra(it) })
        val list = openGoods(intent)
        val texts = texts(list.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("手机数码 优惠 智能手机 128G", "¥1999.0", "手机数码 蓝牙耳机", "¥199.0")))
        val grid = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The list is a two-column grid, and child 1 is the second good, whose detail URL ends in
        // 1002.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        grid.getChildAt(1).performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://detail.example.com/1002", opened.action to opened.dataString)
    }

    @Test
    fun keywordWithoutGoodsShowsTheNoDataView() {
        TestSupport.useServer()
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodListActivity::class.java)
            .putExtra("type", "淘宝").putExtra("search", "没有这个商品")
        // With no goods, the only texts left are the keyword and the adapter's empty view text
        // 暂无数据.
        assertEquals(listOf("没有这个商品", "暂无数据"), texts(openGoods(intent).window.decorView))
    }

    @Test
    fun typeCellSearchesJd() {
        main.findViewById<View>(R.id.tabType).performClick()
        TestSupport.idle()
        val types = main.findViewById<RecyclerView>(R.id.recyclerView)
        // The types grid has eight cells, and the first one searches 京东.
        assertEquals(8, types.adapter!!.itemCount)
        types.getChildAt(0).performClick()
        assertEquals("京东", shadowOf(main).nextStartedActivity.getStringExtra("type"))
    }

    /**
     * An empty result is not cached but a real one is, so the search still answers after the
     * server stops. The cache is then emptied and reloaded through onCreate; it must hold exactly
     * one day, whose only key starts with the server's base URL plus jd.
     */
    @Test
    fun todaysResultIsCachedSavedAndLoadedButAnEmptyOneIsNot() {
        val server = SearchServer()
        SearchRepository.baseUrl = server.baseUrl
        assertEquals(emptyList<GoodItem>(), search("没有这个商品"))
        val titles = search("家用电器")!!.map { it.title }
        assertEquals(listOf("家用电器 优惠 空气炸锅", "家用电器 电热水壶"), titles)
        // From here on any network search fails, so equal titles prove that the cache answered.
        server.stop()
        assertEquals(titles, search("家用电器")!!.map { it.title })

        SearchRepository.responseCache = mutableMapOf()
        // Calling onCreate again re-reads the saved JSON, as a restart of the app would.
        RuntimeEnvironment.getApplication().onCreate()
        val today = SearchRepository.responseCache.values.single()
        // Each key is a request URL, and cutting it at /item_search leaves the source's base.
        assertEquals(listOf(server.baseUrl + "jd"), today.keys.map { it.substringBefore("/item_search") })
        assertEquals(titles, search("家用电器")!!.map { it.title })
    }

    /**
     * The server binds port 0, so the system picks a free port. It answers 500 for most queries
     * and a broken 200 for a query containing broken; after it stops, connections are refused.
     * Every one of these three cases must give null.
     */
    @Test
    fun errorReplyBrokenBodyAndRefusedConnectionGiveNull() {
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        failing.createContext("/") {
            // The header declares a one-byte body and only { is written, so the reply completes
            // but cannot be parsed as JSON.
            if ("broken" in it.requestURI.query) { it.sendResponseHeaders(200, 1); it.responseBody.write('{'.code) }
            else it.sendResponseHeaders(500, -1)
            it.close()
        }
        failing.start()
        SearchRepository.baseUrl = "http://127.0.0.1:${failing.address.port}/"
        assertNull(search("手机"))
        assertNull(search("broken"))
        failing.stop(0)
        assertNull(search("手机"))
    }
}
