// Stand-in for the outside image loader's rounded-corners transformation (obfuscated name): clips the view.
package m.h.a.n.t.c

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import m.h.a.n.j_2

class y_2(private val radius: Int) : j_2() {
    override fun apply(view: ImageView) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
        view.clipToOutline = true
    }
}
