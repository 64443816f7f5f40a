/*
 * Splash-ad screen built on BaseSplashCustomActivity. It supplies a layout and view ids taken from
 * the ad library's own resources. goHome routes to the guide or the main screen using the stored
 * agree flag. goToMainActivity posts HotSetUpToFront for qualifying hot launches, and MainActivity
 * receives that event.
 */
package com.evravan.gwdjt.ui

import android.content.Context
import android.content.Intent
import com.hhjz.adlib.R
import com.hhjz.adlib.base.BaseSplashCustomActivity
import com.evravan.gwdjt.bean.HotSetUpToFront
import org.greenrobot.eventbus.EventBus

class HomeSplashActivity : BaseSplashCustomActivity() {
    override fun goHome() {
        super.goHome()
        val spf = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
        // A missing flag reads as false, so a first launch goes to the guide.
        val agree = spf.getBoolean("agree", false)
        startActivity(if (!agree) {
            //进入引导界面
            Intent(this, GuideActivity::class.java)
        } else {
            //进去Main
            Intent(this, MainActivity::class.java)
        })
        // Finishing keeps the splash screen off the back stack.
        finish()
    }

    //获取SplashContainer 的 ID
    override fun getFrameLayoutId(): Int {
        return R.id.jz_frame_layout
    }

    //获取进度条 id
    override fun getProgressBarId(): Int {
        return R.id.progressBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash_advertisement
    }

    override fun goToMainActivity() {
        // hotLaunch and adMaxCount come from the base class; the event is posted only when both
        // conditions hold, before the base navigation runs.
        if (hotLaunch && adMaxCount <= 1) {
            EventBus.getDefault().post(HotSetUpToFront())
        }
        super.goToMainActivity()
    }
}
