/*
 * Runs the main screen: onCreate inflates activity_main, checks that every required header,
 * rating-dialog and root view exists, stores them as one binding, installs the toolbar, wires the
 * Bluetooth search and back buttons, hides the status bar and requests app-update info. The header
 * helpers and the ByteFlowSource callbacks all reach their views through getBinding, so they work
 * only after onCreate has stored the binding. A ConnectionPresenter, resolved lazily from the Koin
 * scope, receives this activity through attach in onStart and is told to detach in onStop.
 * onResume queries update info again and restarts an update flow that is already in progress.
 */
package br.com.jalrolia.stx2436bt.ui.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.LazyKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.ActionBar;

import br.com.jalrolia.stxbt.R;

import callbacks.UpdateResultCallback;

import connection.ConnectionPresenter;
import connection.ByteFlowSource;
import connection.UpdateInfoHandler;

import androidx.activity.result.contract.ActivityResultContracts;

import app.soldevia.crossover.FragmentClickListener;

import databinding.AppBarMainViews;
import databinding.RateDialogViews;
import databinding.ActivityMainViews;

import app.delay.LevelButtonClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.Unit;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import logging.DebugLog;
import logging.LogRoot;

import kotlin.LazyThreadSafetyMode;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import org.koin.java.KoinJavaComponent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.install.model.AppUpdateType;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;

import androidx.viewbinding.ViewBindings;

public final class MainActivity extends AppCompatActivity implements ByteFlowSource {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Stays null until onCreate has found every required view, and is assigned only once that
     * succeeds; getBinding throws while it is null.
     */
    public ActivityMainViews binding;
    /**
     * Fetched from Koin at the start of onCreate. Both onCreate and onResume throw
     * UninitializedPropertyAccessException if it is still null when they need it.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. It carries the result of the immediate update
     * flow that onResume starts to UpdateResultCallback.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new UpdateResultCallback());
    /**
     * Resolves the ConnectionPresenter on the first getValue. SYNCHRONIZED mode runs the provider
     * at most once even if two threads read it first, so onStart and onStop always work on the
     * same presenter.
     */
    public final Lazy bluetoothLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BluetoothOadProvider(this));

    /**
     * Shows or hides the header progress bar, using INVISIBLE rather than GONE. Calling it before
     * onCreate has stored the binding throws from getBinding.
     */
    public final void setProgressVisible(boolean show) {
        ProgressBar progress = getBinding().header.progressBar;
        progress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Logs the requested state first, then shows or hides the back button with INVISIBLE, so
     * the toolbar layout does not shift.
     */
    public final void setButtonBackVisible(boolean enable) {
        // The log entry is given as a function object that captures enable, rather than as a
        // finished string.
        DebugLog.log(new ButtonBackVisibilityMessage(enable));

        Button button_back = getBinding().header.buttonBack;
        button_back.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Swaps the toolbar logo for the title text and sets message on it. The hidden logo keeps its
     * space, and showGearButton reverses the swap.
     */
    public final void showStatusText(String message) {
        ImageButton toolbarLogo = getBinding().header.toolbarLogo;
        toolbarLogo.setVisibility(View.INVISIBLE);

        TextView toolbarTitle = getBinding().header.toolbarTitle;
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(message);
    }

    /**
     * Despite its name, this shows the toolbar logo, not button_gear, and makes the title
     * INVISIBLE. The title keeps the last text set by showStatusText.
     */
    public final void showGearButton() {
        ImageButton toolbarLogo = getBinding().header.toolbarLogo;
        toolbarLogo.setVisibility(View.VISIBLE);

        TextView toolbarTitle = getBinding().header.toolbarTitle;
        toolbarTitle.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the binding stored by onCreate. Before that it throws
     * UninitializedPropertyAccessException naming binding, and the throw null after it is never
     * reached because that call always throws.
     */
    public final ActivityMainViews getBinding() {
        ActivityMainViews screenViews = binding;
        if (screenViews != null) {
            return screenViews;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogRoot root = DebugLog.root;
        DebugLog.log(OnCreateMessage.INSTANCE);

        // The manager comes from Koin rather than being built here. It must be stored before the
        // update request at the end of this method and before onResume runs.
        AppUpdateManager manager = KoinJavaComponent.get(AppUpdateManager.class);
        // A null from Koin fails here with a NullPointerException, so appUpdateManager is never
        // stored as null.
        Intrinsics.checkNotNullExpressionValue(manager, "create(this)");
        this.appUpdateManager = manager;

        // binds every required view and fails with the id of the first missing one
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId is set to the id of each view just before that view is looked up. Whichever
        // lookup returns null therefore leaves its own id for the error message. For example, if
        // button_gear is absent, the chain stops with missingId equal to R.id.button_gear.
        int missingId = R.id.app_bar_main;
        // app_bar_main is searched from the inflated root, and the header children below are
        // searched inside it.
        View appBar = ViewBindings.findChildViewById(view, R.id.app_bar_main);
        // Failures inside the header fall through to the throw that uses the app bar's resources.
        // A missing app bar, and each break statement, skip past that throw to the final one that
        // uses the root view's resources. Only full success returns from inside this block.
        missing: {
            if (appBar != null) {
                missingId = R.id.button_back;
                Button buttonBack = (Button) ViewBindings.findChildViewById(appBar, R.id.button_back);
                if (buttonBack != null) {
                    missingId = R.id.button_gear;
                    ImageView buttonGear = (ImageView) ViewBindings.findChildViewById(appBar, R.id.button_gear);
                    if (buttonGear != null) {
                        missingId = R.id.buttonSearchBluetooth;
                        ImageButton buttonSearchBluetooth = (ImageButton) ViewBindings.findChildViewById(appBar,
                                R.id.buttonSearchBluetooth);
                        if (buttonSearchBluetooth != null) {
                            missingId = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(appBar, R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.textDemo;
                                TextView textDemo = (TextView) ViewBindings.findChildViewById(appBar, R.id.textDemo);
                                if (textDemo != null) {
                                    missingId = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(appBar, R.id.toolbar);
                                    if (toolbar != null) {
                                        missingId = R.id.toolbar_logo;
                                        ImageButton toolbarLogo = (ImageButton) ViewBindings.findChildViewById(appBar,
                                                R.id.toolbar_logo);
                                        if (toolbarLogo != null) {
                                            // toolbar_title and view9 do not preset missingId
                                            // before their lookup; their failure branches set it
                                            // instead.
                                            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(appBar,
                                                    R.id.toolbar_title);
                                            if (toolbarTitle != null) {
                                                // view9 is required here inside the app bar as the
                                                // header divider, and is looked up again later from
                                                // the root for the bottom view.
                                                View divider = ViewBindings.findChildViewById(appBar, R.id.view9);
                                                if (divider != null) {
                                                    // The header binding is built only when all ten
                                                    // app-bar views exist. The cast fails with
                                                    // ClassCastException if app_bar_main is not a
                                                    // LinearLayoutCompat.
                                                    AppBarMainViews appBarViews = new AppBarMainViews((LinearLayoutCompat) appBar,
                                                            buttonBack, buttonGear, buttonSearchBluetooth, progressBar, textDemo,
                                                            toolbar, toolbarLogo, toolbarTitle, divider);
                                                    // The dialog views are searched from the root view,
                                                    // not from the app bar.
                                                    ConstraintLayout dialog = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                            R.id.fragment_play_store_dialog);
                                                    if (dialog != null) {
                                                        View dialogBox = ViewBindings.findChildViewById(view,
                                                                R.id.fragment_play_store_dialog_box);
                                                        if (dialogBox != null) {
                                                            // Children of the dialog box use their own
                                                            // missingBoxId. A failure there throws at the end of
                                                            // this branch, naming the box child that is missing.
                                                            int missingBoxId = R.id.button_after;
                                                            // button_after and icon_star5 must exist for the
                                                            // screen to start, but neither is passed to
                                                            // RateDialogViews.
                                                            if ((TextView) ViewBindings.findChildViewById(dialogBox,
                                                                    R.id.button_after) != null) {
                                                                missingBoxId = R.id.button_rate;
                                                                TextView buttonRate = (TextView) ViewBindings.findChildViewById(dialogBox,
                                                                        R.id.button_rate);
                                                                if (buttonRate != null) {
                                                                    missingBoxId = R.id.icon_star1;
                                                                    ImageView star1 = (ImageView) ViewBindings.findChildViewById(dialogBox,
                                                                            R.id.icon_star1);
                                                                    if (star1 != null) {
                                                                        missingBoxId = R.id.icon_star2;
                                                                        ImageView star2 = (ImageView) ViewBindings.findChildViewById(dialogBox,
                                                                                R.id.icon_star2);
                                                                        if (star2 != null) {
                                                                            missingBoxId = R.id.icon_star3;
                                                                            ImageView star3 = (ImageView) ViewBindings.findChildViewById(dialogBox,
                                                                                    R.id.icon_star3);
                                                                            if (star3 != null) {
                                                                                missingBoxId = R.id.icon_star4;
                                                                                ImageView star4 = (ImageView) ViewBindings.findChildViewById(dialogBox,
                                                                                        R.id.icon_star4);
                                                                                if (star4 != null) {
                                                                                    missingBoxId = R.id.icon_star5;
                                                                                    if ((ImageView) ViewBindings.findChildViewById(dialogBox,
                                                                                            R.id.icon_star5) != null) {
                                                                                        missingBoxId = R.id.text_message;
                                                                                        TextView textMessage = (TextView) ViewBindings.findChildViewById(dialogBox,
                                                                                                R.id.text_message);
                                                                                        if (textMessage != null) {
                                                                                            missingBoxId = R.id.text_question;
                                                                                            TextView textQuestion = (TextView) ViewBindings.findChildViewById(dialogBox,
                                                                                                    R.id.text_question);
                                                                                            if (textQuestion != null) {
                                                                                                // The cast requires fragment_play_store_dialog_box
                                                                                                // to be a LinearLayout.
                                                                                                RateDialogViews dialogBoxViews = new RateDialogViews((LinearLayout) dialogBox,
                                                                                                        buttonRate, star1, star2, star3, star4, textMessage,
                                                                                                        textQuestion);
                                                                                                ConstraintLayout dialogLogo = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                                        R.id.fragment_play_store_dialog_logo);
                                                                                                if (dialogLogo != null) {
                                                                                                    // toolbar_logo is looked up a second time, now from
                                                                                                    // the root. Its result, not the header's, becomes
                                                                                                    // the logo field of the screen binding.
                                                                                                    ImageButton logo = (ImageButton) ViewBindings.findChildViewById(view,
                                                                                                            R.id.toolbar_logo);
                                                                                                    if (logo != null) {
                                                                                                        View bottomView = ViewBindings.findChildViewById(view, R.id.view9);
                                                                                                        if (bottomView != null) {
                                                                                                            // binding is assigned only here, after the last
                                                                                                            // lookup succeeds. Every earlier failure throws
                                                                                                            // before this, so binding stays null.
                                                                                                            this.binding = new ActivityMainViews((FrameLayout) view, appBarViews,
                                                                                                                    dialog, dialogBoxViews, dialogLogo, logo, bottomView);
                                                                                                            // setContentView must come after the assignment,
                                                                                                            // because getBinding throws until binding is set.
                                                                                                            // container is the inflated root.
                                                                                                            setContentView((FrameLayout) getBinding().container);

                                                                                                            Toolbar titleToolbar = getBinding().header.toolbar;
                                                                                                            // The toolbar becomes the support action bar with
                                                                                                            // its built-in title turned off. The header's own
                                                                                                            // title view is driven by showStatusText and
                                                                                                            // showGearButton.
                                                                                                            setSupportActionBar(titleToolbar);
                                                                                                            ActionBar actionBar = getSupportActionBar();
                                                                                                            if (actionBar != null) {
                                                                                                                actionBar.setDisplayShowTitleEnabled(false);
                                                                                                            }
                                                                                                            // Both click handlers receive this activity together
                                                                                                            // with a numeric argument, and that argument is
                                                                                                            // interpreted inside each listener class.
                                                                                                            getBinding().header.buttonSearchBluetooth
                                                                                                                    .setOnClickListener(new LevelButtonClickListener(9, this));
                                                                                                            getBinding().header.buttonBack
                                                                                                                    .setOnClickListener(new FragmentClickListener(5, this));

                                                                                                            // On API 30 and later the status bar is hidden
                                                                                                            // through WindowInsetsController.
                                                                                                            // getInsetsController may return null, so the call
                                                                                                            // is guarded.
                                                                                                            if (Build.VERSION.SDK_INT >= 30) {
                                                                                                                WindowInsetsController insetsController = getWindow().getInsetsController();
                                                                                                                if (insetsController != null) {
                                                                                                                    insetsController.hide(WindowInsets.Type.statusBars());
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Passing 1024 as both value and mask sets that
                                                                                                                // single window flag and leaves all other window
                                                                                                                // flags as they were.
                                                                                                                getWindow().setFlags(1024, 1024);
                                                                                                            }

                                                                                                            AppUpdateManager updateManager = this.appUpdateManager;
                                                                                                            if (updateManager == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // The update info arrives asynchronously. Only a
                                                                                                            // success listener is attached, so a failed task
                                                                                                            // produces no callback here. UpdateInfoHandler gets
                                                                                                            // this activity so it can act on the result.
                                                                                                            Task<AppUpdateInfo> infoTask = updateManager.getAppUpdateInfo();
                                                                                                            UpdateInfoHandler infoHandler = new UpdateInfoHandler(this);
                                                                                                            infoTask.addOnSuccessListener(infoHandler);
                                                                                                            // This return is the only way out of onCreate
                                                                                                            // without an exception.
                                                                                                            return;
                                                                                                        }
                                                                                                        // Reached when view9 is missing at the root. If the
                                                                                                        // root toolbar_logo lookup fails instead, missingId
                                                                                                        // still holds R.id.toolbar_logo from the header
                                                                                                        // lookups, so the message names the right view in
                                                                                                        // both cases.
                                                                                                        missingId = R.id.view9;
                                                                                                    }
                                                                                                    break missing;
                                                                                                }
                                                                                                missingId = R.id.fragment_play_store_dialog_logo;
                                                                                                break missing;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // The message names the first missing box child in
                                                            // the form package:id/name. For example, if
                                                            // icon_star1 and icon_star2 exist but icon_star3
                                                            // does not, the message ends with id/icon_star3.
                                                            String resourceName = dialogBox.getResources().getResourceName(missingBoxId);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                        }
                                                        missingId = R.id.fragment_play_store_dialog_box;
                                                        break missing;
                                                    }
                                                    missingId = R.id.fragment_play_store_dialog;
                                                    break missing;
                                                }
                                                // view9 is missing inside the app bar, after
                                                // toolbar_title was found.
                                                missingId = R.id.view9;
                                            } else {
                                                missingId = R.id.toolbar_title;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The header lookups end here when any of them fails, naming the missing child
                // through the app bar's resources.
                String resourceName = appBar.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when app_bar_main itself is missing or a break statement fired. The message uses
        // the id left in missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        // attach follows super.onStart. The first start also triggers the presenter lookup, and
        // later starts reuse that same instance.
        super.onStart();
        LogRoot root = DebugLog.root;
        DebugLog.log(OnStartMessage.INSTANCE);
        ((ConnectionPresenter) this.bluetoothLazy.getValue()).attach(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The update state is checked on every resume, not only in onCreate, so a flow that is
        // already in progress is picked up again each time the screen returns.
        AppUpdateManager updateManager = this.appUpdateManager;
        if (updateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
        Task<AppUpdateInfo> infoTask = updateManager.getAppUpdateInfo();

        // The callback is a local class so that it can reach MainActivity.this, with its manager
        // and resultLauncher, when the task completes.
        final class ResumeUpdateCheck extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                AppUpdateInfo info = (AppUpdateInfo) o;
                // an availability of 3 starts the update flow again
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    MainActivity activity = MainActivity.this;
                    AppUpdateManager manager = activity.appUpdateManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                    // The flow restarts as an IMMEDIATE update. Its outcome comes back through
                    // resultLauncher to UpdateResultCallback.
                    AppUpdateOptions options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
                    manager.startUpdateFlowForResult(info, activity.resultLauncher, options);
                }
                // Function1 must return a value. Unit is returned here and discarded by the
                // OnSuccessListener adapter.
                return Unit.INSTANCE;
            }

            public ResumeUpdateCheck() {
                super(1);
            }
        }

        // A method reference to invoke adapts the Kotlin lambda to the Play Tasks listener type.
        // Only a successful info result reaches it.
        OnSuccessListener<AppUpdateInfo> resultListener = new ResumeUpdateCheck()::invoke;
        infoTask.addOnSuccessListener(resultListener);
        LogRoot root = DebugLog.root;
        DebugLog.log(OnResumeMessage.INSTANCE);
    }

    @Override
    public final void onStop() {
        LogRoot root = DebugLog.root;
        DebugLog.log(OnStopMessage.INSTANCE);
        ((ConnectionPresenter) this.bluetoothLazy.getValue()).detach();
        // detach runs before super.onStop, the mirror of onStart, where attach runs after
        // super.onStart.
        super.onStop();
    }

    @Override
    public final void onPause() {
        LogRoot root = DebugLog.root;
        DebugLog.log(OnPauseMessage.INSTANCE);
        // As in onStop and onDestroy, the event is logged before delegating to super.
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        LogRoot root = DebugLog.root;
        DebugLog.log(OnDestroyMessage.INSTANCE);
        super.onDestroy();
    }

    @Override
    public final void showBluetoothOn() {
        // The search button is shown with the on icon and the demo label is hidden.
        // showBluetoothOff differs only in the drawable, and both undo showDemoMode.
        ImageButton button_bt = getBinding().header.buttonSearchBluetooth;
        button_bt.setVisibility(View.VISIBLE);
        button_bt.setBackgroundResource(R.drawable.icon_bt_on);
        TextView textDemo = getBinding().header.textDemo;
        textDemo.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showBluetoothOff() {
        ImageButton button_bt = getBinding().header.buttonSearchBluetooth;
        button_bt.setVisibility(View.VISIBLE);
        button_bt.setBackgroundResource(R.drawable.icon_bt_off);
        TextView textDemo = getBinding().header.textDemo;
        textDemo.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showDemoMode() {
        // Demo mode hides the search button and shows the demo label in its place. Both views keep
        // their layout space because INVISIBLE is used.
        ImageButton button_bt = getBinding().header.buttonSearchBluetooth;
        button_bt.setVisibility(View.INVISIBLE);
        TextView textDemo = getBinding().header.textDemo;
        textDemo.setVisibility(View.VISIBLE);
    }
}
