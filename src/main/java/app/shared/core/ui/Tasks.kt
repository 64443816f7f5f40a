package app.shared.core.ui

import app.mvvm.binding.command.action.Action
import com.evravan.gwdjt.ui.MainViewModel

/**
 * Each tab's task selects its tab by setting MainViewModel.count to the tab's index.
 */
open class TabTask(private val viewModel: MainViewModel, private val index: Int) : Action {
    override fun call() {
        viewModel.count.value = index
    }
}

class HomeTask(viewModel: MainViewModel) : TabTask(viewModel, 0)

class TypeTask(viewModel: MainViewModel) : TabTask(viewModel, 1)

class MoreTask(viewModel: MainViewModel) : TabTask(viewModel, 2)

class PromoteTask(viewModel: MainViewModel) : TabTask(viewModel, 3)

class DetailTask(viewModel: MainViewModel) : TabTask(viewModel, 4)
