/*
 * Presenter for the settings screen that shows and holds the demonstration-mode flag. Attaching a
 * view creates a main-thread coroutine scope, logs, and pushes the current flag state to the view.
 * Detaching cancels that scope. Attach must come before detach, because detaching without a scope
 * throws.
 */
package settings;

import app.base.BasePresenter;

import app.bluetooth.OadFlagState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

public final class SettingsPresenter extends BasePresenter {
    /**
     * Replaced on each attach, so a scope cancelled at detach is never reused.
     */
    public kotlinx.coroutines.CoroutineScope mainScope;
    /**
     * The flag read on attach and written by the switch listener.
     */
    public final OadFlagState demonstrationMode;

    public SettingsPresenter(OadFlagState oadFlagState) {
        this.demonstrationMode = oadFlagState;
    }

    @Override
    public final void onViewAttached() {
        SettingsView settingsView = (SettingsView) this.view;
        if (settingsView != null) {
            settingsView.log("SettingsPresenter - onViewAttached");
        }
        // A new scope is created before any view update, so work started during attachment has a
        // live scope.
        this.mainScope = CoroutineScopeKt.MainScope();
        SettingsView settingsView2 = (SettingsView) this.view;
        if (settingsView2 != null) {
            settingsView2.log("SettingsPresenter - getDemonstrationMode");
        }
        SettingsView settingsView3 = (SettingsView) this.view;
        if (settingsView3 != null) {
            // Sets the switch from the stored flag so the screen matches the current state when it
            // appears.
            settingsView3.setDemonstrationModeChecked(this.demonstrationMode.isEnabled());
        }
    }

    @Override
    public final void onViewDetached() {
        SettingsView settingsView = (SettingsView) this.view;
        if (settingsView != null) {
            settingsView.log("SettingsPresenter - onViewDetached");
        }
        kotlinx.coroutines.CoroutineScope coroutineScope = this.mainScope;
        if (coroutineScope != null) {
            // Cancels every coroutine in the scope with no specific cause.
            CoroutineScopeKt.cancel(coroutineScope, null);
        } else {
            // Reached only if detach runs before any attach, and it throws instead of ignoring the
            // call.
            Intrinsics.throwUninitializedPropertyAccessException("mainScope");
            throw null;
        }
    }
}
