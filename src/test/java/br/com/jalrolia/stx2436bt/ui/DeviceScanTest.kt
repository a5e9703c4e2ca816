package br.com.jalrolia.stx2436bt.ui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import br.com.jalrolia.stx2436bt.ui.devicescan.DeviceScanDialogFragment
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stxbt.R
import dsp.DspStandIn
import gatt.GattCharacteristics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceScanTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * Keeps AppRun's 10-second default timeout and ignores the result, so each wait is followed by
     * its own assertion.
     */
    private fun idleUntil(done: () -> Boolean) = AppRun.idleUntil(done = done)

    /**
     * Walks the view tree depth-first and, unlike StartApp.show, keeps hidden views and empty
     * texts.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun connectScansTheDeviceAndATapConnectsToTheMainMenuWithItsBatteryVoltage() {
        // The same start as AppRun.start: initialisers, both permissions and the adapter turned
        // on, all before the activity exists.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        val dsp = DspStandIn().also { it.advertise() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        idleUntil { navController.currentDestination?.id == R.id.splashFragment }

        activity.findViewById<android.view.View>(R.id.button_connect)!!.performClick()
        // The list exists only once the scan screen is inflated; waiting for it first lets the
        // next wait hold a fixed reference.
        idleUntil { activity.findViewById<RecyclerView>(R.id.list_view_known_devices) != null }
        val list = activity.findViewById<RecyclerView>(R.id.list_view_known_devices)!!
        // itemCount alone is not enough, because getChildAt(0) below needs a row the RecyclerView
        // has laid out.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(dsp.name, list.getChildAt(0).findViewById<TextView>(R.id.device_name)?.text?.toString())

        // The first scan opens the warning dialog over the list; its OK closes it.
        assertEquals(R.id.deviceScanDialogFragment, navController.currentDestination?.id)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // single() fails if no warning dialog, or more than one, is attached.
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<DeviceScanDialogFragment>().single()
        dialog.requireView().findViewById<android.view.View>(R.id.button_ok)!!.performClick()
        idleUntil { navController.currentDestination?.id == R.id.deviceScanFragment }

        list.getChildAt(0).performClick()
        idleUntil { navController.currentDestination?.id == R.id.mainMenuNewFragment }
        assertEquals(R.id.mainMenuNewFragment, navController.currentDestination?.id)

        // The main menu shows the battery voltage the device notifies (12.00 V).
        idleUntil { texts(activity.window.decorView).isNotEmpty() }
        dsp.notify(GattCharacteristics.BATTERY_UUID, byteArrayOf(0xB0.toByte(), 0x04, 0, 0, 0, 0, 0))
        idleUntil { "12.00V" in texts(activity.window.decorView) }
        assertTrue("12.00V" in texts(activity.window.decorView))
        // The toolbar's Bluetooth indicator shows the connection.
        val indicator = activity.findViewById<android.view.View>(R.id.buttonSearchBluetooth)!!
        // Robolectric's shadow drawable keeps the resource id the background was loaded from,
        // which is how the icon is identified.
        idleUntil { shadowOf(indicator.background).createdFromResId == R.drawable.icon_bt_on }
        assertEquals(R.drawable.icon_bt_on, shadowOf(indicator.background).createdFromResId)
    }

    @Test
    fun aDeniedBluetoothPermissionShowsTheSnackbar() {
        // No permissions are granted here, so the connect click has to ask for them.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id == R.id.splashFragment }
        activity.findViewById<android.view.View>(R.id.button_connect)!!.performClick()
        // Robolectric records the permission request instead of showing the system prompt.
        idleUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT), request.requestedPermissions.toList())
        // Answers the recorded request code with a denial for each of the two permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { android.content.pm.PackageManager.PERMISSION_DENIED })
        val message = activity.getString(R.string.scan_fragment_permission_fine)
        idleUntil { message in texts(activity.window.decorView) }
        assertTrue(message in texts(activity.window.decorView))
    }
}
