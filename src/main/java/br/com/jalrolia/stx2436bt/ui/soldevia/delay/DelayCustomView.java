/*
 * Delay control that inflates a layout holding a ButtonEditionCustomView, a SeekBar and a caption
 * TextView, and wires a DelaySeekBarListener and a DelayButtonEditionListener back to itself. Both
 * listeners read changeListener and viewClickable from this view on every event, so those fields
 * act as shared state that can be swapped after construction. Value setters update the seek bar
 * and the edit text together, and user actions leave through DelayCustomViewListener.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.delay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;
import br.com.jalrolia.stxbt.R;

import views.CustomViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DelayCustomView extends FrameLayout {

    /**
     * Receiver of plus, minus and changed events; while null, both listeners drop every event.
     */
    public DelayCustomViewListener changeListener;
    /**
     * When false, the seek bar and button listeners send no events and drags stop updating the
     * text; values set from code still apply.
     */
    public boolean viewClickable = true;

    public final void setOnDelayCustomViewChangedListener(DelayCustomView.DelayCustomViewListener listener) {
        this.changeListener = listener;
    }

    /**
     * Reads the edit box text rather than the seek bar; the two are kept in step only by
     * setSeekBarProgress and by user drags.
     */
    public final String getTextValue() {
        return ((ButtonEditionCustomView) this.binding.firstChild).getTextEditValue();
    }

    /**
     * firstChild is the edit button, secondChild the SeekBar and thirdChild the caption TextView;
     * the constructor either sets this or throws.
     */
    public CustomViewBinding binding;

    public DelayCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute index 0 of the DelayCustomView styleable supplies the caption; the array is
        // recycled at once because only that string is needed.
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.DelayCustomView, 0, 0);
        String nameDelay = a.getString(0);
        a.recycle();
        // Inflated with attachToRoot false and then added by hand, so root is the layout's own top
        // view, which the binding casts to ConstraintLayout.
        View root = LayoutInflater.from(this.getContext()).inflate(R.layout.custom_view_delay, this, false);
        this.addView(root);
        // id of the view being looked up, reported if it is missing
        int id = R.id.button_edition;
        // Each lookup sets id before it runs, so if it returns null the exception below names that
        // exact child.
        ButtonEditionCustomView buttonEdition = (ButtonEditionCustomView) ViewBindings.findChildViewById(root, R.id.button_edition);
        if (buttonEdition != null) {
            id = R.id.seekbar_delay;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(root, R.id.seekbar_delay);
            if (seekBar != null) {
                id = R.id.text_name;
                TextView textName = (TextView) ViewBindings.findChildViewById(root, R.id.text_name);
                if (textName != null) {
                    this.binding = new CustomViewBinding((ConstraintLayout) root, buttonEdition, seekBar, textName, 3);
                    ((TextView) this.binding.thirdChild).setText(nameDelay);
                    ((SeekBar) this.binding.secondChild).setOnSeekBarChangeListener(new DelaySeekBarListener(this));
                    ((ButtonEditionCustomView) this.binding.firstChild).setOnButtonEditionCustomViewClickListener(new DelayButtonEditionListener(this));
                    // Returning here skips the throw; falling through means one of the three
                    // lookups found nothing.
                    return;
                }
            }
        }

        // Example: if seekbar_delay is absent, id still holds R.id.seekbar_delay and the message
        // ends with its full resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final int getSeekBarProgress() {
        return ((SeekBar) this.binding.secondChild).getProgress();
    }

    /**
     * A progress set from code reaches DelaySeekBarListener with fromUser false, so no onChanged
     * event is sent; the text is mirrored here instead.
     */
    public final void setSeekBarProgress(short progress) {
        ((SeekBar) this.binding.secondChild).setProgress(progress);
        this.setTextValue(String.valueOf(progress));
    }

    /**
     * Only gates outgoing events in the listeners; the children themselves are not disabled.
     */
    public final void setViewClickable(boolean clickable) {
        this.viewClickable = clickable;
    }

    public final void setTextValue(String value) {
        ((ButtonEditionCustomView) this.binding.firstChild).setTextEditValue(value);
    }

    /**
     * Delegates to the edit button and does not depend on viewClickable.
     */
    public final void setEditTextClickable(boolean clickable) {
        ((ButtonEditionCustomView) this.binding.firstChild).setEditTextClickable(clickable);
    }

    /**
     * onPlus and onMinus come from the edit button's clicks, onChanged from the seek bar.
     */
    public interface DelayCustomViewListener {
        void onPlus();

        void onMinus();

        void onChanged(DelayCustomView.DelayStepEvent event);
    }

    /**
     * Seek bar event: type 1 is sent on each user drag step and type 2 when tracking stops, with
     * progress as the bar position; equality compares both fields.
     */
    public static final class DelayStepEvent {
        public final int type;
        public final int progress;

        @Override
        public final String toString() {
            return "DelayChangedListener(type=" + this.type + ", progress=" + this.progress + ')';
        }

        public DelayStepEvent(int type, int progress) {
            this.type = type;
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DelayCustomView.DelayStepEvent)) {
                return false;
            } else {
                DelayCustomView.DelayStepEvent event = (DelayCustomView.DelayStepEvent) other;
                if (this.type != event.type) {
                    return false;
                } else {
                    return this.progress == event.progress;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Example: type 2 with progress 10 gives 2 * 31 + 10 = 72.
            return Integer.hashCode(this.type) * 31 + this.progress;
        }
    }

}
