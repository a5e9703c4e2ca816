/*
 * Receives activity results for the device scan fragment's three kinds of permission request and
 * reacts in one place. Each instance is fixed to one request kind by its type field and holds the
 * fragment it reports to. A successful outcome always calls the presenter's permissionGranted, so
 * scanning continues in the presenter; a refusal shows a snackbar on the fragment's root view with
 * an OK action that lets the user respond again.
 */
package devicescan;

import androidx.activity.result.ActivityResultCallback;
import br.com.jalrolia.stx2436bt.ui.devicescan.DeviceScanFragment;
import br.com.jalrolia.stxbt.R;

import com.google.android.material.snackbar.Snackbar;

import br.com.jalrolia.stxbt.databinding.FragmentDeviceScanBinding;

import java.util.Map;

public final class PermissionResultHandler implements ActivityResultCallback {
    /**
     * Set once in the constructor; any value other than 0 or 1 selects the activity-result branch.
     */
    public final int type;
    public final DeviceScanFragment fragment;

    @Override
    public final void onActivityResult(Object object) {
        int n10 = this.type;
        DeviceScanFragment deviceScanFragment = this.fragment;
        // type tells which request this result answers: 0 = single permission, 1 = permission map, else activity result
        switch (n10) {
            case 0: {
                // For this kind the result is a single Boolean telling whether the requested
                // permission was granted.
                Boolean bl = (Boolean)object;
                int n11 = DeviceScanFragment.NONE;
                h9.i_2.e(deviceScanFragment, "this$0");
                h9.i_2.d(bl, "it");
                // A grant goes straight to the presenter; no UI is shown here.
                if (bl.booleanValue()) {
                    DeviceScanPresenter deviceScanPresenter = deviceScanFragment.getPresenter();
                    deviceScanPresenter.permissionGranted();
                } else {
                    // The binding must still be present here, because the snackbar is attached to
                    // its root view; a handler that runs after the view is gone would fail.
                    FragmentDeviceScanBinding binding = deviceScanFragment.binding;
                    h9.i_2.b(binding);
                    String string2 = deviceScanFragment.K1(R.string.scan_fragment_permission_fine);
                    Snackbar snackbar = Snackbar.h(binding.root, string2);
                    // The OK action uses FragmentClickListener with action code 2, while the map
                    // branch below uses SnackbarActionListener with the same code.
                    snackbar.i(deviceScanFragment.K1(R.string.scan_fragment_snack_permission_ok), new FragmentClickListener(deviceScanFragment, 2));
                    snackbar.j();
                }
                return;
            }
            case 1: {
                // For this kind the result maps each requested permission name to its grant
                // outcome.
                Map map = (Map)object;
                int n12 = DeviceScanFragment.NONE;
                h9.i_2.e(deviceScanFragment, "this$0");
                Object connectGranted = map.get("android.permission.BLUETOOTH_CONNECT");
                Boolean bl = Boolean.TRUE;
                // Both the connect and the scan entries are compared with TRUE, and both checks
                // must pass; a map where the scan entry is false or absent falls to the snackbar
                // branch.
                if (h9.i_2.a(connectGranted, bl) && h9.i_2.a(map.get("android.permission.BLUETOOTH_SCAN"), bl)) {
                    DeviceScanPresenter deviceScanPresenter = deviceScanFragment.getPresenter();
                    deviceScanPresenter.permissionGranted();
                } else {
                    FragmentDeviceScanBinding binding = deviceScanFragment.binding;
                    h9.i_2.b(binding);
                    // The refusal text reuses the same fine-permission string as the
                    // single-permission case.
                    String string3 = deviceScanFragment.K1(R.string.scan_fragment_permission_fine);
                    Snackbar snackbar = Snackbar.h(binding.root, string3);
                    snackbar.i(deviceScanFragment.K1(R.string.scan_fragment_snack_permission_ok), new SnackbarActionListener(deviceScanFragment, 2));
                    snackbar.j();
                }
                return;
            }
            default: {
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2)object;
                int n11 = DeviceScanFragment.NONE;
                h9.i_2.e(deviceScanFragment, "this$0");
                // The l field of the returned result decides the outcome: -1 counts as granted, 0
                // shows the location-not-enabled snackbar, and any other value does nothing.
                int n13 = result.l;
                if (n13 == -1) {
                    DeviceScanPresenter deviceScanPresenter = deviceScanFragment.getPresenter();
                    deviceScanPresenter.permissionGranted();
                } else if (n13 == 0) {
                    FragmentDeviceScanBinding binding = deviceScanFragment.binding;
                    h9.i_2.b(binding);
                    String string4 = deviceScanFragment.K1(R.string.scan_fragment_no_actived_location);
                    Snackbar snackbar = Snackbar.h(binding.root, string4);
                    // Action code 3 here keeps this snackbar's OK handling apart from the
                    // permission snackbars above, which use code 2.
                    snackbar.i(deviceScanFragment.K1(R.string.scan_fragment_snack_permission_ok), new SnackbarActionListener(deviceScanFragment, 3));
                    snackbar.j();
                }
                return;
            }
        }
    }

    /**
     * n10 selects the request kind matched in onActivityResult; the fragment must be the one whose
     * presenter and binding should receive the outcome.
     */
    public PermissionResultHandler(DeviceScanFragment deviceScanFragment, int n10) {
        this.type = n10;
        this.fragment = deviceScanFragment;
    }
}
