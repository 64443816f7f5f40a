package app.mvvm.binding.command.action

/**
 * What a view runs through its binding; execute() runs the action.
 */
class Command<T>(private val action: Action) {
    fun execute() = action.call()
}
