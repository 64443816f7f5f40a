/*
 * Exposes a LiveData counter and five Command objects, each wrapping a task that is given this
 * view model, so views bound to the model can start those tasks.
 */
package com.evravan.gwdjt.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mvvm.binding.command.action.Command
import app.shared.core.ui.DetailTask
import app.shared.core.ui.HomeTask
import app.shared.core.ui.MoreTask
import app.shared.core.ui.PromoteTask
import app.shared.core.ui.TypeTask
import com.svkj.basemvvm.base.BaseViewModel

class MainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Given 0 at construction, so the first observer gets a value right away instead of waiting
     * for a first set.
     */
    val count = MutableLiveData<Int>(0)

    val homeLoader = Command<Any>(HomeTask(this))

    val typeLoader = Command<Any>(TypeTask(this))

    val moreLoader = Command<Any>(MoreTask(this))

    val detailLoader = Command<Any>(DetailTask(this))

    val promoteLoader = Command<Any>(PromoteTask(this))

}
