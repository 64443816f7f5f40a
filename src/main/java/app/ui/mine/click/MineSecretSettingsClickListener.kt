/*
 * A click starts SecretSettingActivity through the owning MineFragment; the clicked view's context
 * is used only to build the Intent.
 */
package app.ui.mine.click

import android.content.Intent
import android.view.View
import com.evravan.gwdjt.ui.mine.MineFragment
import com.evravan.gwdjt.ui.sdkInfo.SecretSettingActivity

class MineSecretSettingsClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startActivity(Intent(view.context, SecretSettingActivity::class.java))
    }
}
