/*
 * Holds the views of a load-confirmation layout, passed in through a public constructor because
 * there is no inflate or bind. The root is typed as a plain View and exposed as a public field.
 * buttonCancel and buttonClose are nullable, while the remaining views are required non-null.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout include_save_load_loadmobile_confirm, built by SaveLoadFragment: the setup
 * picked from the phone's list (textSetup) with its load and delete buttons; cancel and close may be absent.
 */
public final class IncludeSaveLoadLoadmobileConfirmBinding implements ViewBinding {
    /**
     * Public and typed as View, so any root type is accepted; getRoot returns this same reference.
     */
    @NonNull
    public final View rootView;

    /**
     * Nullable, like buttonClose below. Callers must check both before setting listeners or text
     * on them.
     */
    @Nullable
    public final TextView buttonCancel;

    @Nullable
    public final Button buttonClose;

    @NonNull
    public final ImageButton buttonDelete;

    @NonNull
    public final TextView buttonLoad;

    @NonNull
    public final ImageButton buttonMobile;

    @NonNull
    public final TextView textSetup;

    @NonNull
    public final TextView textTitle;

    /**
     * Takes every view ready-made and stores it as given; the two nullable arguments may be null,
     * and the rest should not be.
     */
    public IncludeSaveLoadLoadmobileConfirmBinding(@NonNull View rootView, @Nullable TextView buttonCancel, @Nullable Button buttonClose, @NonNull ImageButton buttonDelete, @NonNull TextView buttonLoad, @NonNull ImageButton buttonMobile, @NonNull TextView textSetup, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonClose = buttonClose;
        this.buttonDelete = buttonDelete;
        this.buttonLoad = buttonLoad;
        this.buttonMobile = buttonMobile;
        this.textSetup = textSetup;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
