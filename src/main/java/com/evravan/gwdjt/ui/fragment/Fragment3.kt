/*
 * Shows today's sign-in state. It puts a callback on SignInRecord.onChanged that refreshes the
 * views from the record, then runs that callback once so the screen starts filled in.
 * onDestroyView clears the callback, so the record stops holding this fragment's views. The clear
 * button uses the shared ClickListener.listener, while the sign-in button gets a listener built
 * with this fragment.
 */
package com.evravan.gwdjt.ui.fragment

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.shared.core.ui.click.ClickListener
import app.ui.search.click.SignInClickListener
import app.net.search.SignInRecord
import com.evravan.gwdjt.R
import com.evravan.gwdjt.databinding.Fragment3Binding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Fragment3 : MvvmFragment<Fragment3Binding, BaseViewModel>() {

    companion object{
        public val baseIndex = 0
    }

    val quotes = mutableListOf(
        "“今天的阳光会偷偷偏爱你”",
        "“你努力的样子已被宇宙存档”",
        "“转角会遇到一杯免费咖啡哦”",
        "",
        "“你比想象中更值得被爱”",
        "“手机电量满格时会有好事发生”",
        "“本周的惊喜正在派送中”",
        "“星星正在擦拭你昨夜的眼泪”",
        "“此刻的你已是过去羡慕的未来”",
        "“第3位对你微笑的人带着好运”"
    )


    /**
     * The callback looks up today's key in "yyyy-MM-dd" form in the default locale. The sign-in
     * button is selected only if signInRecords holds that key. The result view and clear button
     * are hidden when the count is 0. The content text falls back to a fixed string when today has
     * no entry. The count text holds only the digits, so indexOf finds them at 0: for a count of
     * 12, both the grey colour span and the 32sp size span cover 0 to 2.
     */
    override fun initView(view: View) {
        mViewDataBinding.btnClear.setOnClickListener(ClickListener.listener)
        mViewDataBinding.ivSignIn.setOnClickListener(SignInClickListener(this))
        // Kept on the record so the views can be refreshed whenever the sign-in data changes
        SignInRecord.onChanged = {
            mViewDataBinding.ivSignIn.isSelected = SignInRecord.signInRecords.contains(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))
            mViewDataBinding.tvResult.visibility = if (SignInRecord.signInCount()==0) View.GONE else View.VISIBLE
            mViewDataBinding.btnClear.visibility =  if (SignInRecord.signInCount()==0) View.GONE else View.VISIBLE
            mViewDataBinding.tvContent.text = SignInRecord.signInRecords[SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())] ?: "「你值得被温柔相待」"
            val count = SignInRecord.signInCount()
            val countText = SpannableStringBuilder("${count}")
            val activity = requireActivity()
            var bgBigIntColorSpan = ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_82808C))
            var startIndex = countText.indexOf("$count")
            if (startIndex!=-1)
                countText.setSpan(bgBigIntColorSpan,startIndex,startIndex + count.toString().length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            var textSpan = AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32f, Resources.getSystem().displayMetrics).toInt())
            startIndex = countText.indexOf("$count")
            if (startIndex!=-1)
                countText.setSpan(textSpan,startIndex,startIndex + count.toString().length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mViewDataBinding.tvResult.text = countText

        }
        // Runs the callback at once so the views match the record before any change is reported;
        // ?.invoke skips the call if onChanged has been cleared.
        SignInRecord.onChanged?.invoke()


    }

    // The record's callback holds this fragment's views, so it is let go with them.
    override fun onDestroyView() {
        super.onDestroyView()
        SignInRecord.onChanged = null
    }

    override fun initData() {

    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel {
        return createViewModel(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_3
    }
}
