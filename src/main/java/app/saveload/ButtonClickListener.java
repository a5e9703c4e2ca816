/*
 * Handles clicks on the save/load fragment's controls, with the action number given at
 * construction picking the behaviour. Actions 0 and 1 change the save/load selection or open the
 * dialog, while 2, 6 and 8 go through the fragment's presenter. For the save or load processor and
 * for the delete, the view is updated first and then a coroutine is launched on the presenter's
 * mainScope. Every task branch first asks the presenter's settings whether they are enabled and,
 * if so, only logs and shows the demo message. Actions outside 0 to 8 show a toast, and the
 * fragment's binding must be non-null whenever a branch reads it.
 */
package app.saveload;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import br.com.jalrolia.stxbt.databinding.FragmentSaveLoadBinding;
import br.com.jalrolia.stx2436bt.ui.tools.saveload.SaveLoadFragment;
import br.com.jalrolia.stxbt.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import logging.DebugLog;

/**
 * Holds the fragment rather than values copied from it, so each click reads the fragment's current
 * binding and presenter.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final SaveLoadFragment owner;

    public ButtonClickListener(SaveLoadFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        SaveLoadFragment owner = this.owner;
        switch (this.action) {
            // Marks save as the selected mode and load as not, then refreshes; action 2 later
            // reads this selection to choose between saving and loading.
            case 0: {
                DebugLog.log(LogSaveButtonPressed.INSTANCE);
                FragmentSaveLoadBinding binding = owner.binding;
                // checkNotNull throws if the binding is null, so a click without a binding fails
                // here before any view is touched.
                Intrinsics.checkNotNull(binding);
                binding.buttonSaveloadSave.setSelected(true);
                FragmentSaveLoadBinding loadBinding = owner.binding;
                Intrinsics.checkNotNull(loadBinding);
                loadBinding.buttonSaveloadLoad.setSelected(false);
                owner.refreshViews();
                return;
            }
            case 1: {
                NavHostFragment.findNavController(owner).navigate(R.id.action_saveLoadFragment_to_saveLoadDialogFragment);
                return;
            }
            // Picks save or load by whether the save button is selected; when it is not, including
            // when neither mode button is selected, the load path is taken.
            case 2: {
                DebugLog.log(LogProcessorButtonPressed.INSTANCE);
                FragmentSaveLoadBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                boolean saveSelected = binding.buttonSaveloadSave.isSelected();
                SaveLoadPresenter presenter = owner.getPresenter();
                if (saveSelected) {
                    // Enabled settings turn the save into a demo: only the log entry and the demo
                    // message appear, and no coroutine starts.
                    if (presenter.getSettings().isEnabled()) {
                        DebugLog.log(LogSaveProcessorDemo.INSTANCE);
                        SaveLoadViewMethods view = (SaveLoadViewMethods) presenter.view;
                        if (view != null) {
                            view.showDemoMessage();
                        }
                    } else {
                        // Each view call re-reads presenter.view and is skipped when it is null,
                        // so a null view only drops these updates; the task still launches.
                        SaveLoadViewMethods view = (SaveLoadViewMethods) presenter.view;
                        if (view != null) {
                            view.logMessage("SaveLoadPresenter - saveProcessor");
                        }
                        SaveLoadViewMethods buttonView = (SaveLoadViewMethods) presenter.view;
                        if (buttonView != null) {
                            buttonView.hideSaveButton();
                        }
                        SaveLoadViewMethods progressView = (SaveLoadViewMethods) presenter.view;
                        if (progressView != null) {
                            progressView.showSaveProgress();
                        }
                        // mainScope must be set before this click; while it is null the helper
                        // throws UninitializedPropertyAccessException and no task is launched.
                        CoroutineScope mainScope = presenter.mainScope;
                        if (mainScope == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                            throw null;
                        }
                        // The hide and progress calls above run before launch, so the view is
                        // already busy by the time SaveProcessorTask can run.
                        BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new SaveProcessorTask(presenter, null));
                    }
                } else if (presenter.getSettings().isEnabled()) {
                    DebugLog.log(LogLoadProcessorDemo.INSTANCE);
                    SaveLoadViewMethods view = (SaveLoadViewMethods) presenter.view;
                    if (view != null) {
                        view.showDemoMessage();
                    }
                } else {
                    // Mirrors the save branch in the same order: log, button and screen updates,
                    // then LoadProcessorTask on mainScope.
                    SaveLoadViewMethods view = (SaveLoadViewMethods) presenter.view;
                    if (view != null) {
                        view.logMessage("saveLoadPresenter - loadProcessor");
                    }
                    SaveLoadViewMethods buttonView = (SaveLoadViewMethods) presenter.view;
                    if (buttonView != null) {
                        buttonView.stopLoadLoadingProcessor();
                    }
                    SaveLoadViewMethods progressView = (SaveLoadViewMethods) presenter.view;
                    if (progressView != null) {
                        progressView.showLoadProcessorScreen();
                    }
                    CoroutineScope mainScope = presenter.mainScope;
                    if (mainScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                        throw null;
                    }
                    BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new LoadProcessorTask(presenter, null));
                }
                return;
            }
            // Selects option 1; SwitchClickListener's action 3 selects option 2.
            case 3: {
                owner.getPresenter().selectOption(1);
                return;
            }
            // Actions 4, 5 and 7 only refresh the fragment's views.
            case 4: {
                owner.refreshViews();
                return;
            }
            case 5: {
                owner.refreshViews();
                return;
            }
            case 6: {
                SaveLoadPresenter presenter = owner.getPresenter();
                FragmentSaveLoadBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                // The name is read from the confirm text before the demo check, so it is read even
                // when no delete follows; it is passed to DeleteConfigTask as read, with no
                // emptiness check.
                String name = binding.includeSaveLoadLoadmobileConfirm.textSetup.getText().toString();
                if (presenter.getSettings().isEnabled()) {
                    DebugLog.log(LogDeleteConfigDemo.INSTANCE);
                    SaveLoadViewMethods view = (SaveLoadViewMethods) presenter.view;
                    if (view != null) {
                        view.showDemoMessage();
                    }
                } else {
                    SaveLoadViewMethods view = (SaveLoadViewMethods) presenter.view;
                    if (view != null) {
                        view.logMessage("SaveLoadPresenter - deleteConfig");
                    }
                    CoroutineScope mainScope = presenter.mainScope;
                    if (mainScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainScope");
                        throw null;
                    }
                    BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new DeleteConfigTask(presenter, name, null));
                }
                return;
            }
            case 7: {
                owner.refreshViews();
                return;
            }
            case 8: {
                SaveLoadPresenter presenter = owner.getPresenter();
                FragmentSaveLoadBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                // Pairs slot 2's text with index 2; SwitchClickListener's action 7 does the same
                // for slot 1 with index 1.
                presenter.selectConfig(binding.includeSaveLoadSaveprocessor.textSlot2.getText().toString(), 2);
                return;
            }
            // Any unmapped action shows the development-notice string as a short toast.
            default: {
                Toast.makeText(owner.requireContext(), owner.getString(R.string.save_load_fragment_development), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
