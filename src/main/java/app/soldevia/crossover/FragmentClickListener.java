/*
 * One click listener class serves many screens: the index given at construction picks the handler,
 * and the target is cast to the screen or view type that handler expects. Handlers retry a
 * presenter load on its coroutine scope, open support contact intents, navigate between
 * destinations, dismiss dialogs or forward the click to a view's own listener. Every handler first
 * casts the target, so a target whose type does not match its index fails with ClassCastException
 * on the first click. Indices outside 0 to 19 fall through the switch and the click does nothing.
 */
package app.soldevia.crossover;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.navigation.fragment.NavHostFragment;

import br.com.jalrolia.stx2436bt.ui.soldevia.crossover.CrossoverFragment;
import br.com.jalrolia.stx2436bt.ui.soldevia.level.LevelFragment;
import br.com.jalrolia.stx2436bt.ui.soldevia.miverex.MiveRexFragment;
import br.com.jalrolia.stx2436bt.ui.soldevia.phase.PhaseCustomView;
import br.com.jalrolia.stx2436bt.ui.help.HelpSupportFragment;
import br.com.jalrolia.stx2436bt.ui.main.MainActivity;
import br.com.jalrolia.stx2436bt.ui.mainmenu.MainMenuNewFragment;
import br.com.jalrolia.stx2436bt.ui.settings.changedevice.ChangeDeviceNameDialogFragment;
import br.com.jalrolia.stx2436bt.ui.settings.changepassword.ChangePasswordDialogFragment;
import br.com.jalrolia.stx2436bt.ui.splash.SplashFragment;
import br.com.jalrolia.stx2436bt.ui.tools.saveload.SaveLoadDialogFragment;
import br.com.jalrolia.stx2436bt.ui.tools.tone.ToneFragment;
import br.com.jalrolia.stx2436bt.ui.update.UpdateDialogFragment;
import br.com.jalrolia.stx2436bt.ui.update.UpdateFragment;
import br.com.jalrolia.stx2436bt.ui.update.UpdatePrepareFragment;
import br.com.jalrolia.stx2436bt.ui.updatedsp.UpdateDspDialogFragment;
import br.com.jalrolia.stx2436bt.ui.updatedsp.UpdateDspFragment;
import br.com.jalrolia.stx2436bt.ui.updatedsp.UpdateDspPrepareFragment;
import br.com.jalrolia.stx2436bt.ui.updatedspdone.UpdateDspDoneDialogFragment;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;
import br.com.jalrolia.stxbt.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import soldevia.level.LevelPresenter;
import soldevia.level.LevelView;
import soldevia.level.RetryJob;
import app.soldevia.phase.PhaseClickLog;
import app.soldevia.phase.PhaseSelectLog;
import app.help.HelpDspVersionLog;
import app.help.HelpFirstInfoLog;
import app.help.HelpMessageLog;
import app.help.HelpSecondInfoLog;
import app.help.HelpSupportClickLog;
import app.help.HelpThirdInfoLog;
import logging.DebugLog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.activity.OnBackPressedCallback;
import logging.LogRoot;
import app.splash.SplashPresenter;
import app.splash.SplashView;
import app.saveload.LoadProcessorCoroutine;
import app.saveload.LogDefaultLoader;
import presenter.tone.TonePresenter;
import app.tools.tone.ToneRetryJob;
import presenter.tone.ToneView;
import databinding.HelpSupportBinding;
import app.ui.binding.LayoutViews;
import app.ui.update.UpdatePresenter;
import ui.updatedsp.UpdateDspPresenter;
import app.packageinfo.ByteUtils;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;


public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick. It is final, so one instance runs the same case on every
     * click.
     */
    public final int index;
    /**
     * The screen or view the chosen handler acts on. It is held as Object and cast inside each
     * case, so the caller must pair it with the matching index.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        Object target = this.target;
        // Index 20 has no case: its click does nothing.
        switch (index) {
            // Crossover retry. It logs, switches the view to loading, then reloads the presenter's
            // current channel on its main scope.
            case 0:
                CrossoverFragment crossoverFragment = (CrossoverFragment) target;
                int crossoverInitialValue = CrossoverFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(crossoverFragment, "this$0");
                CrossoverPresenter crossoverPresenter = crossoverFragment.getPresenter();
                CrossoverView crossoverLogView = (CrossoverView) crossoverPresenter.view;
                // The view may be detached. The log and loading calls are then skipped, but the
                // retry still launches.
                if (crossoverLogView != null) {
                    crossoverLogView.log("CrossoverPresenter - retry");
                }
                CrossoverView crossoverLoadingView = (CrossoverView) crossoverPresenter.view;
                if (crossoverLoadingView != null) {
                    crossoverLoadingView.showLoading();
                }
                // The job receives the channel value as it stands at the moment of this click.
                int channel = crossoverPresenter.channel;
                CoroutineScope crossoverScope = crossoverPresenter.mainScope;
                // A null mainScope means the property was never assigned. Kotlin's lateinit check
                // then throws UninitializedPropertyAccessException naming it, so the trailing
                // throw null is never reached.
                if (crossoverScope != null) {
                    BuildersKt.launch(crossoverScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryCrossoverJob(crossoverPresenter, channel, null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                    throw null;
                }
            // Level retry follows the same log, loading and launch sequence as the crossover case,
            // but the job takes no channel.
            case 1:
                LevelFragment levelFragment = (LevelFragment) target;
                int levelDefaultCode = LevelFragment.DEFAULT_LEVEL_CODE;
                Intrinsics.checkNotNullParameter(levelFragment, "this$0");
                LevelPresenter levelPresenter = levelFragment.getPresenter();
                LevelView levelLogView = (LevelView) levelPresenter.view;
                if (levelLogView != null) {
                    levelLogView.log("LevelPresenter - retry");
                }
                LevelView levelLoadingView = (LevelView) levelPresenter.view;
                if (levelLoadingView != null) {
                    levelLoadingView.showLoading();
                }
                // The same lateinit rule applies: the launch needs an assigned scope, or the click
                // throws.
                CoroutineScope levelScope = levelPresenter.mainScope;
                if (levelScope != null) {
                    BuildersKt.launch(levelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryJob(levelPresenter, null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                    throw null;
                }
            case 2:
                MiveRexFragment miveRexFragment = (MiveRexFragment) target;
                int miveRexDefaultIndex = MiveRexFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(miveRexFragment, "this$0");
                miveRexFragment.getPresenter().getClass();
                throw new NotImplementedError("An operation is not implemented: no yet implemented");
            case 3:
                // Phase option 1. The click is logged even when the view is not clickable, but
                // only a clickable view records the selection.
                PhaseCustomView phaseCustomView = (PhaseCustomView) target;
                int phaseDefaultValue = PhaseCustomView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(phaseCustomView, "this$0");
                LogRoot phaseLogRoot = DebugLog.ROOT;
                DebugLog.log(PhaseClickLog.INSTANCE);
                if (phaseCustomView.clickable) {
                    DebugLog.log(PhaseSelectLog.INSTANCE);
                    // The view is updated before the listener is notified. The listener is
                    // optional, and without one the click ends after the view update.
                    phaseCustomView.setValueSelected(1);
                    PhaseCustomView.PhaseSelectionListener phaseSelectionListener = phaseCustomView.listener;
                    if (phaseSelectionListener != null) {
                        phaseSelectionListener.onPhaseSelected(1);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Support contact either opens the phone dialer or opens a prefilled message built
                // from the help screen's four info fields.
                HelpSupportFragment helpSupportFragment = (HelpSupportFragment) target;
                int helpDefaultIndex = HelpSupportFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(helpSupportFragment, "this$0");
                // When shouldDial is true, the dialer opens with a fixed number. Nothing is logged
                // and the binding is never read.
                if (ByteUtils.shouldDial()) {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:5550100000"));
                    helpSupportFragment.startActivity(intent);
                    return;
                }
                LogRoot helpLogRoot = DebugLog.ROOT;
                DebugLog.log(HelpSupportClickLog.INSTANCE);
                // Each binding access goes through checkNotNull, which throws if the binding is
                // null, so this branch needs a live binding at click time.
                HelpSupportBinding firstInfoBinding = helpSupportFragment.binding;
                Intrinsics.checkNotNull(firstInfoBinding);
                CharSequence firstInfo = firstInfoBinding.textAppData.getText();
                HelpSupportBinding secondInfoBinding = helpSupportFragment.binding;
                Intrinsics.checkNotNull(secondInfoBinding);
                CharSequence secondInfo = secondInfoBinding.textFirmwareData.getText();
                HelpSupportBinding thirdInfoBinding = helpSupportFragment.binding;
                Intrinsics.checkNotNull(thirdInfoBinding);
                CharSequence thirdInfo = thirdInfoBinding.textStackData.getText();
                HelpSupportBinding dspVersionBinding = helpSupportFragment.binding;
                Intrinsics.checkNotNull(dspVersionBinding);
                CharSequence dspVersion = dspVersionBinding.textDspData.getText();
                // The four values are logged one by one in the order they fill the resource's
                // format arguments: app, firmware, stack, then DSP.
                DebugLog.log(new HelpFirstInfoLog(firstInfo));
                DebugLog.log(new HelpSecondInfoLog(secondInfo));
                DebugLog.log(new HelpThirdInfoLog(thirdInfo));
                DebugLog.log(new HelpDspVersionLog(dspVersion));
                // getString substitutes the four CharSequences into the resource's placeholders,
                // giving the message text that is logged and sent.
                String message = helpSupportFragment.requireContext().getResources().getString(R.string.help_support_fragment_message, firstInfo, secondInfo, thirdInfo, dspVersion);
                Intrinsics.checkNotNullExpressionValue(message, "getString(\n            R\u2026    dspVersion,\n        )");
                DebugLog.log(new HelpMessageLog(message));
                // useFirstNumber picks which of two fixed recipients gets the message. The
                // formatted text becomes the text query parameter.
                String url = "https://api.whatsapp.com/send?phone=" + (ByteUtils.useFirstNumber() ? "+5500000000001" : "+5500000000002") + "&text=" + message;
                // A VIEW intent lets the system choose the app that handles this URI.
                // startActivity runs on the fragment, so it needs the fragment attached.
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(Uri.parse(url));
                helpSupportFragment.startActivity(viewIntent);
                return;
            case 5:
                // Back button in the main activity. Routing through the dispatcher lets any
                // enabled OnBackPressedCallback handle the press before the default behaviour.
                ComponentActivity mainActivity = (MainActivity) target;
                int mainActivityDefaultFlag = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                // Main menu opens settings through the nav action. navigate throws if the current
                // destination has no such action.
                MainMenuNewFragment mainMenuNewFragment = (MainMenuNewFragment) target;
                int mainMenuFirstIndex = MainMenuNewFragment.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(mainMenuNewFragment, "this$0");
                int mainMenuNavHostIndex = 0;
                NavHostFragment.findNavController(mainMenuNewFragment).navigate(R.id.action_mainMenuNewFragment_to_settingsFragment);
                return;
            case 7:
                // Both dialog cases, 7 and 8, close their dialog and do nothing else.
                androidx.fragment.app.DialogFragment changeDeviceNameDialog = (ChangeDeviceNameDialogFragment) target;
                int changeDeviceNameDefaultIndex = ChangeDeviceNameDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(changeDeviceNameDialog, "this$0");
                changeDeviceNameDialog.dismiss();
                return;
            case 8:
                androidx.fragment.app.DialogFragment changePasswordDialog = (ChangePasswordDialogFragment) target;
                int changePasswordDefaultIndex = ChangePasswordDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(changePasswordDialog, "this$0");
                changePasswordDialog.dismiss();
                return;
            case 9:
                // Demonstration mode. The setting is written even with no view attached; only the
                // view callback is skipped then.
                SplashFragment splashFragment = (SplashFragment) target;
                int splashDefaultIndex = SplashFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                SplashPresenter splashPresenter = splashFragment.getPresenter();
                SplashView splashLogView = (SplashView) splashPresenter.view;
                if (splashLogView != null) {
                    splashLogView.log("SplashPresenter - enableDemonstrationMode");
                }
                // The setting is stored before the view is told, so onDemonstrationModeEnabled
                // runs after the change.
                splashPresenter.settings.setEnabled(true);
                SplashView splashNavigationView = (SplashView) splashPresenter.view;
                if (splashNavigationView != null) {
                    splashNavigationView.onDemonstrationModeEnabled();
                    return;
                }
                return;
            case 10:
                // Load in the save/load dialog. It logs, stops two text views from taking clicks,
                // shows the shimmer placeholder, then starts the load.
                SaveLoadDialogFragment saveLoadDialogFragment = (SaveLoadDialogFragment) target;
                int saveLoadDefaultValue = SaveLoadDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(saveLoadDialogFragment, "this$0");
                LogRoot saveLoadLogRoot = DebugLog.ROOT;
                DebugLog.log(LogDefaultLoader.INSTANCE);
                LayoutViews middleBinding = saveLoadDialogFragment.binding;
                Intrinsics.checkNotNull(middleBinding);
                ((TextView) middleBinding.middleView).setClickable(false);
                LayoutViews topBinding = saveLoadDialogFragment.binding;
                Intrinsics.checkNotNull(topBinding);
                ((TextView) topBinding.topView).setClickable(false);
                LayoutViews shimmerBinding = saveLoadDialogFragment.binding;
                Intrinsics.checkNotNull(shimmerBinding);
                ((ShimmerFrameLayout) shimmerBinding.shimmerLayout).showShimmer(true);
                // Unlike the presenter cases, the fragment's scope is used here without a null
                // check.
                BuildersKt.launch(saveLoadDialogFragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProcessorCoroutine(saveLoadDialogFragment, null));
                return;
            case 11:
                // Tone retry follows the same log, loading and launch sequence as the level case,
                // using the presenter's scope field.
                ToneFragment toneFragment = (ToneFragment) target;
                int toneInitialIndex = ToneFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(toneFragment, "this$0");
                TonePresenter tonePresenter = toneFragment.getPresenter();
                ToneView toneLogView = (ToneView) tonePresenter.view;
                if (toneLogView != null) {
                    toneLogView.log("TonePresenter - retry");
                }
                ToneView toneLoadingView = (ToneView) tonePresenter.view;
                if (toneLoadingView != null) {
                    toneLoadingView.showLoading();
                }
                CoroutineScope toneScope = tonePresenter.scope;
                if (toneScope != null) {
                    BuildersKt.launch(toneScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToneRetryJob(tonePresenter, null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                    throw null;
                }
            case 12:
                // Update dialog. The back callback is disabled first, so it stops intercepting
                // back presses, and then the dialog navigates to the splash screen.
                UpdateDialogFragment updateDialogFragment = (UpdateDialogFragment) target;
                int updateDialogDefaultIndex = UpdateDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(updateDialogFragment, "this$0");
                OnBackPressedCallback updateBackPressedCallback = updateDialogFragment.backPressedCallback;
                if (updateBackPressedCallback != null) {
                    updateBackPressedCallback.setEnabled(false);
                    NavHostFragment.findNavController(updateDialogFragment).navigate(R.id.action_updateDialogFragment_to_splashFragment);
                    return;
                }
                // Reached only when the callback was never assigned. The click then throws instead
                // of navigating.
                Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                throw null;
            case 13:
                // The update screen's back button delegates to the presenter's back-press check.
                // getValue creates the presenter on first use and returns the same one afterwards.
                UpdateFragment updateFragment = (UpdateFragment) target;
                int updateInitialIndex = UpdateFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(updateFragment, "this$0");
                ((UpdatePresenter) updateFragment.presenterLazy.getValue()).checkButtonBackPress();
                return;
            case 14:
                // Update prepare moves on to the update screen through its nav action.
                UpdatePrepareFragment updatePrepareFragment = (UpdatePrepareFragment) target;
                int updatePrepareDefaultIndex = UpdatePrepareFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(updatePrepareFragment, "this$0");
                int updatePrepareNavHostIndex = 0;
                NavHostFragment.findNavController(updatePrepareFragment).navigate(R.id.action_updatePrepareFragment_to_updateFragment);
                return;
            case 15:
                // DSP update dialog uses the same disable-then-navigate sequence as the update
                // dialog, ending at the splash screen.
                UpdateDspDialogFragment updateDspDialogFragment = (UpdateDspDialogFragment) target;
                int updateDspDialogDefaultIndex = UpdateDspDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(updateDspDialogFragment, "this$0");
                OnBackPressedCallback updateDspBackPressedCallback = updateDspDialogFragment.backPressedCallback;
                if (updateDspBackPressedCallback != null) {
                    updateDspBackPressedCallback.setEnabled(false);
                    NavHostFragment.findNavController(updateDspDialogFragment).navigate(R.id.action_updateDspDialogFragment_to_splashFragment);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                throw null;
            case 16:
                // The DSP update screen's back button delegates to the lazily created presenter's
                // handleBackPress.
                UpdateDspFragment updateDspFragment = (UpdateDspFragment) target;
                int updateDspInitialIndex = UpdateDspFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(updateDspFragment, "this$0");
                ((UpdateDspPresenter) updateDspFragment.presenterLazy.getValue()).handleBackPress();
                return;
            case 17:
                // DSP update prepare moves on to the DSP update screen through its nav action.
                UpdateDspPrepareFragment updateDspPrepareFragment = (UpdateDspPrepareFragment) target;
                int updateDspPrepareDefaultIndex = UpdateDspPrepareFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(updateDspPrepareFragment, "this$0");
                int updateDspPrepareNavHostIndex = 0;
                NavHostFragment.findNavController(updateDspPrepareFragment).navigate(R.id.action_updateDspPrepareFragment_to_updateDspFragment);
                return;
            case 18:
                // DSP update done dialog uses the same disable-then-navigate sequence, also ending
                // at the splash screen. An unassigned callback throws.
                UpdateDspDoneDialogFragment updateDspDoneDialogFragment = (UpdateDspDoneDialogFragment) target;
                int updateDspDoneDefaultIndex = UpdateDspDoneDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(updateDspDoneDialogFragment, "this$0");
                OnBackPressedCallback updateDspDoneBackPressedCallback = updateDspDoneDialogFragment.backPressedCallback;
                if (updateDspDoneBackPressedCallback != null) {
                    updateDspDoneBackPressedCallback.setEnabled(false);
                    NavHostFragment.findNavController(updateDspDoneDialogFragment).navigate(R.id.action_updateDspDoneDialogFragment_to_splashFragment);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                throw null;
            case 19:
                // Decrease button of the edition view. It forwards to onDecreaseClick when a
                // listener is set; otherwise the click does nothing.
                ButtonEditionCustomView buttonEditionCustomView = (ButtonEditionCustomView) target;
                int buttonEditionDefaultIndex = ButtonEditionCustomView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(buttonEditionCustomView, "this$0");
                ButtonEditionCustomView.OnButtonEditionCustomViewClickListener onButtonEditionCustomViewClickListener = buttonEditionCustomView.editionListener;
                if (onButtonEditionCustomViewClickListener != null) {
                    onButtonEditionCustomViewClickListener.onDecreaseClick();
                    return;
                }
                return;
        }
    }

    /**
     * The index and target are stored unchecked, so a mismatched pair shows up only as a
     * ClassCastException when clicked.
     */
    public FragmentClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
