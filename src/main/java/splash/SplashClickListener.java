/*
 * One listener class serves both splash buttons. The index fixed at construction chooses the
 * navigation action, and each click logs that choice, then navigates through the fragment's
 * NavController.
 */
package splash;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import br.com.jalrolia.stx2436bt.ui.splash.SplashFragment;
import br.com.jalrolia.stxbt.R;

import logging.DebugLog;

/**
 * The splash's buttons: index 0 (Connect) opens the device scan, any other index (the help
 * button) opens help and support.
 */
public final class SplashClickListener implements View.OnClickListener {
    public final SplashFragment fragment;
    public final int index;

    public SplashClickListener(SplashFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 goes to the scan; 1, any other positive value, or a negative one all go to help.
        if (index == 0) {
            DebugLog.log(event -> "navigationToDeviceScan");
            NavHostFragment.findNavController(fragment).navigate(R.id.action_splashFragment_to_deviceScanFragment);
        } else {
            DebugLog.log(event -> "navigationToHelp");
            NavHostFragment.findNavController(fragment).navigate(R.id.action_splashFragment_to_helpSupportFragment);
        }
    }
}
