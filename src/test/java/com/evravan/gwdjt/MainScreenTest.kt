/*
 * Robolectric tests of MainActivity and the screens its tabs open. Helpers build main lazily after
 * useServer, tap a view or send a back key and then drain the main looper, and read which tab
 * fragments are visible. start builds a code-built screen and returns the widget it set as
 * content.
 */
package com.evravan.gwdjt

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.search.SignInRecord
import com.evravan.gwdjt.TestSupport.idle
import com.evravan.gwdjt.TestSupport.texts
import com.evravan.gwdjt.bean.EB_ClickEvent
import com.evravan.gwdjt.ui.HomeSplashActivity
import com.evravan.gwdjt.ui.MainActivity
import com.evravan.gwdjt.ui.WebViewActivity
import com.evravan.gwdjt.ui.fragment.Fragment2
import com.evravan.gwdjt.ui.fragment.Fragment3
import com.evravan.gwdjt.ui.fragment.Fragment4
import com.evravan.gwdjt.ui.home.HomeFragment
import com.evravan.gwdjt.ui.mine.MineFragment
import com.evravan.gwdjt.ui.mine.SuggestionActivity
import com.evravan.gwdjt.ui.sdkInfo.SecretSettingActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import util.AppUtils
import java.time.LocalDate

/** The main screen's tabs, the back key, the events it subscribes to, and the screens its tabs open. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val main by lazy { TestSupport.useServer(); buildActivity(MainActivity::class.java).setup().get() }

    /**
     * The looper is drained so that posted work, such as fragment transactions, has run before the
     * next assertion.
     */
    private fun tap(id: Int) = main.findViewById<View>(id).performClick().also { idle() }

    /** The tab fragments in the container (the image loader adds one of its own, without a view). */
    private fun tabFragments() = main.supportFragmentManager.fragments.filter { it.id == R.id.container }

    /**
     * Tabs stay added and are hidden rather than replaced, so the visible tab is the one fragment
     * that is not hidden.
     */
    private fun shown() = tabFragments().filter { !it.isHidden }.map { it.javaClass }

    /**
     * Calls onKeyDown directly rather than dispatching the key through the window.
     */
    private fun back() = main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)).also { idle() }

    /**
     * For activities that call setContentView with a single widget, child 0 of
     * android.R.id.content is that widget itself.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null) =
        buildActivity(type, intent).setup().get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * Every tab in turn leaves exactly its own fragment visible. Back from a non-home tab returns
     * home, and back on home only shows the press-again toast without finishing.
     */
    @Test
    fun eachTabShowsItsFragmentAndBackGoesHome() {
        assertEquals(listOf(HomeFragment::class.java), shown())
        val tabs = listOf(
            R.id.tabType to Fragment2::class.java, R.id.tabMore to Fragment3::class.java,
            R.id.tabPromote to Fragment4::class.java, R.id.tabDetail to MineFragment::class.java,
            R.id.tabHome to HomeFragment::class.java
        )
        for ((tab, fragment) in tabs) {
            tap(tab)
            assertEquals(listOf(fragment), shown())
        }
        // There are five fragments, one per tab, so each fragment is created once and then reused.
        assertEquals(5, tabFragments().size)
        tap(R.id.tabMore)
        back()
        assertEquals(listOf(HomeFragment::class.java), shown())
        // A single back press on home does not exit; it asks for a second press.
        back()
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    /**
     * A splash started with hotLaunch finishes at once. After an ad-click event with both flags
     * set and agreement to the terms, the logs must show ad requests of types 2 and 3 and the base
     * activity's ad clicked line.
     */
    @Test
    fun hotStartAdClickAndPrivacyAgreementReachTheMainScreen() {
        val hotStart = Intent(main, HomeSplashActivity::class.java).putExtra("hotLaunch", true)
        assertTrue(buildActivity(HomeSplashActivity::class.java, hotStart).setup().get().isFinishing)
        EventBus.getDefault().post(EB_ClickEvent(clickEvent = true, clickFromAdd = true))
        main.agree()
        // The trailing space in "ad 2 " and "ad 3 " is part of the expected message.
        val ads = ShadowLog.getLogsForTag("HHADSDK").map { it.msg }
        assertTrue(ads.toString(), ads.contains("ad 2 ") && ads.contains("ad 3 "))
        assertTrue(ShadowLog.getLogsForTag("MvvmActivity").any { it.msg == "ad clicked" })
    }

    /**
     * The first sign-in shows the count 1, selects the image and saves a record under today's
     * date. A second tap the same day only shows a toast. Clear hides the count, resets the
     * message and saves the emptied map.
     */
    @Test
    fun signInOnceADayThenClear() {
        tap(R.id.tabMore)
        val signIn = main.findViewById<View>(R.id.ivSignIn)
        val count = main.findViewById<TextView>(R.id.tvResult)
        assertEquals(View.GONE, count.visibility)
        signIn.performClick()
        assertEquals("1", count.text.toString())
        assertTrue(signIn.isSelected)
        val saved = AppUtils.getString(main, "signInDataStr")!!
        // LocalDate.toString gives the ISO form yyyy-MM-dd, which is the form of the record keys.
        assertTrue(saved, saved.contains(LocalDate.now().toString()))
        signIn.performClick()
        assertEquals("今日已签到,请明日再来", ShadowToast.getTextOfLatestToast())
        assertEquals("1", count.text.toString())
        tap(R.id.btnClear)
        assertEquals(View.GONE, count.visibility)
        assertEquals("「你值得被温柔相待」", main.findViewById<TextView>(R.id.tvContent).text.toString())
        // ClickListener.listener saves Gson's JSON for the cleared map, which is {}.
        assertEquals("{}", AppUtils.getString(main, "signInDataStr"))
    }

    /**
     * Records saved as JSON under signInDataStr come back through onCreate, keyed by their date
     * string.
     */
    @Test
    fun signInRecordsAreLoadedOnTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.saveString(app, "signInDataStr", """{"2026-12-01":"“本周的惊喜正在派送中”"}""")
        // The map is emptied first, so the assertion can only pass through onCreate's reload.
        SignInRecord.signInRecords = mutableMapOf()
        app.onCreate()
        assertEquals(mapOf("2026-12-01" to "“本周的惊喜正在派送中”"), SignInRecord.signInRecords)
    }

    /**
     * The promote tab shows eight goods in a four-column grid. Only the last row, children 4 to 7,
     * hides its divider, and it uses INVISIBLE rather than GONE. Tapping child 7 opens the eighth
     * good, whose URL ends in 1008.
     */
    @Test
    fun promotedGoodsShowInFourColumnsWithoutDividerOnTheLastRow() {
        tap(R.id.tabPromote)
        // The grid is filled only once the loading indicator has been hidden.
        TestSupport.waitForLoading(main)
        val grid = main.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        val prices = listOf("¥1999.0", "¥199.0", "¥299.0", "¥89.0", "¥359.0", "¥129.0", "¥49.0", "¥39.9")
        assertEquals(prices, texts(grid).filter { it.startsWith("¥") })
        val dividers = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<View>(R.id.line).visibility }
        // INVISIBLE rather than GONE means a last-row cell hides its divider but still keeps its
        // space.
        assertEquals(List(4) { View.VISIBLE } + List(4) { View.INVISIBLE }, dividers)
        grid.getChildAt(7).performClick()
        assertEquals("https://detail.example.com/1008", shadowOf(main).nextStartedActivity.dataString)
    }

    /**
     * Each row starts its own screen. For the two WebViewActivity rows, the test pairs the type
     * extra with the URL the WebView loaded: 0 must give agreement.html and 1 must give
     * privacy.html.
     */
    @Test
    fun mineRowsOpenTheirScreensAndTheWebViewLoadsItsPage() {
        tap(R.id.tabDetail)
        val rows = listOf(
            R.id.secretSettings to SecretSettingActivity::class.java, R.id.suggestion to SuggestionActivity::class.java,
            R.id.userAgreement to WebViewActivity::class.java, R.id.privacyPolicy to WebViewActivity::class.java
        )
        val pages = rows.mapNotNull { (row, screen) ->
            tap(row)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            // Rows that do not open a WebViewActivity give null, and mapNotNull drops them.
            if (screen != WebViewActivity::class.java) return@mapNotNull null
            // start returns the WebView itself because WebViewActivity sets it as content, and the
            // shadow records the last loadUrl call.
            intent.getIntExtra("type", -1) to shadowOf(start(screen, intent) as WebView).lastLoadedUrl
        }
        assertEquals(listOf(0 to "file:///android_asset/agreement.html", 1 to "file:///android_asset/privacy.html"), pages)
    }

    /**
     * Child 1 is the submit button and child 0 the text field, in the order SuggestionActivity
     * adds them.
     */
    @Test
    fun suggestionRefusesEmptyTextAndClosesAfterARealOne() {
        val form = start(SuggestionActivity::class.java) as ViewGroup
        form.getChildAt(1).performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertFalse((form.context as Activity).isFinishing)
        (form.getChildAt(0) as EditText).setText("希望增加更多商品分类")
        form.getChildAt(1).performClick()
        assertTrue((form.context as Activity).isFinishing)
    }

    /**
     * The switch starts on when nothing has been saved. One click turns it off and saves that, and
     * a fresh activity in the same test reads it back as off.
     */
    @Test
    fun secretSettingKeepsTheSwitch() {
        val switch = start(SecretSettingActivity::class.java) as Switch
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse((start(SecretSettingActivity::class.java) as Switch).isChecked)
    }
}
