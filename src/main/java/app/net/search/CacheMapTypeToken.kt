/*
 * Hands Gson the nested string map type, shaped like SearchRepository.responseCache.
 */
package app.net.search

import com.google.gson.reflect.TypeToken

class CacheMapTypeToken : TypeToken<MutableMap<String, MutableMap<String, String>>>()
