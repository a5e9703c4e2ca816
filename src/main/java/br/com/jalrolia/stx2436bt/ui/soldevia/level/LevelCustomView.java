/*
 * Level control that inflates a layout with a ButtonEditionCustomView, a LevelButtonCustomView and
 * a SeekBar, labels the level button from a styled attribute, and wires each child's listener back
 * to itself. The seek bar and edit button listeners read changeListener and viewClickable from
 * this view on every event, so both can be changed after construction. Setters push values into
 * the children, and user actions leave through LevelChangeListener.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LevelButtonCustomView;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;
import br.com.jalrolia.stxbt.R;

import views.CustomViewBinding;

import app.delay.LevelButtonClickListener;

import androidx.viewbinding.ViewBindings;

public final class LevelCustomView extends FrameLayout {

    /**
     * While null, the seek bar and edit button listeners drop every event.
     */
    public LevelChangeListener changeListener;

    /**
     * Checked by LevelSeekBarListener and LevelButtonEditionListener; false silences their
     * outgoing events and stops drags from updating the text.
     */
    public boolean viewClickable = true;

    /**
     * firstChild is the edit button, secondChild the level button and thirdChild the SeekBar, an
     * order that differs from the delay control's binding.
     */
    public CustomViewBinding binding;

    public final void setOnLevelCustomViewChangedListener(LevelCustomView.LevelChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Returns the edit box text, kept in step with the bar only by setSeekBarLevel and by user
     * drags.
     */
    public final String getTextLevel() {
        return ((ButtonEditionCustomView) this.binding.firstChild).getTextEditValue();
    }

    public LevelCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and added by hand, so root is the layout's own top
        // view, which the binding casts to ConstraintLayout.
        View root = LayoutInflater.from(this.getContext()).inflate(R.layout.custom_view_level, this, false);
        this.addView(root);
        // id of the view being looked up, reported if it is missing
        int id = R.id.button_edition;
        // Each found child advances id before the next lookup, so the exception names the first
        // child that is missing.
        ButtonEditionCustomView buttonEdition = (ButtonEditionCustomView) ViewBindings.findChildViewById(root, R.id.button_edition);
        if (buttonEdition != null) {
            id = R.id.button_level;
            LevelButtonCustomView buttonLevel = (LevelButtonCustomView) ViewBindings.findChildViewById(root, R.id.button_level);
            if (buttonLevel != null) {
                id = R.id.seekbar_level;
                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(root, R.id.seekbar_level);
                if (seekBar != null) {
                    this.binding = new CustomViewBinding((ConstraintLayout) root, buttonEdition, buttonLevel, seekBar, 4);
                    // Styled attributes are read only after all children are found, so the failure
                    // path never obtains a TypedArray that would need recycling.
                    TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.LevelCustomView, 0, 0);
                    // Attribute index 1 supplies the level button's label as a CharSequence, so
                    // any styling in the text is kept.
                    CharSequence nameDelay = a.getText(1);
                    ((LevelButtonCustomView) this.binding.secondChild).setText(nameDelay);
                    ((LevelButtonCustomView) this.binding.secondChild).setOnClickListener(new LevelButtonClickListener(1, this));
                    ((SeekBar) this.binding.thirdChild).setOnSeekBarChangeListener(new LevelSeekBarListener(this));
                    ((ButtonEditionCustomView) this.binding.firstChild).setOnButtonEditionCustomViewClickListener(new LevelButtonEditionListener(this));
                    // Recycled after the label and listeners are set; the array must not be read
                    // after this call.
                    a.recycle();
                    return;
                }
            }
        }

        // Example: if button_level is absent, id holds R.id.button_level and the message ends with
        // its full resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final int getSeekBarLevel() {
        return ((SeekBar) this.binding.thirdChild).getProgress();
    }

    /**
     * SeekBar.setProgress clamps the byte to the bar's range; a change from code reaches the
     * listener with fromUser false, so no onChanged event follows.
     */
    public final void setSeekBarLevel(byte progress) {
        ((SeekBar) this.binding.thirdChild).setProgress(progress);
        this.setTextLevel(String.valueOf(progress));
    }

    /**
     * Reads the level button's muted field directly, while the setter goes through the button's
     * setMuted.
     */
    public final boolean getButtonLevelIsMuted() {
        return ((LevelButtonCustomView) this.binding.secondChild).muted;
    }

    public final void setButtonLevelIsMuted(boolean muted) {
        ((LevelButtonCustomView) this.binding.secondChild).setMuted(muted);
    }

    public final void setViewClickable(boolean clickable) {
        this.viewClickable = clickable;
    }

    public final void setTextLevel(String value) {
        ((ButtonEditionCustomView) this.binding.firstChild).setTextEditValue(value);
    }

    /**
     * Delegates to the edit button and does not depend on viewClickable.
     */
    public final void setEditTextClickable(boolean clickable) {
        ((ButtonEditionCustomView) this.binding.firstChild).setEditTextClickable(clickable);
    }

    /**
     * onPlus and onMinus come from the edit button's clicks and onChanged from the seek bar.
     */
    public interface LevelChangeListener {
        void onPlus();

        void onMinus();

        void onStatus();

        void onChanged(LevelCustomView.LevelChangeEvent event);
    }

    /**
     * Seek bar event: type 1 on each user drag step, type 2 when tracking stops, with progress as
     * the bar position; equality compares both fields.
     */
    public static final class LevelChangeEvent {
        public final int type;
        public final int progress;

        @Override
        public final String toString() {
            return "LevelChangedListener(type=" + this.type + ", progress=" + this.progress + ')';
        }

        public LevelChangeEvent(int type, int progress) {
            this.type = type;
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LevelChangeEvent)) {
                return false;
            } else {
                LevelChangeEvent event = (LevelChangeEvent) other;
                if (this.type != event.type) {
                    return false;
                } else {
                    return this.progress == event.progress;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Example: type 1 with progress 40 gives 1 * 31 + 40 = 71.
            return Integer.hashCode(this.type) * 31 + this.progress;
        }
    }
}
