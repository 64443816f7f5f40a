/*
 * Helpers over one private preferences file. saveString uses apply, so a getString right
 * afterwards already sees the value; getString gives null for a missing key.
 */
package util

import android.content.Context
import android.widget.Toast

object AppUtils {
    private const val PREFERENCES = "app_data"

    @JvmStatic
    fun saveString(context: Context, key: String, value: String) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply()

    @JvmStatic
    fun getString(context: Context, key: String): String? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, null)

    @JvmStatic
    fun showToast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
