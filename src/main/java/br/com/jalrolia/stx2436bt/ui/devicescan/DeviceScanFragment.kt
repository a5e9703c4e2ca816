/*
 * Shows the Bluetooth device scan screen and serves as the view the injected presenter drives
 * while the fragment is started. The presenter is attached in onStart and detached in onStop. In
 * between, it calls the view methods here to switch which texts, buttons and progress bar are
 * visible, to fill or clear the device list, and to move to other screens through navigation
 * actions. checkPermissions picks the runtime permissions by Android version and either reports
 * them granted to the presenter or asks for them through a launcher whose callback runs
 * checkPermissions again. Enabling Bluetooth and fixing location settings go through two more
 * launchers, and a refusal ends in a snackbar whose action retries.
 */
package br.com.jalrolia.stx2436bt.ui.devicescan

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.jalrolia.stxbt.R
import br.com.jalrolia.stxbt.databinding.FragmentDeviceScanBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.snackbar.Snackbar
import device.dsp.Device
import devicescan.DeviceScanAdapter
import devicescan.DeviceScanPresenter
import devicescan.DeviceScanView
import devicescan.DeviceSelectHandler
import logging.DebugLog.log
import org.koin.android.ext.android.inject

class DeviceScanFragment : Fragment(), DeviceScanView {

    /**
     * Koin resolves the presenter lazily, on first access. JvmName gives the getter a plain name,
     * since an internal property's JVM getter name is otherwise mangled for Java callers.
     */
    @get:JvmName("getPresenter") internal val presenter: DeviceScanPresenter by inject()

    private var _binding: FragmentDeviceScanBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    private val binding get() = _binding!!

    /**
     * Every launcher is registered at construction, because registerForActivityResult must be
     * called before the fragment reaches STARTED. A grant re-enters checkPermissions, which now
     * finds the permission and goes on to presenter.permissionGranted.
     */
    private val fineLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                checkPermissions()
            }
            else showPermissionDenied()
        }

    /**
     * Same flow as the fine-location launcher, for the coarse permission asked on Android 9 and
     * below.
     */
    private val coarseLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                checkPermissions()
            }
            else showPermissionDenied()
        }

    private val bluetoothPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        {
            // Every requested permission must be granted. all() on an empty result map is true, so
            // an empty result also re-enters checkPermissions, which checks and asks again.
            if (it.all { i -> i.value }) {
                checkPermissions()
            }
            else showPermissionDenied()
        }

    /**
     * Only RESULT_OK re-runs the permission chain. Any other result from the Bluetooth enable
     * request leaves the screen as it is.
     */
    private val bluetoothEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    checkPermissions()
                }
            }
        }

    /**
     * A cancelled location settings dialog shows the location-off snackbar. Any result other than
     * OK or CANCELED is ignored.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->

            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    checkPermissions()
                }
                Activity.RESULT_CANCELED -> showLocationOff()
            }
        }

    companion object {
        /** Read by the device-select handler as the companion's constant. */
        const val NONE = 0
    }

    /**
     * A permission the scan needs was denied: the snackbar says so, and its OK asks again.
     */
    private fun showPermissionDenied() {
        // The snackbar is indefinite, so it stays until its action is tapped. That action restarts
        // the whole permission check, not just the denied request.
        Snackbar.make(binding.root, getString(R.string.scan_fragment_permission_fine), Snackbar.LENGTH_INDEFINITE)
            .setAction(getString(R.string.scan_fragment_snack_permission_ok)) { checkPermissions() }
            .show()
    }

    /**
     * The location settings dialog was declined: the snackbar says location is off, and its OK
     * shows the dialog again.
     */
    private fun showLocationOff() {
        // Its action calls showLocationRationale, which checks the settings again and, if they
        // still fail, shows the system dialog again.
        Snackbar.make(binding.root, getString(R.string.scan_fragment_no_actived_location), Snackbar.LENGTH_INDEFINITE)
            .setAction(getString(R.string.scan_fragment_snack_permission_ok)) { showLocationRationale() }
            .show()
    }

    /**
     * The lifecycle overrides from here to onCreate only log before or after the superclass call.
     */
    override fun onResume() {
        log { "onResume" }
        super.onResume()
    }

    override fun onPause() {
        log { "onPause" }
        super.onPause()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        log { "onCreate" }

        super.onCreate(savedInstanceState)
    }

    /**
     * Clearing _binding lets the views be collected while the fragment instance stays alive. Any
     * later binding access throws.
     */
    override fun onDestroyView() {
        log { "onDestroyView" }

        // Screen Binding
        _binding = null

        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        log { "onCreateView" }

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDeviceScanBinding.inflate(inflater, container, false)

        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        log { "onViewCreated" }

        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        val layoutManager = LinearLayoutManager(requireActivity())
        binding.listViewKnownDevices.layoutManager = layoutManager

        val recyclerViewKnownDevices = binding.listViewKnownDevices
        val context: Context = recyclerViewKnownDevices.context
        // The divider follows the layout manager's orientation, which is vertical by default.
        val dividerItemDecoration = DividerItemDecoration(
            context, (recyclerViewKnownDevices.layoutManager as LinearLayoutManager).orientation
        )

        recyclerViewKnownDevices.addItemDecoration(dividerItemDecoration)

        // The adapter starts with an empty mutable list that clearDevices and addDevice later edit
        // in place.
        recyclerViewKnownDevices.adapter = DeviceScanAdapter(mutableListOf(), DeviceSelectHandler(this))

        binding.buttonCancel.setOnClickListener {
            presenter.cancel()
        }
        binding.buttonUpdateScan.setOnClickListener {
            presenter.startScanDevice()
        }
        binding.buttonBack.setOnClickListener {
            // Back finishes the whole host activity rather than popping this fragment.
            requireActivity().finish()
        }
    }

    override fun onStart() {
        super.onStart()

        log { "onStart" }

        // Attaching in onStart after the view exists lets the presenter's calls touch binding
        // safely until detach in onStop.
        presenter.attach(this)
    }

    override fun onStop() {
        log { "onStop" }

        presenter.detach()

        super.onStop()
    }

    override fun startScanAnimation() {
        log {"showUpdateButton"}

        // Idle state: the update button is offered and the cancel button and spinner are hidden.
        binding.textSearching.visibility = View.VISIBLE
        binding.buttonUpdateScan.visibility = View.VISIBLE
        binding.buttonCancel.visibility = View.INVISIBLE
        binding.progressScan.visibility = View.INVISIBLE
    }

    override fun stopScanning() {
        log {"connectingMessage"}

        // Connecting state: the list and both buttons are hidden, and only the connecting text is
        // shown.
        binding.listViewKnownDevices.visibility = View.INVISIBLE

        binding.buttonUpdateScan.visibility = View.INVISIBLE
        binding.buttonCancel.visibility = View.INVISIBLE

        binding.textConnecting.visibility = View.VISIBLE
        binding.textSearching.visibility = View.INVISIBLE
        binding.progressScan.visibility = View.INVISIBLE
    }

    override fun showProgress() {
        log {"showCancelButton"}

        // Scanning state: the searching text, spinner and cancel button are shown, and the update
        // button is hidden so no second scan starts.
        binding.textSearching.visibility = View.VISIBLE
        binding.textConnecting.visibility = View.INVISIBLE

        binding.progressScan.visibility = View.VISIBLE

        binding.buttonCancel.visibility = View.VISIBLE
        binding.buttonUpdateScan.visibility = View.INVISIBLE
    }

    override fun showLocationRationale() {
        log {"enableLocationServices"}

        // Asks for balanced-power location with zero intervals. This request is only used to check
        // the device's location settings, not to receive locations.
        val request = LocationRequest.Builder(
            LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
            0L
        ).setWaitForAccurateLocation(true)
            .setMinUpdateIntervalMillis(0L)
            .setMaxUpdateDelayMillis(0L)
            .setMaxUpdates(Int.MAX_VALUE)
            .build()

        val locationRequests : MutableList<LocationRequest> = mutableListOf()
        locationRequests.add(request)

        val client = LocationServices.getSettingsClient(requireContext())

        val task = client.checkLocationSettings(
                LocationSettingsRequest.Builder().apply {
                   this.addAllLocationRequests(locationRequests)
                }.build()
            )

        // No success listener is attached, so when the settings already satisfy the request,
        // nothing further happens here. Only a resolvable failure opens the system dialog, whose
        // result reaches locationSettingsLauncher.
        task.addOnFailureListener { exception ->
            log { "enableLocationServices:addOnFailureListener" }
            if (exception is ResolvableApiException){
                try {
                    this.locationSettingsLauncher.launch(
                        IntentSenderRequest.Builder(exception.resolution)
                            .build()
                    )
                } catch (sendEx: Exception) {
                    // The settings dialog could not be shown; nothing else to do
                }
            }
        }
    }

    override fun showPermissionRationale() {
        log {"enableBluetooth"}

        // The system Bluetooth enable prompt reports back to bluetoothEnableLauncher, which
        // re-runs checkPermissions on OK.
        val intentEnable = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        this.bluetoothEnableLauncher.launch(intentEnable)
    }

    override fun checkPermissions() {
        log {"checkPermissions"}

        when {
            // API 28 (P) and below need coarse location and API 29–30 need fine location. API 31
            // and above need the two Bluetooth runtime permissions instead.
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> {

                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    log { "requestCoarseLocationPermission" }
                    coarseLocationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                else {
                    // Reached either directly or after a launcher callback re-enters this method
                    // with the permission now held.
                    presenter.permissionGranted()
                }
            }
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.R -> {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    log { "requestFineLocationPermission" }
                    fineLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                else {
                    presenter.permissionGranted()
                }
            }
            else -> {  //version 12
                // Both permissions are requested together if either one is missing. The callback
                // accepts only when all of them are granted.
                if (ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)
                {
                    val permissions = arrayOf(Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT)
                    // Directly ask for the permission
                    log { "requestBluetoothPermissions" }
                    bluetoothPermissionsLauncher.launch(permissions)
                }
                else {
                    presenter.permissionGranted()
                }
            }
        }
    }

    override fun showError() {
        log {"navigationToMainMenu"}

        // navigate with an action id throws if the current destination has no such action, for
        // example after another navigation has already left this fragment.
        NavHostFragment.findNavController(this).navigate(R.id.action_deviceScanFragment_to_mainMenuFragment)
    }

    override fun disableScanButton() {
        NavHostFragment.findNavController(this).navigate(R.id.action_deviceScanFragment_to_deviceScanDialogFragment)
    }

    /**
     * Only logs. No view changes.
     */
    override fun enableScanButton() {
        log {"navigationToPeerRemovedInfoScreen"}
    }

    override fun showEmptyState() {
        log { "navigationToUpdateDialog" }
        NavHostFragment.findNavController(this).navigate(R.id.action_deviceScanFragment_to_updateDialogFragment)
    }

    override fun clearDevices() {
        log { "clearDevices" }
        // The cast assumes the adapter set in onViewCreated. The full-list notify redraws every
        // row.
        val adapter = (binding.listViewKnownDevices.adapter as DeviceScanAdapter)
        adapter.devices.clear()
        adapter.notifyDataSetChanged()
    }

    override fun addDevice(device: Device) {
        log { "showDevice" }

        // The first device found hides the check and connecting texts and shows the list.
        binding.textCheck.visibility = View.INVISIBLE
        binding.textConnecting.visibility = View.INVISIBLE

        val recyclerViewKnownDevices = binding.listViewKnownDevices
        recyclerViewKnownDevices.visibility = View.VISIBLE

        val adapter = (recyclerViewKnownDevices.adapter as DeviceScanAdapter)
        val contact = adapter.devices
        // Duplicates are skipped using Device equality, so a device reported twice during a scan
        // appears once.
        if (!contact.contains(device)) {
            contact.add(device)
            adapter.notifyDataSetChanged()
        }
    }

    override fun navigateToUpdateDspDoneDialog() {
        log { "navigationToUpdateDspDoneDialog" }

        NavHostFragment.findNavController(this).navigate(R.id.action_deviceScanFragment_to_updateDspDoneDialogFragment)
    }

    override fun showConnecting() {
        log {"navigationToUpdateDspDialog"}

        // Navigates through its own action, like the other navigation methods here.
        NavHostFragment.findNavController(this).navigate(R.id.action_deviceScanFragment_to_updateDspDialogFragment)
    }

}
