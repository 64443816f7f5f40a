package com.evravan.gwdjt.ui

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

/**
 * [GuideActivity]
 */
class GuideViewModel(application: Application) : BaseViewModel(application)
