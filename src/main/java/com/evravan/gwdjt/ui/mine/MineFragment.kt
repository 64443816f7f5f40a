/*
 * Wires the mine tab's four rows to listeners built with this fragment. As MainScreenTest checks,
 * they start SecretSettingActivity, SuggestionActivity, and WebViewActivity with type 0 for the
 * user agreement and type 1 for the privacy policy.
 */
package com.evravan.gwdjt.ui.mine

import android.view.View
import app.ui.mine.click.MineSecretSettingsClickListener
import app.ui.mine.click.MineSuggestionClickListener
import app.ui.mine.click.MineWebViewTypeOneClickListener
import app.ui.mine.click.MineWebViewTypeZeroClickListener
import com.evravan.gwdjt.R
import com.evravan.gwdjt.databinding.FragmentMineBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

/**
 * 我的
 */
class MineFragment : MvvmFragment<FragmentMineBinding, BaseViewModel>() {

    override fun initView(view: View?) {
        // Unlike the home tab's shared objects, each listener here is a new instance holding this
        // fragment.
        mViewDataBinding.secretSettings.setOnClickListener(MineSecretSettingsClickListener(this))
        mViewDataBinding.suggestion.setOnClickListener(MineSuggestionClickListener(this))
        mViewDataBinding.userAgreement.setOnClickListener(MineWebViewTypeZeroClickListener(this))
        mViewDataBinding.privacyPolicy.setOnClickListener(MineWebViewTypeOneClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initData() {

    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel {
        return createViewModel(BaseViewModel::class.java)
    }
}
