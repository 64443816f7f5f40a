/*
 * Follows a first launch: the splash starts GuideActivity, and each of the three pages' btnGuide
 * is tapped while the pager must sit on that page. After the third tap the guide starts
 * MainActivity, finishes and stores agree = true, so a second splash goes straight to
 * MainActivity.
 */
package com.evravan.gwdjt

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evravan.gwdjt.ui.GuideActivity
import com.evravan.gwdjt.ui.HomeSplashActivity
import com.evravan.gwdjt.ui.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartGoesThroughTheGuideThenStraightToMain() {
        val splash = buildActivity(HomeSplashActivity::class.java).setup().get()
        val guideIntent = shadowOf(splash).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, guideIntent.component!!.className)
        val guide = buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        val pager = guide.findViewById<ViewPager2>(R.id.viewPager)
        for (page in 0..2) {
            assertEquals(page, pager.currentItem)
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so each page's view
            // is found by adapter position.
            val pages = pager.getChildAt(0) as RecyclerView
            pages.findViewHolderForAdapterPosition(page)!!.itemView.findViewById<View>(R.id.btnGuide).performClick()
            // The clock is moved on one second so that work posted with a delay of up to a second
            // has run.
            shadowOf(guide.mainLooper).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
        assertTrue(guide.getSharedPreferences("JUZHEN_Account_DATA", 0).getBoolean("agree", false))

        // Preferences last for the whole test, so the second splash sees agree and skips the
        // guide.
        val again = buildActivity(HomeSplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
