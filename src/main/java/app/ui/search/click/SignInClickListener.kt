/*
 * A tap while the sign-in icon is unselected shows an ad, selects the icon, displays a random
 * quote, stores the quote in SignInRecord under today's date, runs the change hook and saves the
 * records as JSON. A tap on an already selected icon only shows a toast.
 */
package app.ui.search.click

import android.view.View
import app.net.search.AdManager
import app.net.search.SignInRecord
import com.google.gson.Gson
import com.evravan.gwdjt.MyApplication
import com.evravan.gwdjt.ui.fragment.Fragment3
import util.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

class SignInClickListener(private val fragment: Fragment3) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.mViewDataBinding.ivSignIn.isSelected) {
            AdManager.instance().showAd(fragment.requireActivity(), 9, "点击签到插屏", null)
            fragment.mViewDataBinding.ivSignIn.isSelected = true
            // quotes must be non-empty, because Random.nextInt(0) throws.
            val str: String = fragment.quotes[Random.nextInt(fragment.quotes.size)]
            fragment.mViewDataBinding.tvContent.setText(str)
            SignInRecord.signInRecords[SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())] = str
            SignInRecord.onChanged?.invoke()
            AppUtils.saveString(MyApplication.instance(), "signInDataStr", Gson().toJson(SignInRecord.signInRecords))
            return
        }
        AppUtils.showToast(fragment.requireActivity(), "今日已签到,请明日再来")
    }
}
