// Stand-in for the outside image loader, under its obfuscated names: b.d(context).k(url).p(transformation, true).z(view)
// fetches the picture off the main thread and sets it on the view.
package m.h.a

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.ImageView
import m.h.a.n.j_2
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

class b private constructor() {
    private var url: String? = null
    private var transformation: j_2? = null

    fun k(url: String?) = apply { this.url = url }

    fun p(transformation: j_2, required: Boolean) = apply { this.transformation = transformation }

    fun z(view: ImageView) {
        transformation?.apply(view)
        val address = url ?: return
        thread {
            try {
                val bitmap = URL(address).openStream().use { BitmapFactory.decodeStream(it) }
                view.post { view.setImageBitmap(bitmap) }
            } catch (e: IOException) {
                Log.w("ImageLoader", "no picture from $address", e)
            }
        }
    }

    companion object {
        @JvmStatic
        fun d(context: Context) = b()
    }
}
