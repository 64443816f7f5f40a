/*
 * Keeps the running Application in a static field and, at start, restores the sign-in records and
 * the search cache from the JSON saved in preferences. A missing key gives null from getString,
 * Gson turns null into null, and the code falls back to an empty map.
 */
package com.evravan.gwdjt

import android.app.Application
import app.net.search.CacheMapTypeToken
import app.net.search.SearchRepository
import app.net.search.SignInRecord
import app.net.search.StringMapTypeToken
import com.google.gson.Gson
import util.AppUtils

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // This is set first, so instance() works for any code that runs after onCreate.
        app = this
        // The sign-in records and the search cache are loaded from the keys they are saved under.
        SignInRecord.signInRecords =
            Gson().fromJson(AppUtils.getString(this, "signInDataStr"), StringMapTypeToken().type) ?: mutableMapOf()
        SearchRepository.responseCache =
            Gson().fromJson(AppUtils.getString(this, "responseCacheMapStr2"), CacheMapTypeToken().type) ?: mutableMapOf()
    }

    companion object {
        /**
         * Reading it before onCreate has run throws UninitializedPropertyAccessException.
         */
        private lateinit var app: MyApplication

        @JvmStatic
        fun instance(): MyApplication = app
    }
}
