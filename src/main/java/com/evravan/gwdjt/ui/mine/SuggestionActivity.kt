/*
 * Builds a feedback form in code. Blank or whitespace-only text only brings up the 请输入内容 toast and
 * keeps the screen open; any other text shows a thanks toast and finishes the activity.
 */
package com.evravan.gwdjt.ui.mine

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import util.AppUtils

/**
 * 意见反馈
 */
class SuggestionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = EditText(this).apply { hint = "请输入您的意见或建议" }
        val submit = Button(this).apply { text = "提交" }
        submit.setOnClickListener {
            if (content.text.isBlank()) {
                AppUtils.showToast(this, "请输入内容")
            } else {
                AppUtils.showToast(this, "感谢您的反馈")
                finish()
            }
        }
        // The order of addView matters, because MainScreenTest reads child 0 as the text field and
        // child 1 as the button.
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(submit)
        })
    }
}
