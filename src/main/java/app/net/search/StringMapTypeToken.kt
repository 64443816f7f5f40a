/*
 * Gives Gson a plain string-to-string map type, the shape of the sign-in records.
 */
package app.net.search

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<MutableMap<String, String>>()
