/*
 * Gives a Handler bound to the main looper; each call builds a new one.
 */
package app.common.os.handler

import android.os.Handler
import android.os.Looper

object AppHandlers {
    @JvmStatic
    fun mainHandler() = Handler(Looper.getMainLooper())
}
