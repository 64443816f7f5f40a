// Stand-in for the outside image loader's centre-crop transformation (obfuscated name).
package m.h.a.n.t.c

import android.widget.ImageView
import m.h.a.n.j_2

class i_2 : j_2() {
    override fun apply(view: ImageView) {
        view.scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
