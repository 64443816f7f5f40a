/*
 * Runs the first-launch guide as three image pages in a horizontal ViewPager2. The
 * pageSelectedListener moves forward one page, and on the last page it finishes the guide.
 * Finishing stores agree=true in the JUZHEN_Account_DATA preferences and opens HomeSplashActivity
 * or MainActivity depending on HHADSDK.getAllSwitch. HomeSplashActivity reads the same flag to
 * decide whether the guide is shown again.
 */
package com.evravan.gwdjt.ui

import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.hhjz.adlib.HHADSDK
import com.evravan.gwdjt.R
import com.evravan.gwdjt.adapter.GuideAdapter
import com.evravan.gwdjt.bean.GuideBean
import com.evravan.gwdjt.databinding.ActivityGuideBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * 首次启动引导界面
 */
class GuideActivity :
    MvvmActivity<ActivityGuideBinding, BaseViewModel>() {

    companion object {
        /**
         * START_INDEX + 1 makes each step advance exactly one page.
         */
        private const val START_INDEX = 0
    }

    //引导数据
    private val guideBeans: ArrayList<GuideBean> = arrayListOf()

    override fun initView() {
        //添加引导资源
        guideBeans.add(GuideBean(R.drawable.ic_launcher_guide_1))
        guideBeans.add(GuideBean(R.drawable.ic_launcher_guide_2))
        guideBeans.add(GuideBean(R.drawable.ic_launcher_guide_3))
        //设置ViewPager2
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = GuideAdapter(this, guideBeans).apply {
            pageSelectedListener = { position ->
                if (position == guideBeans.size - 1) {
                    val spf =
                        getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                    val localEditor = spf.edit()
                    localEditor.putBoolean("agree", true)
                    // commit writes synchronously, so the flag is stored before the next screen
                    // reads it.
                    localEditor.commit()
                    // When the switch is on, the user goes through the splash-ad screen; otherwise
                    // they go straight to the main screen.
                    if (HHADSDK.getAllSwitch(this@GuideActivity)) {
                        startActivity(
                            Intent(
                                this@GuideActivity,
                                HomeSplashActivity::class.java
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@GuideActivity,
                                MainActivity::class.java
                            )
                        )
                    }
                    // Finishing removes the guide from the back stack, so Back cannot return to
                    // it.
                    finish()
                } else {
                    // Moves to the next page, for example from 0 to 1.
                    binding.viewPager.currentItem += (START_INDEX + 1)
                }
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Returns a GuideViewModel, which is a BaseViewModel subclass, through the base-typed
        // signature.
        return provideViewModel(
            GuideViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun initData() {}

    override fun getViewType(): Int {
        return 2
    }
}
