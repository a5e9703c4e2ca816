/*
 * Handles clicks on the save/load fragment's load-mode button and its mobile-related controls,
 * with the action number fixed at construction choosing the branch. Action 0 selects load mode,
 * and action 1 opens the mobile save-name page in save mode or sets up the mobile load views
 * otherwise. Actions 4 and 6 save or load a named configuration by launching a coroutine on the
 * presenter's mainScope; when the presenter's settings are enabled, they only show the demo
 * message. Action 7 selects slot 1, and actions outside 0 to 7 show a toast. It works alongside
 * ButtonClickListener, which handles selecting save mode and the processor actions.
 */
package app.saveload;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stxbt.databinding.FragmentSaveLoadBinding;
import br.com.jalrolia.stxbt.databinding.IncludeSaveLoadSavemobileNameBinding;
import br.com.jalrolia.stx2436bt.ui.tools.saveload.SaveLoadFragment;
import br.com.jalrolia.stx2436bt.ui.view.BetterEditTextClearFocus;
import br.com.jalrolia.stxbt.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import logging.DebugLog;
import util.ViewUtils;

/**
 * Like ButtonClickListener, it holds the fragment, so each click uses the fragment's current
 * binding and presenter.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int action;
    public final SaveLoadFragment owner;

    public SwitchClickListener(SaveLoadFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        SaveLoadFragment owner = this.owner;
        switch (this.action) {
            // The inverse of ButtonClickListener's action 0: load becomes selected and save
            // deselected before the refresh, and this selection later decides the branch of action
            // 1 here and of the processor button.
            case 0: {
                DebugLog.log(LogLoadButtonPressed.INSTANCE);
                FragmentSaveLoadBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                binding.buttonSaveloadSave.setSelected(false);
                FragmentSaveLoadBinding loadBinding = owner.binding;
                Intrinsics.checkNotNull(loadBinding);
                loadBinding.buttonSaveloadLoad.setSelected(true);
                owner.refreshViews();
                return;
            }
            case 1: {
                DebugLog.log(LogMobileButtonPressed.INSTANCE);
                FragmentSaveLoadBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                // Branches on the save-selected flag; load mode, or no mode selected, goes to
                // setupMobileLoadViews instead.
                if (binding.buttonSaveloadSave.isSelected()) {
                    FragmentSaveLoadBinding titleBinding = owner.binding;
                    Intrinsics.checkNotNull(titleBinding);
                    // While the save-name page is shown, the title is set from the device string
                    // resource.
                    String title = owner.getString(R.string.save_load_fragment_device);
                    titleBinding.textSaveloadTitle.setText(title);
                    FragmentSaveLoadBinding flipperBinding = owner.binding;
                    Intrinsics.checkNotNull(flipperBinding);
                    ViewFlipper flipper = flipperBinding.flipperSaveLoad;
                    Intrinsics.checkNotNullExpressionValue(flipper, "binding.flipperSaveLoad");
                    FragmentSaveLoadBinding layoutBinding = owner.binding;
                    Intrinsics.checkNotNull(layoutBinding);
                    IncludeSaveLoadSavemobileNameBinding mobileSave = layoutBinding.includeSaveLoadSavemobileName;
                    int variant = mobileSave.variant;
                    Object root = mobileSave.root;
                    ConstraintLayout layout;
                    // every variant of this binding has a ConstraintLayout root
                    switch (variant) {
                        case 5:
                            layout = (ConstraintLayout) root;
                            break;
                        default:
                            layout = (ConstraintLayout) root;
                            break;
                    }
                    ViewUtils.showChild(flipper, layout);
                } else {
                    owner.setupMobileLoadViews();
                }
                return;
            }
            case 2: {
                owner.refreshViews();
                return;
            }
            case 3: {
                owner.getPresenter().selectOption(2);
                return;
            }
            case 4: {
                // Saves to the mobile device under the typed name; the order of the checks means
                // demo mode wins over an empty name, and an empty name wins over launching.
                SaveLoadPresenter presenter = owner.getPresenter();
                FragmentSaveLoadBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                String name = String.valueOf(binding.includeSaveLoadSavemobileName.editNameSaveLoadSavemobileName.getText());
                if (presenter.getSettings().isEnabled()) {
                    DebugLog.log(LogSaveMobileDemo.INSTANCE);
                    SaveLoadViewMethods view = (SaveLoadViewMethods) presenter.view;
                    if (view != null) {
                        view.showDemoMessage();
                    }
                } else if (name.length() == 0) {
                    SaveLoadViewMethods view = (SaveLoadViewMethods) presenter.view;
                    if (view != null) {
                        view.showTryAgainMessage();
                    }
                } else {
                    SaveLoadViewMethods view = (SaveLoadViewMethods) presenter.view;
                    if (view != null) {
                        view.logMessage("SaveLoadPresenter - saveMobile");
                    }
                    // The save button is hidden and the save screen shown before the launch, so
                    // the view is busy before the task runs.
                    SaveLoadViewMethods buttonView = (SaveLoadViewMethods) presenter.view;
                    if (buttonView != null) {
                        buttonView.hideSaveMobileButton();
                    }
                    SaveLoadViewMethods progressView = (SaveLoadViewMethods) presenter.view;
                    if (progressView != null) {
                        progressView.showSaveMobileScreen();
                    }
                    // A null mainScope makes the helper throw and nothing launches, but the view
                    // has already been switched to its busy state above.
                    CoroutineScope mainScope = presenter.mainScope;
                    if (mainScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                        throw null;
                    }
                    BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SaveMobileTask(presenter, name, null));
                }
                return;
            }
            // Goes straight to the mobile load views, without the save-mode check that action 1
            // makes.
            case 5: {
                owner.setupMobileLoadViews();
                return;
            }
            case 6: {
                SaveLoadPresenter presenter = owner.getPresenter();
                FragmentSaveLoadBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                // Unlike action 4, this name is not checked for emptiness before LoadMobileTask
                // receives it.
                String name = binding.includeSaveLoadLoadmobileConfirm.textSetup.getText().toString();
                if (presenter.getSettings().isEnabled()) {
                    DebugLog.log(LogLoadMobileDemo.INSTANCE);
                    SaveLoadViewMethods view = (SaveLoadViewMethods) presenter.view;
                    if (view != null) {
                        view.showDemoMessage();
                    }
                } else {
                    SaveLoadViewMethods view = (SaveLoadViewMethods) presenter.view;
                    if (view != null) {
                        view.logMessage("SaveLoadPresenter - loadMobile");
                    }
                    SaveLoadViewMethods buttonView = (SaveLoadViewMethods) presenter.view;
                    if (buttonView != null) {
                        buttonView.hideLoadMobileButton();
                    }
                    SaveLoadViewMethods progressView = (SaveLoadViewMethods) presenter.view;
                    if (progressView != null) {
                        // Disables actions instead of showing a progress screen as the other task
                        // branches do.
                        progressView.disableActions();
                    }
                    CoroutineScope mainScope = presenter.mainScope;
                    if (mainScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                        throw null;
                    }
                    BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new LoadMobileTask(presenter, name, null));
                }
                return;
            }
            case 7: {
                SaveLoadPresenter presenter = owner.getPresenter();
                FragmentSaveLoadBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                // Slot 1's text with index 1; ButtonClickListener's action 8 handles slot 2.
                presenter.selectConfig(binding.includeSaveLoadSaveprocessor.textSlot1.getText().toString(), 1);
                return;
            }
            // Unmapped actions, including 8, show the development-notice toast.
            default: {
                Toast.makeText(owner.requireContext(), owner.getString(R.string.save_load_fragment_development), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
