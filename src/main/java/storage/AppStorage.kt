package storage

import app.device.DeviceInfo
import permission.PermissionChecker

/**
 * What the app keeps and checks on the phone, injected as one: the shortcuts (for
 * `DevicePropertiesImpl`) and the scan permissions (for the device scan).
 */
interface AppStorage : DeviceInfo, PermissionChecker
