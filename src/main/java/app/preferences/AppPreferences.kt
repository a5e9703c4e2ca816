/*
 * Wraps one private SharedPreferences file opened from the given context. Reads return the given
 * default when the key is absent, and each put opens its own editor.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences on the phone. */
class AppPreferences(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("br.com.jalrolia.stx2436bt.PREFERENCES", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = sharedPreferences.getString(key, defaultValue)

    /**
     * apply() stores the change in memory at once and writes it to disk in the background, so a
     * read right after sees the new value, but a failed disk write is not reported here.
     */
    fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    fun putInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()
}
