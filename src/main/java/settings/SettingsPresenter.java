package settings;

import base.BasePresenter;

import app.bluetooth.OadFlagState;

import kotlin.jvm.internal.Intrinsics;

import r9.z;

/**
 * Holds the shared OadFlagState as the demonstration-mode flag. mainScope exists only between
 * attach and detach.
 */
public final class SettingsPresenter extends BasePresenter {
    public w9.d_2 mainScope;
    public final OadFlagState demonstrationMode;

    public SettingsPresenter(OadFlagState oadFlagState) {
        this.demonstrationMode = oadFlagState;
    }

    @Override
    public final void onViewAttached() {
        SettingsView settingsView = (SettingsView) this.value;
        if (settingsView != null) {
            settingsView.logMessage("SettingsPresenter - onViewAttached");
        }
        // mainScope is set only here, so onViewAttached must run before onViewDetached.
        this.mainScope = z.b();
        SettingsView settingsView2 = (SettingsView) this.value;
        if (settingsView2 != null) {
            settingsView2.logMessage("SettingsPresenter - getDemonstrationMode");
        }
        SettingsView settingsView3 = (SettingsView) this.value;
        if (settingsView3 != null) {
            // The switch shows the flag's value as of attach time.
            settingsView3.showDemonstrationMode(this.demonstrationMode.isEnabled());
        }
    }

    @Override
    public final void onViewDetached() {
        SettingsView settingsView = (SettingsView) this.value;
        if (settingsView != null) {
            settingsView.logMessage("SettingsPresenter - onViewDetached");
        }
        w9.d_2 coroutineScope = this.mainScope;
        if (coroutineScope != null) {
            z.c(coroutineScope, null);
        } else {
            // Detaching without a prior attach throws UninitializedPropertyAccessException. The
            // following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mainScope");
            throw null;
        }
    }
}
