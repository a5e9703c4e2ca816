/*
 * Contract for the device scan screen: list updates, scan button state, permission and location
 * prompts, progress, connecting, error and empty states, and scanning animation control, called on
 * the view object held by DeviceScanPresenter.
 */
package devicescan;

import app.base.BaseView;
import device.dsp.Device;

public interface DeviceScanView
extends BaseView {
    public void addDevice(Device device);

    public void clearDevices();

    public void disableScanButton();

    public void enableScanButton();

    public void checkPermissions();

    public void navigateToUpdateDspDoneDialog();

    public void showConnecting();

    public void showEmptyState();

    public void showError();

    public void showLocationRationale();

    public void showPermissionRationale();

    public void showProgress();

    public void startScanAnimation();

    public void stopScanning();
}
