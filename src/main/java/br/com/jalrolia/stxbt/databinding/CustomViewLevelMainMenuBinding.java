/*
 * Holds the main-menu level panel: four channel level buttons, a seek bar, a value text and a
 * further text, all found by bind in that order. The panel's root is a ShimmerFrameLayout and is
 * stored twice, as rootView for getRoot and as configProvider, so both fields point to the same
 * view. A missing id stops the lookups at that view and throws a NullPointerException naming it.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LevelButtonCustomView;
import br.com.jalrolia.stxbt.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout custom_view_level_main_menu: the main-menu level panel; fields are named as LevelCustomView reads them.
 */
public final class CustomViewLevelMainMenuBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * Same object as the root; bind passes rootView for both.
     */
    @NonNull
    public final ShimmerFrameLayout configProvider;

    /**
     * Holds the view with id button_level_ch_1; sessionProvider, executorProvider and
     * loggerProvider hold channels 2, 3 and 4 in turn.
     */
    @NonNull
    public final LevelButtonCustomView storeProvider;

    @NonNull
    public final LevelButtonCustomView sessionProvider;

    @NonNull
    public final LevelButtonCustomView executorProvider;

    @NonNull
    public final LevelButtonCustomView loggerProvider;

    /**
     * Holds the view with id seekBarMainLevel.
     */
    @NonNull
    public final SeekBar styleProvider;

    /**
     * Holds the view with id textMainLevelValue.
     */
    @NonNull
    public final TextView colorProvider;

    @NonNull
    public final TextView textView31;

    private CustomViewLevelMainMenuBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout configProvider, @NonNull LevelButtonCustomView storeProvider, @NonNull LevelButtonCustomView sessionProvider, @NonNull LevelButtonCustomView executorProvider, @NonNull LevelButtonCustomView loggerProvider, @NonNull SeekBar styleProvider, @NonNull TextView colorProvider, @NonNull TextView textView31) {
        this.rootView = rootView;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
        this.styleProvider = styleProvider;
        this.colorProvider = colorProvider;
        this.textView31 = textView31;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static CustomViewLevelMainMenuBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so the throw names the first one not found.
        int id;
        missingId: {
            // The channel buttons are looked up first, 1 to 4. If button_level_ch_3 is absent, the
            // exception names it and the seek bar is never sought.
            id = R.id.button_level_ch_1;
            LevelButtonCustomView storeProvider = ViewBindings.findChildViewById(rootView, id);
            if (storeProvider == null) {
                break missingId;
            }
            id = R.id.button_level_ch_2;
            LevelButtonCustomView sessionProvider = ViewBindings.findChildViewById(rootView, id);
            if (sessionProvider == null) {
                break missingId;
            }
            id = R.id.button_level_ch_3;
            LevelButtonCustomView executorProvider = ViewBindings.findChildViewById(rootView, id);
            if (executorProvider == null) {
                break missingId;
            }
            id = R.id.button_level_ch_4;
            LevelButtonCustomView loggerProvider = ViewBindings.findChildViewById(rootView, id);
            if (loggerProvider == null) {
                break missingId;
            }
            // findChildViewById returns null, not an exception, when no child carries the id.
            id = R.id.seekBarMainLevel;
            SeekBar styleProvider = ViewBindings.findChildViewById(rootView, id);
            if (styleProvider == null) {
                break missingId;
            }
            id = R.id.textMainLevelValue;
            TextView colorProvider = ViewBindings.findChildViewById(rootView, id);
            if (colorProvider == null) {
                break missingId;
            }
            id = R.id.textView31;
            TextView textView31 = ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            // The root is cast twice to ShimmerFrameLayout, for rootView and for configProvider; a
            // root of another type throws ClassCastException here.
            return new CustomViewLevelMainMenuBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView, storeProvider, sessionProvider, executorProvider, loggerProvider, styleProvider, colorProvider, textView31);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with textView31 absent, the message ends with the full resource name of that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
