/*
 * The constructor that made an instance fixes which layout it describes. Each constructor sets its
 * own layout's fields from its arguments and sets every other field to null. A caller must read
 * only the fields of the layout it bound, or it gets null. The roots differ in type:
 * ConstraintLayout for the panel, ShimmerFrameLayout for the other two.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stx2436bt.ui.tools.copychannel.CopyChannelCustomView;
import br.com.jalrolia.stx2436bt.ui.view.BetterEditTextClearFocus;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * One class for three small layouts, each bound by its own constructor: the main-menu input-clip
 * panel (custom_view_input_clip_main_menu), the copy-channel screen (fragment_copy_channel) and the
 * rename dialog (fragment_change_device_name_dialog). The fields a layout does not have stay null.
 */
public final class InputClipBinding {
    /**
     * Typed as View so it can hold either root type.
     */
    public final View root;
    /** Input-clip panel: the clip LEDs of inputs A and B and the three labels. */
    public final ImageView icon;
    public final ImageView muteIcon;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    /** Copy-channel screen: the copy button, the two channel rows, the arrow and the shimmer root. */
    public final View button;
    public final CopyChannelCustomView copyChannelDestiny;
    public final CopyChannelCustomView copyChannelSource;
    public final ImageView imageView8;
    /** Rename dialog: cancel (mainView), change (actionText), the name field, its label. */
    public final View mainView;
    public final TextView actionText;
    public final BetterEditTextClearFocus nameInput;
    /**
     * Set only by the rename constructor; null otherwise.
     */
    public final TextView textName;
    /** Shimmer root of the copy-channel screen and of the rename dialog. */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Input-clip panel: imageInputClipA becomes icon and imageInputClipB becomes muteIcon, the
     * three labels keep their names, and there is no shimmer.
     */
    public InputClipBinding(ConstraintLayout root, ImageView imageInputClipA, ImageView imageInputClipB,
            TextView textView15, TextView textView16, TextView textView17) {
        this.root = root;
        this.icon = imageInputClipA;
        this.muteIcon = imageInputClipB;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.button = null;
        this.copyChannelDestiny = null;
        this.copyChannelSource = null;
        this.imageView8 = null;
        this.mainView = null;
        this.actionText = null;
        this.nameInput = null;
        this.textName = null;
        this.shimmerLayout = null;
    }

    /**
     * Copy-channel screen: buttonCopy is stored in button and shimmer in shimmerLayout; the panel
     * and rename fields stay null.
     */
    public InputClipBinding(ShimmerFrameLayout root, TextView buttonCopy, CopyChannelCustomView copyChannelDestiny,
            CopyChannelCustomView copyChannelSource, ImageView imageView8, ShimmerFrameLayout shimmer) {
        this.root = root;
        this.icon = null;
        this.muteIcon = null;
        this.textView15 = null;
        this.textView16 = null;
        this.textView17 = null;
        this.button = buttonCopy;
        this.copyChannelDestiny = copyChannelDestiny;
        this.copyChannelSource = copyChannelSource;
        this.imageView8 = imageView8;
        this.mainView = null;
        this.actionText = null;
        this.nameInput = null;
        this.textName = null;
        this.shimmerLayout = shimmer;
    }

    /**
     * Rename dialog: buttonCancel goes into mainView, buttonChange into actionText and editName
     * into nameInput; the panel and copy fields stay null.
     */
    public InputClipBinding(ShimmerFrameLayout root, TextView buttonCancel, TextView buttonChange,
            BetterEditTextClearFocus editName, ShimmerFrameLayout shimmerLayout, TextView textName) {
        this.root = root;
        this.icon = null;
        this.muteIcon = null;
        this.textView15 = null;
        this.textView16 = null;
        this.textView17 = null;
        this.button = null;
        this.copyChannelDestiny = null;
        this.copyChannelSource = null;
        this.imageView8 = null;
        this.mainView = buttonCancel;
        this.actionText = buttonChange;
        this.nameInput = editName;
        this.textName = textName;
        this.shimmerLayout = shimmerLayout;
    }
}
