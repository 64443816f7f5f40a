/*
 * A single no-argument callback, which Command runs and TabTask implements.
 */
package app.mvvm.binding.command.action

interface Action {
    fun call()
}
