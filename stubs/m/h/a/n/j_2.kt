// Stand-in for the outside image loader's transformation (obfuscated name): applies each of its parts in turn.
package m.h.a.n

import android.widget.ImageView

open class j_2(private vararg val parts: j_2) {
    open fun apply(view: ImageView): Unit = parts.forEach { it.apply(view) }
}
