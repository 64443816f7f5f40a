/*
 * Wires each of the home tab's six entries to a listener object that is passed without
 * construction, so the same instance serves every HomeFragment. For example, a tap on jdPhone
 * starts GoodListActivity with type 京东 and with 手机数码 as both search and title, as GoodsTest
 * checks.
 */
package com.evravan.gwdjt.ui.home

import android.view.View
import app.ui.home.click.JdClothingShoesClickListener
import app.ui.home.click.JdDiscountClickListener
import app.ui.home.click.JdHomeApplianceClickListener
import app.ui.home.click.JdPhoneClickListener
import app.ui.home.click.Search1688DiscountListener
import app.ui.home.click.TaobaoDiscountClickListener
import com.evravan.gwdjt.R
import com.evravan.gwdjt.databinding.FragmentHomeBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

/**
 * 首页
 */
class HomeFragment : MvvmFragment<FragmentHomeBinding, BaseViewModel>() {

    override fun initView(view: View?) {
        mViewDataBinding.jdDiscount.setOnClickListener(JdDiscountClickListener)
        mViewDataBinding.taobaoDiscount.setOnClickListener(TaobaoDiscountClickListener)
        mViewDataBinding.discount1688.setOnClickListener(Search1688DiscountListener)
        mViewDataBinding.jdPhone.setOnClickListener(JdPhoneClickListener)
        mViewDataBinding.jdHomeAppliance.setOnClickListener(JdHomeApplianceClickListener)
        mViewDataBinding.jdClothingShoes.setOnClickListener(JdClothingShoesClickListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Left empty because the tab loads no data.
     */
    override fun initData() {

    }

    override fun getBindingVariable(): Int {
        // FragmentHomeBinding does not override setVariable, so a value bound under this id is not
        // used.
        return 1
    }

    /**
     * The tab has no logic of its own, so a plain BaseViewModel is created.
     */
    override fun getViewModel(): BaseViewModel {
        return createViewModel(BaseViewModel::class.java)
    }
}
