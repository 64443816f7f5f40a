/*
 * Hosts the main tabs. showTab creates up to five fragments lazily, hides the current one and
 * shows or adds the target in R.id.container. EventBus registration spans initView to onDestroy:
 * HotSetUpToFront opens PageManager page 2, and a click event with both flags set calls
 * onAdClicked. The Back key on a non-home tab sets the view model's count to 0, which MainObserver
 * observes. On the home tab, Back needs two presses within 2 seconds to exit.
 */
package com.evravan.gwdjt.ui

import android.content.Intent
import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.shop.main.data.PageManager
import app.shop.main.ui.MainObserver
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.evravan.gwdjt.R
import com.evravan.gwdjt.bean.EB_ClickEvent
import com.evravan.gwdjt.bean.HotSetUpToFront
import com.evravan.gwdjt.ui.fragment.Fragment2
import com.evravan.gwdjt.ui.fragment.Fragment3
import com.evravan.gwdjt.ui.fragment.Fragment4
import com.evravan.gwdjt.ui.home.HomeFragment
import com.evravan.gwdjt.ui.mine.MineFragment
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.AppUtils

/**
 * 主界面
 */
class MainActivity : MvvmActivity<ViewDataBinding, BaseViewModel>(),
    AppStartPrivacyBuilder.AgreeListener {

    companion object {
        /**
         * Index that showTab maps to HomeFragment.
         */
        const val HOME_TAB = 0
    }

    /**
     * Each fragment field stays null until showTab first selects that tab, and the instance is
     * reused afterwards.
     */
    private var homeFragment: HomeFragment? = null
    private var secondFragment: Fragment2? = null
    private var thirdFragment: Fragment3? = null
    private var fourthFragment: Fragment4? = null
    private var mineFragment: MineFragment? = null
    /**
     * Tracks the visible fragment so the next showTab can hide it and onKeyDown can compare it
     * with the home tab.
     */
    private var currentFragment: Fragment? = null
    private var fragmentManager: FragmentManager? = null

    /**
     * Starting at 0 makes the first Back press always exceed the 2000 ms window.
     */
    private var lastBackPressTime: Long = 0
    private var firstRun = true

    override fun initListener() {
        (viewModel as MainViewModel).count.observe(this, MainObserver(this))
    }

    override fun initView() {
        //注册 EventBus
        EventBus.getDefault().register(this)
        System.out.println("onCreate=============")

        // showTab dereferences this with !!, so it must not run before initView.
        fragmentManager = supportFragmentManager

        val spf = this.getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE)
        val localEditor = spf.edit()
        localEditor.putBoolean("agree", true)
        // Setting agree=true here makes HomeSplashActivity skip the guide on later launches.
        localEditor.commit()
    }

    /**
     * 显示第index个标签页的Fragment，每个Fragment只创建一次
     */
    fun showTab(index: Int) {
        // Any index other than 0 to 3, including negatives, selects MineFragment; for example,
        // showTab(4) shows the mine tab.
        val fragment: Fragment = when (index) {
            0 -> homeFragment ?: HomeFragment().also { homeFragment = it }
            1 -> secondFragment ?: Fragment2().also { secondFragment = it }
            2 -> thirdFragment ?: Fragment3().also { thirdFragment = it }
            3 -> fourthFragment ?: Fragment4().also { fourthFragment = it }
            else -> mineFragment ?: MineFragment().also { mineFragment = it }
        }
        val transaction = fragmentManager!!.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        // The isAdded check avoids adding the same fragment twice, which FragmentManager rejects.
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.container, fragment)
        transaction.commit()
        // The transaction commits asynchronously, but currentFragment is updated at once so later
        // calls hide the right fragment.
        currentFragment = fragment
    }

    override fun agree() {
        PageManager.getInstance().open(this, 3, "", null)
    }

    override fun disagree() {
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
    }

    override fun getViewType(): Int {
        return 4
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(hotStart: HotSetUpToFront?) {
        // Delivered on the main thread after HomeSplashActivity posts it at the end of a hot
        // launch.
        PageManager.getInstance().open(this, 2, "", null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Before any tab is shown, both fields are null and compare equal, so Back falls
            // through to the exit logic.
            if (currentFragment != homeFragment) {
                (viewModel as MainViewModel).count.value = 0
                return true
            }
            val currentTime = System.currentTimeMillis()
            // A press at 10,000 ms shows the toast. A second press at 11,500 ms (1,500 apart)
            // exits, while one at 12,500 ms shows the toast again and resets the time.
            if (currentTime - lastBackPressTime > 2000) {
                lastBackPressTime = currentTime
                AppUtils.showToast(this, "再点一次退出应用")
                return true
            }
            finish()
            // Ends the whole process after finishing, not just this activity.
            System.exit(0)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eb_clickEvent: EB_ClickEvent) {
        // Only events with both clickEvent and clickFromAdd set trigger onAdClicked.
        if (eb_clickEvent.clickEvent && eb_clickEvent.clickFromAdd) {
            onAdClicked()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the newest intent instead of the one that
        // first created the activity.
        setIntent(intent)
    }

    override fun isFullscreen(): Boolean {
        return false
    }
}
