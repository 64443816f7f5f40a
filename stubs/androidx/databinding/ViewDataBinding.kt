// Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime is not served here).
// The app's bindings in com.evravan.gwdjt.databinding are written by hand in its place.
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class ViewDataBinding(val root: View) {

    open fun setVariable(variableId: Int, value: Any?): Boolean = false

    companion object {
        /** Inflates a layout with the binding that the compiler names after it: fragment_2 -> Fragment2Binding. */
        @JvmStatic
        fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?): T {
            val view = inflater.inflate(layoutId, parent, false)
            val name = view.resources.getResourceEntryName(layoutId).split('_')
                .joinToString("") { it.replaceFirstChar(Char::uppercase) }
            @Suppress("UNCHECKED_CAST")
            return Class.forName("${view.context.packageName}.databinding.${name}Binding")
                .getConstructor(View::class.java).newInstance(view) as T
        }
    }
}
