/*
 * Binds the main menu layout. bind looks up nine child views by id under a ScrollView root and
 * wraps them in an immutable holder, or throws an exception naming the first id it could not find.
 * The constructor is private, so bind is the only way to get an instance and every @NonNull field
 * really was found. getRoot hands back the scroll view that a screen attaches.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.BatteryCustomView;
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.InputClipCustomView;
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LevelCustomView;
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LimiterCustomView;
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.SequencerCustomView;
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout fragment_main_menu_new: the main menu.
 */
public final class MainMenuBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; the other views are public final fields.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ButtonActionCustomView audioSettingsButton;

    @NonNull
    public final BatteryCustomView batteryView;

    @NonNull
    public final InputClipCustomView inputClipView;

    @NonNull
    public final LevelCustomView levelView;

    @NonNull
    public final LimiterCustomView limiterView;

    @NonNull
    public final SequencerCustomView sequencerView;

    @NonNull
    public final ButtonActionCustomView shortcut01Button;

    @NonNull
    public final ButtonActionCustomView shortcut02Button;

    @NonNull
    public final ButtonActionCustomView toolsButton;

    /**
     * Stores the views as given; only bind calls it, after every lookup has succeeded.
     */
    private MainMenuBinding(@NonNull ScrollView rootView, @NonNull ButtonActionCustomView audioSettingsButton, @NonNull BatteryCustomView batteryView, @NonNull InputClipCustomView inputClipView, @NonNull LevelCustomView levelView, @NonNull LimiterCustomView limiterView, @NonNull SequencerCustomView sequencerView, @NonNull ButtonActionCustomView shortcut01Button, @NonNull ButtonActionCustomView shortcut02Button, @NonNull ButtonActionCustomView toolsButton) {
        this.rootView = rootView;
        this.audioSettingsButton = audioSettingsButton;
        this.batteryView = batteryView;
        this.inputClipView = inputClipView;
        this.levelView = levelView;
        this.limiterView = limiterView;
        this.sequencerView = sequencerView;
        this.shortcut01Button = shortcut01Button;
        this.shortcut02Button = shortcut02Button;
        this.toolsButton = toolsButton;
    }

    /**
     * Returns the same ScrollView that was passed to bind, never a new view.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static MainMenuBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // The labeled block works as a forward jump: any failed lookup breaks out to the error
        // below, skipping the remaining lookups and the return.
        missingId: {
            id = R.id.audioSettingsButton;
            // ViewBindings.findChildViewById searches only the root's descendants, not the root
            // itself, and returns null when no view has that id.
            ButtonActionCustomView audioSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (audioSettingsButton == null) {
                break missingId;
            }
            id = R.id.batteryView;
            BatteryCustomView batteryView = ViewBindings.findChildViewById(rootView, id);
            if (batteryView == null) {
                break missingId;
            }
            id = R.id.inputClipView;
            InputClipCustomView inputClipView = ViewBindings.findChildViewById(rootView, id);
            if (inputClipView == null) {
                break missingId;
            }
            // Lookups run in declaration order and stop at the first gap: if batteryView and
            // levelView are both absent, only batteryView is reported.
            id = R.id.levelView;
            LevelCustomView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }
            id = R.id.limiterView;
            LimiterCustomView limiterView = ViewBindings.findChildViewById(rootView, id);
            if (limiterView == null) {
                break missingId;
            }
            id = R.id.sequencerView;
            SequencerCustomView sequencerView = ViewBindings.findChildViewById(rootView, id);
            if (sequencerView == null) {
                break missingId;
            }
            id = R.id.shortcut01Button;
            ButtonActionCustomView shortcut01Button = ViewBindings.findChildViewById(rootView, id);
            if (shortcut01Button == null) {
                break missingId;
            }
            id = R.id.shortcut02Button;
            ButtonActionCustomView shortcut02Button = ViewBindings.findChildViewById(rootView, id);
            if (shortcut02Button == null) {
                break missingId;
            }
            id = R.id.toolsButton;
            ButtonActionCustomView toolsButton = ViewBindings.findChildViewById(rootView, id);
            if (toolsButton == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ScrollView; any other root type throws
            // ClassCastException here even after all lookups succeed.
            return new MainMenuBinding((ScrollView) rootView, audioSettingsButton, batteryView, inputClipView, levelView, limiterView, sequencerView, shortcut01Button, shortcut02Button, toolsButton);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
