/*
 * Implements both storage roles. The shortcut getters and setters pass straight through to one
 * ShortcutSettings that this object creates, and hasPermissions asks the platform on each call
 * which runtime permissions are granted.
 */
package storage

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.shortcuts.ShortcutSettings
import app.shortcuts.ShortcutSettingsImpl
import org.koin.core.context.GlobalContext

/** The shortcuts as [ShortcutSettingsImpl] keeps them, and the permissions granted to the app. */
class AppStorageImpl : AppStorage {
    private val shortcuts: ShortcutSettings = ShortcutSettingsImpl()

    override fun getIndex() = shortcuts.shortcut1

    override fun getTitle(): String = shortcuts.shortcut1Name

    override fun getCount() = shortcuts.shortcut2

    override fun getSummary(): String = shortcuts.shortcut2Name

    override fun getItems(): List<String> = shortcuts.shortcutNames

    override fun setIndex(index: Int) {
        shortcuts.shortcut1 = index
    }

    override fun setCount(count: Int) {
        shortcuts.shortcut2 = count
    }

    /** The same set the scan screen asks for: by API level, location or the Bluetooth permissions. */
    override fun hasPermissions(): Boolean {
        // Looked up from the global Koin container on every call; GlobalContext.get throws if Koin
        // has not been started.
        val context: Context = GlobalContext.get().get()
        // API 28 and below needs coarse location, API 29 and 30 need fine location, and API 31 and
        // up need both Bluetooth permissions.
        val needed = when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.R -> listOf(Manifest.permission.ACCESS_FINE_LOCATION)
            else -> listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        }
        // all requires every entry, so on API 31 with only BLUETOOTH_SCAN granted the result is
        // false.
        return needed.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
