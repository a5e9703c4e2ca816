/*
 * Main-menu level control built from a layout whose root is a ShimmerFrameLayout holding four
 * LevelButtonCustomView channel buttons, a SeekBar and a value label, all reached through
 * CustomViewLevelMainMenuBinding. Getters and setters read or change each channel's muted look,
 * the seekbar progress and the label text, and setting the progress also rewrites the label. The
 * constructor attaches click listeners to the buttons and a change listener to the seekbar, and
 * hands each of them this view. setViewClickable turns the seekbar on or off and hides or runs the
 * shimmer effect. Each binding-backed method throws UninitializedPropertyAccessException while
 * binding is null.
 */
package br.com.jalrolia.stx2436bt.ui.mainmenu.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import br.com.jalrolia.stxbt.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import br.com.jalrolia.stxbt.databinding.CustomViewLevelMainMenuBinding;

import app.ui.controls.LevelButtonClickListener;
import app.ui.controls.LevelClickListener;

import logging.DebugLog;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class LevelCustomView extends FrameLayout {
    /**
     * The static initializer sets this to 0.
     */
    public static final int STATE_DEFAULT;

    /**
     * Assigned by the constructor before any listener is attached; each accessor below checks it
     * and throws, naming "binding", when it is null.
     */
    public CustomViewLevelMainMenuBinding binding;
    /**
     * Holds the last value passed to setViewClickable; starts as true.
     */
    public boolean clickable = true;
    /**
     * Set by setOnLevelCustomViewChangedListener and null until then.
     */
    public OnLevelChangedListener changedListener;
    /**
     * Set by setOnLevelCustomViewClickListener and null until then.
     */
    public OnLevelClickListener clickListener;

    /**
     * Value object pairing an int type with a nullable progress; equality and hash use both
     * fields.
     */
    public static final class LevelChangedEvent {
        public final Integer progress;
        public final int type;

        public LevelChangedEvent(int type, Integer progress) {
            this.type = type;
            this.progress = progress;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LevelChangedEvent)) {
                return false;
            }
            LevelChangedEvent that = (LevelChangedEvent) other;
            if (type != that.type) {
                return false;
            }
            // Null-safe comparison: two null progress values count as equal, while null against a
            // number does not.
            return Intrinsics.areEqual(progress, that.progress);
        }

        public int hashCode() {
            // Type is weighted by 31 before progress is added; type 2 with null progress gives
            // 2*31+0 = 62, and with progress 5 it gives 67.
            int result = Integer.hashCode(type) * 31;
            Integer num = progress;
            return result + (num == null ? 0 : num.hashCode());
        }

        public String toString() {
            return "LevelChangedEvent(type=" + type + ", progress=" + progress + ")";
        }
    }

    public interface OnLevelChangedListener {
        void onLevelChanged(LevelChangedEvent level);
    }

    public interface OnLevelClickListener {
        void onLevelReleased();
        void onLevelCancelled();
        void onLevelClicked();
        void onLevelLongClicked();
    }

    /**
     * The value label is the binding's colorProvider child, read as a TextView.
     */
    private final CharSequence getTextMainLevelValue() {
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding != null) {
            return ((TextView) binding.colorProvider).getText();
        }
        // Throws UninitializedPropertyAccessException; the throw null after it is never reached
        // but lets the method end without returning a value.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void setTextMainLevelValue(CharSequence value) {
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding != null) {
            ((TextView) binding.colorProvider).setText(value);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Channels 1 to 4 map to binding.storeProvider, sessionProvider, executorProvider and
     * loggerProvider, each a LevelButtonCustomView whose muted field the getters return.
     */
    public final boolean getButtonLevelCh1isMuted() {
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding != null) {
            return ((LevelButtonCustomView) binding.storeProvider).muted;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Passing true makes the button muted, whatever the parameter name suggests; setMuted swaps
     * the background and the icon along with the flag.
     */
    public final void setButtonLevelCh1isMuted(boolean enabled) {
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding != null) {
            ((LevelButtonCustomView) binding.storeProvider).setMuted(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Reads the muted field directly, so it reflects the last setMuted call or, before any, the
     * button's XML attribute.
     */
    public final boolean getButtonLevelCh2isMuted() {
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding != null) {
            return ((LevelButtonCustomView) binding.sessionProvider).muted;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setButtonLevelCh2isMuted(boolean enabled) {
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding != null) {
            ((LevelButtonCustomView) binding.sessionProvider).setMuted(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final boolean getButtonLevelCh3isMuted() {
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding != null) {
            return ((LevelButtonCustomView) binding.executorProvider).muted;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setButtonLevelCh3isMuted(boolean enabled) {
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding != null) {
            ((LevelButtonCustomView) binding.executorProvider).setMuted(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final boolean getButtonLevelCh4isMuted() {
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding != null) {
            return ((LevelButtonCustomView) binding.loggerProvider).muted;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setButtonLevelCh4isMuted(boolean enabled) {
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding != null) {
            ((LevelButtonCustomView) binding.loggerProvider).setMuted(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The seekbar is the binding's styleProvider child.
     */
    public final int getSeekBarMainLevelProgress() {
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding != null) {
            return ((SeekBar) binding.styleProvider).getProgress();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * SeekBar.setProgress clamps to the bar's range and, if the progress changes, calls the
     * ProgressChangeListener attached in the constructor. The label then shows value exactly as
     * passed, so 42 shows "42".
     */
    public final void setSeekBarMainLevelProgress(int value) {
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding != null) {
            ((SeekBar) binding.styleProvider).setProgress(value);
            setTextMainLevelValue(String.valueOf(value));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public final void setOnLevelCustomViewClickListener(OnLevelClickListener listener) {
        clickListener = listener;
    }

    public final void setOnLevelCustomViewChangedListener(OnLevelChangedListener listener) {
        changedListener = listener;
    }

    /**
     * Only the seekbar's enabled state follows the argument; the four channel buttons are left
     * unchanged. True hides the shimmer, while false shows it and starts its animation.
     */
    public final void setViewClickable(boolean enabled) {
        clickable = enabled;
        CustomViewLevelMainMenuBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SeekBar) binding.styleProvider).setEnabled(enabled);
        if (enabled) {
            // DebugLog receives a function object that yields the fixed hide-shimmer message.
            DebugLog.log(HideShimmerAction.instance);
            CustomViewLevelMainMenuBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ShimmerFrameLayout) binding2.configProvider).hideShimmer();
        } else {
            // On the disabled path the show-shimmer message is logged first, then the shimmer is
            // shown and started.
            DebugLog.log(ShowShimmerAction.instance);
            CustomViewLevelMainMenuBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ShimmerFrameLayout) binding2.configProvider).showShimmer(true);
            CustomViewLevelMainMenuBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ShimmerFrameLayout) binding3.configProvider).startShimmer();
        }
    }

    static {
        STATE_DEFAULT = 0;
    }

    /**
     * Static entry point that lets code outside this class set the label through the private
     * setter, without touching the seekbar; throws if that view's binding is null.
     */
    public static final void setMainLevelValueText(LevelCustomView levelcustomview, String str) {
        levelcustomview.setTextMainLevelValue(str);
    }

    /**
     * Checks seven required children in a fixed order and throws a NullPointerException naming the
     * first one absent; only when all seven are present does it build the binding and attach
     * listeners.
     */
    public LevelCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With attachToRoot false, the inflated root is returned rather than this view, so it is
        // added explicitly on the next line.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.custom_view_level_main_menu, this, false);

        addView(view);
        LevelButtonCustomView levelbuttoncustomview = (LevelButtonCustomView) ViewBindings.findChildViewById(
                view, R.id.button_level_ch_1);
        if (levelbuttoncustomview != null) {
            LevelButtonCustomView levelbuttoncustomview1 = (LevelButtonCustomView) ViewBindings.findChildViewById(
                    view, R.id.button_level_ch_2);
            if (levelbuttoncustomview1 != null) {
                LevelButtonCustomView levelbuttoncustomview2 = (LevelButtonCustomView) ViewBindings.findChildViewById(
                        view, R.id.button_level_ch_3);
                if (levelbuttoncustomview2 != null) {
                    LevelButtonCustomView levelbuttoncustomview3 = (LevelButtonCustomView) ViewBindings.findChildViewById(
                            view, R.id.button_level_ch_4);
                    if (levelbuttoncustomview3 != null) {
                        SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBarMainLevel);
                        if (seekbar != null) {
                            // The layout root must itself be a ShimmerFrameLayout; this cast runs
                            // before the two text lookups, so a root of another type raises
                            // ClassCastException instead of a missing-view error.
                            ShimmerFrameLayout shimmerframelayout = (ShimmerFrameLayout) view;
                            TextView textview = (TextView) ViewBindings.findChildViewById(view, R.id.textMainLevelValue);
                            if (textview != null) {
                                TextView textview1 = (TextView) ViewBindings.findChildViewById(view, R.id.textView31);
                                if (textview1 != null) {
                                    // The binding is built from the root only after every check;
                                    // apart from the channel 1 button, the references found above
                                    // are not used again.
                                    binding = CustomViewLevelMainMenuBinding.bind(view);
                                    // Channels 1 and 3 get LevelClickListener with 0 and 1,
                                    // channels 2 and 4 get LevelButtonClickListener with 0 and 1,
                                    // and the seekbar gets ProgressChangeListener, each built with
                                    // this view. The channel 1 button is the view found above, and
                                    // the rest come through the binding.
                                    levelbuttoncustomview.setOnClickListener(new LevelClickListener(this, 0));
                                    ((LevelButtonCustomView) binding.sessionProvider).setOnClickListener(new LevelButtonClickListener(this, 0));
                                    ((LevelButtonCustomView) binding.executorProvider).setOnClickListener(new LevelClickListener(this, 1));
                                    ((LevelButtonCustomView) binding.loggerProvider).setOnClickListener(new LevelButtonClickListener(this, 1));
                                    ((SeekBar) binding.styleProvider).setOnSeekBarChangeListener(new ProgressChangeListener(this));
                                    return;
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(
                                            view.getResources().getResourceName(R.id.textView31)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(
                                        view.getResources().getResourceName(R.id.textMainLevelValue)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(
                                    view.getResources().getResourceName(R.id.seekBarMainLevel)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(
                                view.getResources().getResourceName(R.id.button_level_ch_4)));
                    }
                } else {
                    // Each else branch names the child whose lookup failed; a layout without
                    // button_level_ch_3 ends here with that resource name in the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(
                            view.getResources().getResourceName(R.id.button_level_ch_3)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.button_level_ch_2)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.button_level_ch_1)));
        }
    }
}
