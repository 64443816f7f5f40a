// Stand-in for the outside privacy-dialog library: only the listener that its dialog calls.
package com.hhjz.pdlib

class AppStartPrivacyBuilder {
    interface AgreeListener {
        fun agree()

        fun disagree()
    }
}
