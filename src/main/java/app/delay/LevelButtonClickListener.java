/*
 * One View.OnClickListener shared by many screens and custom views. The action number given to the
 * constructor picks a single branch of onClick, and that branch casts the stored target to the
 * type it expects. The retry branches (0, 3, 5, 7, 12, 14) all follow the same steps: log through
 * the presenter's view, update that view, then launch a coroutine on the presenter's mainScope.
 * The other branches forward the click to a custom view's listener, navigate, open a manual in a
 * viewer, dismiss a dialog, or submit text typed into a settings dialog. The two final fields are
 * the only state, so action and target must be paired correctly when the listener is built.
 */
package app.delay;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.soldevia.limiter.LimiterPresenter;
import app.soldevia.limiter.LimiterView;
import app.soldevia.limiter.RetryRoutine;
import app.soldevia.router.RetryContinuation;
import app.soldevia.router.RouterClickMessage;
import app.soldevia.router.RouterLog;
import app.soldevia.router.RouterPresenter;
import app.soldevia.router.RouterSelectMessage;
import app.bluetooth.OadFlagState;
import app.packageinfo.ByteUtils;
import app.pinknoise.PinkNoisePresenter;
import app.pinknoise.PinkNoiseRetryCoroutine;
import app.pinknoise.PinkNoiseView;
import app.settings.devicename.ChangeDeviceNameCoroutine;
import app.settings.devicename.ChangeDeviceNamePresenter;
import app.settings.devicename.ChangeDeviceNameView;
import app.settings.password.ChangePasswordPresenter;
import app.settings.password.ChangePasswordRequestCoroutine;
import app.settings.password.ChangePasswordVerifyCoroutine;
import app.settings.password.ChangePasswordView;
import app.sweep.RetryTask;
import app.sweep.SweepPresenter;
import app.sweep.SweepView;
import app.ui.binding.InputClipBinding;
import app.ui.binding.ChangePasswordDialogViews;
import soldevia.level.LevelClickMessage;
import soldevia.level.LevelPresenter;
import soldevia.level.LevelView;
import br.com.jalrolia.stx2436bt.ui.soldevia.delay.DelayFragment;
import br.com.jalrolia.stx2436bt.ui.soldevia.level.LevelCustomView;
import br.com.jalrolia.stx2436bt.ui.soldevia.level.LevelFragment;
import br.com.jalrolia.stx2436bt.ui.soldevia.limiter.LimiterFragment;
import br.com.jalrolia.stx2436bt.ui.soldevia.phase.PhaseCustomView;
import br.com.jalrolia.stx2436bt.ui.soldevia.phase.PhaseFragment;
import br.com.jalrolia.stx2436bt.ui.soldevia.router.RouterCustomView;
import br.com.jalrolia.stx2436bt.ui.soldevia.router.RouterFragment;
import br.com.jalrolia.stx2436bt.ui.help.HelpSupportFragment;
import br.com.jalrolia.stx2436bt.ui.main.MainActivity;
import br.com.jalrolia.stx2436bt.ui.settings.changedevice.ChangeDeviceNameDialogFragment;
import br.com.jalrolia.stx2436bt.ui.settings.changepassword.ChangePasswordDialogFragment;
import br.com.jalrolia.stx2436bt.ui.tools.pinknoise.PinkNoiseFragment;
import br.com.jalrolia.stx2436bt.ui.tools.saveload.SaveLoadDialogFragment;
import br.com.jalrolia.stx2436bt.ui.tools.sweep.SweepFragment;
import br.com.jalrolia.stx2436bt.ui.update.UpdatePrepareFragment;
import br.com.jalrolia.stx2436bt.ui.updatedsp.UpdateDspPrepareFragment;
import br.com.jalrolia.stx2436bt.ui.view.BetterEditTextClearFocus;
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;
import br.com.jalrolia.stxbt.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.ActivityCompat;

import kotlinx.coroutines.CoroutineScope;

import device.dsp.RouterOutput;

import kotlin.jvm.functions.Function2;

import logging.DebugLog;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import phase.PhaseClickMessage;
import phase.PhasePresenter;
import phase.PhaseSelectMessage;
import phase.PhaseView;
import phase.RetryCoroutine;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.activity.OnBackPressedCallback;

import widget.ClickHandler;

/** Shared click listener; {@code action} selects which screen or view handles the click on {@code target}. */
public final class LevelButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 18 each have a case, and any other value falls
     * through to the ClickHandler default.
     */
    public final int action;

    /**
     * The object the chosen branch acts on. Each branch casts it to one concrete type, so a target
     * that does not match its action fails with ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Every branch reads presenters, views and listeners at click time rather than caching them,
     * so the listener sees their state at the moment of the click.
     */
    @Override
    public final void onClick(View view) {
        // Each case ends with break or return. Nothing runs after the switch, so the two endings
        // have the same effect.
        switch (this.action) {
            // Retry for the delay screen. A log line and the loading state are shown first, and
            // only then is the retry coroutine launched.
            case 0:
                DelayFragment delayFragment = (DelayFragment) this.target;
                DelayPresenter delayPresenter = delayFragment.getPresenter();
                SaveLoadView delayView = (SaveLoadView) delayPresenter.view;
                // The presenter's view can be null. In that case the log and loading calls are
                // skipped, but the retry is still launched.
                if (delayView != null) {
                    delayView.log("DelayPresenter - retry");
                }

                delayView = (SaveLoadView) delayPresenter.view;
                if (delayView != null) {
                    delayView.showLoading();
                }

                CoroutineScope delayScope = delayPresenter.mainScope;
                // If mainScope was never set, Kotlin's uninitialized-property exception is thrown
                // here. The loading state has already been requested by then, but no retry
                // coroutine is started.
                if (delayScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                    throw null;
                }

                // An empty context and default start mean the coroutine runs in mainScope's own
                // context and is scheduled at once. The click handler returns without waiting for
                // it.
                BuildersKt.launch(delayScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterDelay_retry(delayPresenter, null));
                break;
            case 1:
                LevelCustomView levelCustomView = (LevelCustomView) this.target;
                DebugLog.debug(LevelClickMessage.INSTANCE);
                // The click only reaches the change listener while the view is marked clickable.
                // When it is not clickable, just the debug message is logged.
                if (levelCustomView.viewClickable) {
                    LevelCustomView.LevelChangeListener levelListener = levelCustomView.changeListener;
                    if (levelListener != null) {
                        levelListener.onStatus();
                    }
                }

                return;
            case 2:
                LevelFragment levelFragment = (LevelFragment) this.target;
                LevelPresenter levelPresenter = levelFragment.getPresenter();
                LevelView levelView = (LevelView) levelPresenter.view;
                if (levelView != null) {
                    levelView.log("LevelPresenter - updateStatusMasterLevel");
                }

                // Passes the fixed argument 0 to the presenter. The log text and the method name
                // differ, so the method call is what actually runs.
                levelPresenter.updateStatusLevel(0);
                break;
            case 3:
                LimiterFragment limiterFragment = (LimiterFragment) this.target;
                LimiterPresenter limiterPresenter = limiterFragment.getPresenter();
                LimiterView limiterView = (LimiterView) limiterPresenter.view;
                if (limiterView != null) {
                    limiterView.log("LimiterPresenter - retry");
                }

                limiterView = (LimiterView) limiterPresenter.view;
                if (limiterView != null) {
                    limiterView.showLoading();
                }

                // The current limiter is read before the launch and handed to RetryRoutine. The
                // coroutine therefore works with the value as it was at click time, even if the
                // field changes later.
                int currentLimiter = limiterPresenter.currentLimiter;
                CoroutineScope limiterScope = limiterPresenter.mainScope;
                if (limiterScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                    throw null;
                }

                BuildersKt.launch(limiterScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryRoutine(limiterPresenter, currentLimiter, null));
                break;
            case 4:
                PhaseCustomView phaseCustomView = (PhaseCustomView) this.target;
                DebugLog.debug(PhaseClickMessage.INSTANCE);
                // When the view is not clickable, only the click message is logged and neither the
                // selection nor the listener changes.
                if (phaseCustomView.clickable) {
                    DebugLog.debug(PhaseSelectMessage.INSTANCE);
                    // The view's own selection is set to 0 before the listener is told about phase
                    // 0, so the listener already sees the updated view.
                    phaseCustomView.setValueSelected(0);
                    PhaseCustomView.PhaseSelectionListener phaseListener = phaseCustomView.listener;
                    if (phaseListener != null) {
                        phaseListener.onPhaseSelected(0);
                    }
                }

                return;
            case 5:
                PhaseFragment phaseFragment = (PhaseFragment) this.target;
                PhasePresenter phasePresenter = phaseFragment.getPresenter();
                PhaseView phaseView = (PhaseView) phasePresenter.view;
                if (phaseView != null) {
                    phaseView.log("PhasePresenter:retry");
                }

                phaseView = (PhaseView) phasePresenter.view;
                if (phaseView != null) {
                    phaseView.showLoading();
                }

                CoroutineScope phaseScope = phasePresenter.mainScope;
                if (phaseScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                    throw null;
                }

                BuildersKt.launch(phaseScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryCoroutine(phasePresenter, null));
                break;
            case 6:
                RouterCustomView routerCustomView = (RouterCustomView) this.target;
                DebugLog.debug(RouterClickMessage.INSTANCE);
                if (routerCustomView.viewClickable) {
                    DebugLog.debug(RouterSelectMessage.INSTANCE);
                    // The view is marked with index 1 first, and only then does the listener
                    // receive RouterOutput.B. Both happen only while viewClickable is true.
                    routerCustomView.setValueSelected(1);
                    RouterCustomView.OnRouterCustomViewClickListener routerListener = routerCustomView.onRouterCustomViewClickListener;
                    if (routerListener != null) {
                        routerListener.onRouterSelected(RouterOutput.B);
                    }
                }

                return;
            case 7:
                RouterFragment routerFragment = (RouterFragment) this.target;
                RouterPresenter routerPresenter = routerFragment.getPresenter();
                RouterLog routerView = (RouterLog) routerPresenter.view;
                if (routerView != null) {
                    routerView.log("RouterPresenter - retry");
                }

                routerView = (RouterLog) routerPresenter.view;
                if (routerView != null) {
                    routerView.showLoading();
                }

                CoroutineScope routerScope = routerPresenter.mainScope;
                if (routerScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                    throw null;
                }

                BuildersKt.launch(routerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryContinuation(routerPresenter, null));
                break;
            case 8:
                HelpSupportFragment helpFragment = (HelpSupportFragment) this.target;
                String manualUrl;
                // The first build check takes priority. The second check is consulted only when
                // the first is false, and the third address is used when both are false.
                if (ByteUtils.isPrimaryPartnerBuild()) {
                    manualUrl = "https://partner-one.example/product/manual/";
                } else if (ByteUtils.isSecondaryPartnerBuild()) {
                    manualUrl = "http://partner-two.example/manual/manual.pdf";
                } else {
                    manualUrl = "https://www.vendor.example/manual/manual.pdf";
                }

                // Opens the chosen address with an ACTION_VIEW intent. On Android, startActivity
                // throws ActivityNotFoundException if no installed app can handle it.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(manualUrl));
                helpFragment.startActivity(intent);
                break;
            case 9:
                MainActivity activity = (MainActivity) this.target;
                View hostView;
                // On API 28 and above, requireViewById throws itself when the view is missing. The
                // older path reproduces that by throwing IllegalArgumentException, so a missing
                // host view fails the same way on both.
                if (Build.VERSION.SDK_INT >= 28) {
                    hostView = ActivityCompat.requireViewById(activity, R.id.nav_host_fragment);
                } else {
                    hostView = activity.findViewById(R.id.nav_host_fragment);
                    if (hostView == null) {
                        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                    }
                }

                // Walk up from the host view and take the first view that holds a NavController.
                // Only the first controller found walking up is used. If no view in the chain has
                // one, this throws.
                NavController navController = Navigation.findNavController(hostView);
                if (navController == null) {
                    throw new IllegalStateException("Activity " + activity + " does not have a NavController set on 2131362447");
                }

                // Navigates to the device scan destination from whichever controller the host view
                // lookup returned.
                navController.navigate(R.id.deviceScanFragment);
                break;
            case 10:
                ChangeDeviceNameDialogFragment deviceNameFragment = (ChangeDeviceNameDialogFragment) this.target;
                // Reading the lazy value creates the presenter on first access, then returns the
                // same instance on later clicks.
                ChangeDeviceNamePresenter deviceNamePresenter = (ChangeDeviceNamePresenter) deviceNameFragment.presenterLazy.getValue();
                InputClipBinding deviceNameBinding = deviceNameFragment.binding;
                // checkNotNull throws NullPointerException when the dialog's binding is null,
                // before any text is read.
                Intrinsics.checkNotNull(deviceNameBinding);
                // String.valueOf converts the field's text to a String, turning a null text into
                // the string "null". No trimming or length check is applied before the name is
                // sent.
                String name = String.valueOf(((BetterEditTextClearFocus) deviceNameBinding.nameInput).getText());
                ChangeDeviceNameView deviceNameView = (ChangeDeviceNameView) deviceNamePresenter.view;
                if (deviceNameView != null) {
                    deviceNameView.log("ChangeDeviceNamePresenter - changeNameDevice");
                }

                // When the flag is enabled, only the demo message is shown and no rename coroutine
                // is launched.
                if (deviceNamePresenter.flagState.isEnabled()) {
                    deviceNameView = (ChangeDeviceNameView) deviceNamePresenter.view;
                    if (deviceNameView != null) {
                        deviceNameView.showDemoMessage();
                    }
                } else {
                    CoroutineScope deviceNameScope = deviceNamePresenter.mainScope;
                    if (deviceNameScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                        throw null;
                    }

                    // The name captured at click time is passed into the coroutine, so later edits
                    // to the field do not change the request.
                    BuildersKt.launch(deviceNameScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeDeviceNameCoroutine(deviceNamePresenter, name, null));
                }
                break;
            case 11:
                ChangePasswordDialogFragment passwordFragment = (ChangePasswordDialogFragment) this.target;
                ChangePasswordPresenter passwordPresenter = (ChangePasswordPresenter) passwordFragment.presenterLazy.getValue();
                ChangePasswordDialogViews passwordBinding = passwordFragment.binding;
                // Each field is read from the binding again, and each read is null-checked before
                // its text is taken.
                Intrinsics.checkNotNull(passwordBinding);
                String oldPassword = String.valueOf(((BetterEditTextClearFocus) passwordBinding.oldPasswordInput).getText());
                passwordBinding = passwordFragment.binding;
                Intrinsics.checkNotNull(passwordBinding);
                String newPassword = String.valueOf(((BetterEditTextClearFocus) passwordBinding.newPasswordInput).getText());
                ChangePasswordView passwordView = (ChangePasswordView) passwordPresenter.view;
                if (passwordView != null) {
                    passwordView.log("ChangePasswordPresenter - updatePassword");
                }

                passwordView = (ChangePasswordView) passwordPresenter.view;
                if (passwordView != null) {
                    // Confirm is disabled before validation. Every path that does not launch a
                    // coroutine must re-enable it, as the rejection branch below does.
                    passwordView.setConfirmEnabled(false);
                }

                OadFlagState flagState = passwordPresenter.flagState;
                CoroutineScope passwordScope;
                Function2 passwordTask;
                // Both codes must be exactly six characters. If the flag is enabled, the request
                // coroutine runs; otherwise the verify coroutine runs.
                if (oldPassword.length() == 6 && newPassword.length() == 6 && flagState.isEnabled()) {
                    // Integer.parseInt drops leading zeros, so "012345" becomes 12345. Six
                    // characters that are not a valid integer make it throw NumberFormatException.
                    int oldCode = Integer.parseInt(oldPassword);
                    int newCode = Integer.parseInt(newPassword);
                    passwordScope = passwordPresenter.mainScope;
                    if (passwordScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                        throw null;
                    }

                    passwordTask = new ChangePasswordRequestCoroutine(passwordPresenter, oldCode, newCode, null);
                } else {
                    // Inside this else branch, an enabled flag implies a length was wrong, so this
                    // test is really just "either code is not six characters". Example: a
                    // five-digit old code re-enables confirm, shows the digits message and returns
                    // without launching anything.
                    if (oldPassword.length() != 6 || newPassword.length() != 6 || flagState.isEnabled()) {
                        passwordView = (ChangePasswordView) passwordPresenter.view;
                        if (passwordView != null) {
                            passwordView.setConfirmEnabled(true);
                        }

                        passwordView = (ChangePasswordView) passwordPresenter.view;
                        if (passwordView != null) {
                            passwordView.showTypeDigitsMessage();
                        }
                        return;
                    }

                    // Reached only when both codes have six characters and the flag is disabled.
                    int oldCode = Integer.parseInt(oldPassword);
                    int newCode = Integer.parseInt(newPassword);
                    passwordScope = passwordPresenter.mainScope;
                    if (passwordScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                        throw null;
                    }

                    passwordTask = new ChangePasswordVerifyCoroutine(passwordPresenter, oldCode, newCode, null);
                }

                // One launch serves both paths. The flag state chose which coroutine type was
                // built.
                BuildersKt.launch(passwordScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, passwordTask);
                break;
            case 12:
                PinkNoiseFragment pinkNoiseFragment = (PinkNoiseFragment) this.target;
                PinkNoisePresenter pinkNoisePresenter = pinkNoiseFragment.getPresenter();
                PinkNoiseView pinkNoiseView = (PinkNoiseView) pinkNoisePresenter.view;
                if (pinkNoiseView != null) {
                    pinkNoiseView.log("PinkNoisePresenter - retry");
                }

                pinkNoiseView = (PinkNoiseView) pinkNoisePresenter.view;
                if (pinkNoiseView != null) {
                    pinkNoiseView.showLoading();
                }

                CoroutineScope pinkNoiseScope = pinkNoisePresenter.mainScope;
                if (pinkNoiseScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                    throw null;
                }

                // Same retry order as the other screens: log, show loading, check mainScope,
                // launch.
                BuildersKt.launch(pinkNoiseScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinkNoiseRetryCoroutine(pinkNoisePresenter, null));
                break;
            case 13:
                SaveLoadDialogFragment saveLoadFragment = (SaveLoadDialogFragment) this.target;
                // Only closes the dialog. Nothing is saved or loaded here.
                saveLoadFragment.dismiss();
                break;
            case 14:
                SweepFragment sweepFragment = (SweepFragment) this.target;
                SweepPresenter sweepPresenter = sweepFragment.getPresenter();
                SweepView sweepView = (SweepView) sweepPresenter.view;
                if (sweepView != null) {
                    sweepView.log("SweepPresenter - retry");
                }

                sweepView = (SweepView) sweepPresenter.view;
                if (sweepView != null) {
                    // Unlike the other retries, the sweep view is reset instead of being put into
                    // a loading state before the retry starts.
                    sweepView.resetSweep();
                }

                CoroutineScope sweepScope = sweepPresenter.mainScope;
                if (sweepScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                    throw null;
                }

                BuildersKt.launch(sweepScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryTask(sweepPresenter, null));
                break;
            case 15:
                UpdatePrepareFragment updateFragment = (UpdatePrepareFragment) this.target;
                OnBackPressedCallback updateCallback = updateFragment.backPressedCallback;
                if (updateCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                    throw null;
                }

                // The back callback is disabled before navigating, so it stops intercepting back
                // presses once the splash destination is shown. If backPressedCallback was never
                // set, the exception is thrown before any navigation.
                updateCallback.setEnabled(false);
                NavHostFragment.findNavController(updateFragment).navigate(R.id.action_updatePrepareFragment_to_splashFragment);
                break;
            case 16:
                UpdateDspPrepareFragment updateDspFragment = (UpdateDspPrepareFragment) this.target;
                OnBackPressedCallback updateDspCallback = updateDspFragment.backPressedCallback;
                if (updateDspCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                    throw null;
                }

                // Same order as the firmware prepare screen: disable the back callback first, then
                // navigate to splash.
                updateDspCallback.setEnabled(false);
                NavHostFragment.findNavController(updateDspFragment).navigate(R.id.action_updateDspPrepareFragment_to_splashFragment);
                break;
            case 17:
                ButtonActionCustomView actionView = (ButtonActionCustomView) this.target;
                ButtonActionCustomView.OnButtonActionCustomViewClickListener actionListener = actionView.clickListener;
                // A click with no listener set does nothing.
                if (actionListener != null) {
                    actionListener.onActionClick();
                }
                break;
            case 18:
                ButtonEditionCustomView editionView = (ButtonEditionCustomView) this.target;
                ButtonEditionCustomView.OnButtonEditionCustomViewClickListener editionListener = editionView.editionListener;
                if (editionListener != null) {
                    // This click always means increase. No decrease path exists in this listener.
                    editionListener.onIncreaseClick();
                }
                break;
            // Handles every action outside 0 to 18, which requires the target to implement
            // ClickHandler.
            default:
                ((ClickHandler) this.target).handleClick();
                break;
        }

    }

    /**
     * Stores both values without checking them. A mismatched pair is only detected when a click
     * arrives.
     */
    public LevelButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
