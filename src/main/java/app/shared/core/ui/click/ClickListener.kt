package app.shared.core.ui.click

import android.view.View
import app.net.search.SignInRecord
import com.evravan.gwdjt.MyApplication
import com.google.gson.Gson
import util.AppUtils

object ClickListener {
    /**
     * The sign-in tab's clear button: empties the records, saves them and refreshes the views.
     */
    @JvmField
    val listener = View.OnClickListener {
        SignInRecord.signInRecords.clear()
        AppUtils.saveString(MyApplication.instance(), "signInDataStr", Gson().toJson(SignInRecord.signInRecords))
        SignInRecord.onChanged?.invoke()
    }
}
