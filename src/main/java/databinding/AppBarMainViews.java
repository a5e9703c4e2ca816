/*
 * Holds the app bar's views for MainActivity. Every field but one comes from the caller unchanged;
 * audioSettingsButton alone is found by the constructor under root, so root must be non-null, and
 * the button is null when the bar holds no view with that id. Being final and looked up once, it
 * does not follow later changes to the bar's children.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.jalrolia.stxbt.R;

/**
 * Views of the app bar (app_bar_main, included in activity_main), bound by MainActivity; the main
 * menu's mute-all button (audioSettingsButton) is found here too.
 */
public final class AppBarMainViews {
    public final LinearLayoutCompat root;
    public final Button buttonBack;
    public final ImageView buttonGear;
    public final ImageButton buttonSearchBluetooth;
    public final ProgressBar progressBar;
    public final TextView textDemo;
    public final Toolbar toolbar;
    public final ImageButton toolbarLogo;
    public final TextView toolbarTitle;
    public final View view9;
    public final ImageButton audioSettingsButton;

    public AppBarMainViews(LinearLayoutCompat root, Button buttonBack, ImageView buttonGear,
            ImageButton buttonSearchBluetooth, ProgressBar progressBar, TextView textDemo, Toolbar toolbar,
            ImageButton toolbarLogo, TextView toolbarTitle, View view9) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.buttonGear = buttonGear;
        this.buttonSearchBluetooth = buttonSearchBluetooth;
        this.progressBar = progressBar;
        this.textDemo = textDemo;
        this.toolbar = toolbar;
        this.toolbarLogo = toolbarLogo;
        this.toolbarTitle = toolbarTitle;
        this.view9 = view9;
        // findViewById searches root and its descendants and returns the first match, so a second
        // view with this id in the bar would never be the one found.
        this.audioSettingsButton = root.findViewById(R.id.audioSettingsButton);
    }
}
