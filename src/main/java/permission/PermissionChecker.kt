/*
 * Implementations decide which permissions count; callers see only the Boolean.
 */
package permission

/** Tells whether the app holds the runtime permissions a Bluetooth scan needs. */
interface PermissionChecker {
    fun hasPermissions(): Boolean
}
