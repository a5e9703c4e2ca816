/*
 * Builds a new AppPreferences on each call from the Context in the global Koin context, so Koin
 * must be started first.
 */
package injection

import android.content.Context
import app.preferences.AppPreferences
import org.koin.core.context.GlobalContext

/** Reaches what the app's Koin context holds from classes that are not created with arguments. */
object ServiceLocator {
    @JvmStatic
    fun preferenceStore(): AppPreferences = AppPreferences(GlobalContext.get().get<Context>())
}
