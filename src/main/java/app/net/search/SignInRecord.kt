/*
 * Keeps date-keyed sign-in quotes, so the count equals the number of signed-in days, plus a hook
 * run after each sign-in.
 */
package app.net.search

object SignInRecord {
    @JvmField
    var signInRecords: MutableMap<String, String> = mutableMapOf()
    @JvmField
    var onChanged: (() -> Unit)? = null

    fun signInCount(): Int {
        return signInRecords.size
    }
}
