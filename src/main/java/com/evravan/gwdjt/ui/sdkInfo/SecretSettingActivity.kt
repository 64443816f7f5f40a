/*
 * The whole screen is one Switch, stored as personalRecommend in the JUZHEN_Account_DATA
 * preferences. It starts on when nothing has been saved, and each change is saved at once with
 * apply.
 */
package com.evravan.gwdjt.ui.sdkInfo

import android.app.Activity
import android.os.Bundle
import android.widget.Switch

/**
 * 隐私设置：个性化推荐开关
 */
class SecretSettingActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val spf = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE)
        setContentView(Switch(this).apply {
            text = "个性化推荐"
            isChecked = spf.getBoolean("personalRecommend", true)
            setOnCheckedChangeListener { _, checked -> spf.edit().putBoolean("personalRecommend", checked).apply() }
        })
    }
}
