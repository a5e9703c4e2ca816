/*
 * Binds the settings layout to typed fields. inflate builds the view tree and passes its root to
 * bind, which looks up the five views by id and wraps them with the root ConstraintLayout; screens
 * then wire the name, password and shortcut buttons, the demonstration mode switch and the help
 * button through these fields and show getRoot().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout fragment_settings: the settings screen.
 */
public final class GraphicEqualizerMapper implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button changeNameButton;

    @NonNull
    public final Button changePasswordButton;

    @NonNull
    public final Button changeShortcutButton;

    @NonNull
    public final BetterSwitch demonstrationModeSwitch;

    @NonNull
    public final Button helpButton;

    private GraphicEqualizerMapper(@NonNull ConstraintLayout rootView, @NonNull Button changeNameButton, @NonNull Button changePasswordButton, @NonNull Button changeShortcutButton, @NonNull BetterSwitch demonstrationModeSwitch, @NonNull Button helpButton) {
        this.rootView = rootView;
        this.changeNameButton = changeNameButton;
        this.changePasswordButton = changePasswordButton;
        this.changeShortcutButton = changeShortcutButton;
        this.demonstrationModeSwitch = demonstrationModeSwitch;
        this.helpButton = helpButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GraphicEqualizerMapper inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand, so root stays the layout's
        // own view; inflating with attach true would hand back the parent. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static GraphicEqualizerMapper bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when the block breaks it still names the first
        // view that was not found, which is the one the exception reports.
        missingId: {
            id = R.id.change_name_button;
            Button changeNameButton = ViewBindings.findChildViewById(rootView, id);
            if (changeNameButton == null) {
                break missingId;
            }
            id = R.id.change_password_button;
            Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordButton == null) {
                break missingId;
            }
            id = R.id.change_shortcut_button;
            Button changeShortcutButton = ViewBindings.findChildViewById(rootView, id);
            if (changeShortcutButton == null) {
                break missingId;
            }
            id = R.id.demonstration_mode_switch;
            // The lookup is typed by the local, so a view of another class under this id fails
            // with ClassCastException rather than the missing-id error.
            BetterSwitch demonstrationModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (demonstrationModeSwitch == null) {
                break missingId;
            }
            id = R.id.help_button;
            Button helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            // rootView must be the layout's root ConstraintLayout, or the cast throws.
            return new GraphicEqualizerMapper((ConstraintLayout) rootView, changeNameButton, changePasswordButton, changeShortcutButton, demonstrationModeSwitch, helpButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
