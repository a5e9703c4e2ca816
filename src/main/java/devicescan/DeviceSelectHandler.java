/*
 * Handles a tap on a scanned device by starting a connection through the fragment's presenter. It
 * logs the device name and identifier, stops any running scan, tells the view to stop scanning,
 * and then launches a ConnectTask for that identifier on the presenter's main coroutine scope. The
 * scan is stopped before connecting, so scanning and connecting never overlap.
 */
package devicescan;

import br.com.jalrolia.stx2436bt.ui.devicescan.DeviceScanFragment;
import device.dsp.Device;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import logging.DebugLog;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceSelectHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final DeviceScanFragment fragment;

    public DeviceSelectHandler(DeviceScanFragment deviceScanFragment) {
        super(1);
        this.fragment = deviceScanFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Device device = (Device)object;
        Intrinsics.checkNotNullParameter(device, "device");
        DebugLog.log(new DeviceItemLogger(device));
        int n10 = DeviceScanFragment.NONE;
        DeviceScanPresenter presenter = this.fragment.getPresenter();
        presenter.getClass();
        String string2 = device.identifier;
        Intrinsics.checkNotNullParameter(string2, "identifier");
        DebugLog.log(new ConnectLogger(string2));
        // A null job means no scan is running, so nothing needs to be cancelled.
        Job scanJob = presenter.scanJob;
        if (scanJob != null) {
            scanJob.cancel(null);
        }
        // The view may be null when the presenter is not attached; the stop call is then skipped.
        DeviceScanView view = (DeviceScanView)presenter.view;
        if (view != null) {
            view.stopScanning();
        }
        CoroutineScope mainScope = presenter.mainScope;
        // mainScope must be set before any device is selected; otherwise an
        // UninitializedPropertyAccessException is thrown and no connection starts.
        if (mainScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainScope");
            throw null;
        }
        // Starts at once with the default start mode and no extra context, so ConnectTask runs in
        // the scope's own context.
        BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectTask(presenter, string2));
        return Unit.INSTANCE;
    }
}
