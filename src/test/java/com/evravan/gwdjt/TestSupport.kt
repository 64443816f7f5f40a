package com.evravan.gwdjt

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.net.search.SearchRepository
import org.robolectric.Shadows.shadowOf
import searchserver.SearchServer

/** What the tests and AppStart share: one stand-in search server, a wait for other threads, a screen's texts. */
object TestSupport {
    private val server by lazy { SearchServer() }

    fun useServer() {
        SearchRepository.baseUrl = server.baseUrl
    }

    fun idle() = shadowOf(getMainLooper()).idle()

    /** Runs the main looper until the condition holds, for work that SearchRepository does on its own thread. */
    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Waits until the activity's loading indicator is hidden again. */
    fun waitForLoading(activity: Activity) = waitFor {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        (0 until content.childCount).none { content.getChildAt(it) is ProgressBar && content.getChildAt(it).isShown }
    }

    /** The texts (and "[image]" for each picture) that a person sees on a screen. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ImageView && view.drawable != null -> listOf("[image]")
        else -> emptyList()
    }
}
