/*
 * Holds the dialog's views as final fields set once in the constructor, which stores each argument
 * as given with no checks.
 */
package app.ui.binding;

import android.widget.TextView;

import br.com.jalrolia.stx2436bt.ui.view.BetterEditTextClearFocus;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of the change-password dialog (fragment_change_password_dialog), named as the dialog and
 * its confirm listener read them: titleText is the cancel button, subtitleText the change button,
 * actionButton the shimmer root.
 */
public final class ChangePasswordDialogViews {
    public final ShimmerFrameLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final BetterEditTextClearFocus oldPasswordInput;
    public final BetterEditTextClearFocus newPasswordInput;
    public final ShimmerFrameLayout actionButton;
    public final TextView textName;

    /**
     * Parameters keep the layout's view names and are stored under the fields' names:
     * editCurrentPassword into oldPasswordInput, editNewPassword into newPasswordInput and shimmer
     * into actionButton, besides the two buttons.
     */
    public ChangePasswordDialogViews(ShimmerFrameLayout root, TextView buttonCancel, TextView buttonChange,
            BetterEditTextClearFocus editCurrentPassword, BetterEditTextClearFocus editNewPassword,
            ShimmerFrameLayout shimmer, TextView textName) {
        this.root = root;
        this.titleText = buttonCancel;
        this.subtitleText = buttonChange;
        this.oldPasswordInput = editCurrentPassword;
        this.newPasswordInput = editNewPassword;
        this.actionButton = shimmer;
        this.textName = textName;
    }
}
