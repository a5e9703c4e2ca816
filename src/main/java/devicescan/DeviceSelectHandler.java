package devicescan;

import br.com.jalrolia.stx2436bt.ui.devicescan.DeviceScanFragment;
import device.dsp.Device;
import logging.DebugLog;
import r9.f1;
import w9.d_2;

/**
 * Handles a tapped device: logs it, cancels the running scan job, stops the scan view, then starts
 * connecting.
 */
public final class DeviceSelectHandler
extends h9.j_2
implements g9.l_2 {
    public final DeviceScanFragment fragment;

    public DeviceSelectHandler(DeviceScanFragment deviceScanFragment) {
        super(1);
        this.fragment = deviceScanFragment;
    }

    @Override
    public final Object j(Object object) {
        Device device = (Device)object;
        h9.i_2.e(device, "device");
        DebugLog.log(new DeviceItemLogger(device));
        int n10 = DeviceScanFragment.NONE;
        DeviceScanPresenter presenter = this.fragment.getPresenter();
        presenter.getClass();
        String string2 = device.identifier;
        h9.i_2.e(string2, "identifier");
        DebugLog.log(new ConnectLogger(string2));
        // The scan is cancelled before connecting so discovery does not run alongside the
        // connection attempt.
        f1 scanJob = presenter.scanJob;
        if (scanJob != null) {
            scanJob.d(null);
        }
        DeviceScanView view = (DeviceScanView)presenter.view;
        if (view != null) {
            view.stopScanning();
        }
        d_2 mainScope = presenter.mainScope;
        // A null mainScope means the presenter was never set up; this throws instead of
        // connecting.
        if (mainScope == null) {
            h9.i_2.h("mainScope");
            throw null;
        }
        d7.d_2.N(mainScope, 0, new ConnectTask(presenter, string2, null), 3);
        return w8.j_2.a;
    }
}
