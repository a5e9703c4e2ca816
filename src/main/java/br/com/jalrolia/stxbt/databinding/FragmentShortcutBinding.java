/*
 * Binds layout fragment_shortcut to typed fields. inflate builds the view tree from the layout and
 * passes its root to bind, which looks up each required child by id and feeds them to the private
 * constructor. A binding therefore exists only when every view was found, so its fields are never
 * null after construction. Callers must call inflate or bind before reading any field; the class
 * keeps no other state.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout fragment_shortcut.
 */
public final class FragmentShortcutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonActionCustomView buttonShorcut01;

    @NonNull
    public final ButtonActionCustomView buttonShorcut02;

    @NonNull
    public final RadioGroup radioGroupShortcut;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final LinearLayout shortcutButtons;

    @NonNull
    public final TextView textTitle;

    /**
     * Private: the only way in is bind, which has already checked every argument for null.
     */
    private FragmentShortcutBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonActionCustomView buttonShorcut01, @NonNull ButtonActionCustomView buttonShorcut02, @NonNull RadioGroup radioGroupShortcut, @NonNull ScrollView scroll, @NonNull LinearLayout shortcutButtons, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonShorcut01 = buttonShorcut01;
        this.buttonShorcut02 = buttonShorcut02;
        this.radioGroupShortcut = radioGroupShortcut;
        this.scroll = scroll;
        this.shortcutButtons = shortcutButtons;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is passed straight to
     * addView.
     */
    @NonNull
    public static FragmentShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the inflater use parent to build the root's
        // layout params. The root is then added by hand, so bind always gets the layout's own root
        // rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.fragment_shortcut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static FragmentShortcutBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so a failed lookup leaves it naming exactly that view. For
        // example, if button_shorcut01 is found but button_shorcut02 is not, the message ends in
        // the resource name of button_shorcut02, in the form package:id/button_shorcut02.
        int id;
        missingId: {
            id = R.id.button_shorcut01;
            // findChildViewById searches the children of rootView, so rootView itself never
            // matches; the lookups run in field order and stop at the first miss.
            ButtonActionCustomView buttonShorcut01 = ViewBindings.findChildViewById(rootView, id);
            if (buttonShorcut01 == null) {
                break missingId;
            }
            id = R.id.button_shorcut02;
            ButtonActionCustomView buttonShorcut02 = ViewBindings.findChildViewById(rootView, id);
            if (buttonShorcut02 == null) {
                break missingId;
            }
            id = R.id.radio_group_shortcut;
            RadioGroup radioGroupShortcut = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupShortcut == null) {
                break missingId;
            }
            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.shortcut_buttons;
            LinearLayout shortcutButtons = ViewBindings.findChildViewById(rootView, id);
            if (shortcutButtons == null) {
                break missingId;
            }
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all the lookups have succeeded.
            return new FragmentShortcutBinding((ConstraintLayout) rootView, buttonShorcut01, buttonShorcut02, radioGroupShortcut, scroll, shortcutButtons, textTitle);
        }
        // Reached only through a break; getResourceName turns the int id back into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
