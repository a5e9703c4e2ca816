/*
 * Builds a frame holding four channel buttons and a title from an inflated layout, and marks one
 * button as selected for the channel number it stores. The constructor binds the child views, sets
 * text from the first styled attribute and gives each button a click listener that receives this
 * view. setChannelSelected maps channels 1 to 4 onto the button selection states, and
 * setViewClickable enables or disables all four buttons at once. The listener passed to
 * setOnCopyChannelCustomViewClickListener is only stored here; the listener classes in this
 * package use it to pair two of these views, so that one view moves the other off a clashing
 * channel.
 */
package br.com.jalrolia.stx2436bt.ui.tools.copychannel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.LayoutViews;

import br.com.jalrolia.stxbt.R;

import channelclick.EvenChannelClickListener;
import channelclick.OddChannelClickListener;

import logging.DebugLog;


public final class CopyChannelCustomView extends FrameLayout {
    /**
     * Equals the value channelSelected starts with; setChannelSelected changes no button for 0, so
     * no button is marked until a channel from 1 to 4 is set.
     */
    public static final int defaultChannel = 0x0;
    /**
     * Assigned only when all five child lookups succeed; every method below checks it for null
     * before touching views.
     */
    public LayoutViews binding;
    public int channelSelected;
    /**
     * Kept as a public field, so the click listeners built in the constructor, which get this
     * view, can reach it.
     */
    public OnChannelClickListener onChannelClickListener;
    /**
     * Holds the last value passed to setViewClickable and starts as true.
     */
    public boolean viewClickable = true;

    public CopyChannelCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then added explicitly, so view is the layout's own
        // root rather than this frame; the binding later casts it to ConstraintLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_view_copy_channel, this, false);
        addView(view);
        {
            // id is set before each lookup, so when a lookup fails, id still names that view for
            // the exception at the end.
            int id = R.id.button_copy_channel_1;
            TextView channel1 = (TextView) ViewBindings.findChildViewById(view, R.id.button_copy_channel_1);
            if (channel1 == null) {
            } else {
                id = R.id.button_copy_channel_2;
                TextView channel2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (channel2 == null) {
                } else {
                    id = R.id.button_copy_channel_3;
                    TextView channel3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (channel3 == null) {
                    } else {
                        id = R.id.button_copy_channel_4;
                        TextView channel4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (channel4 == null) {
                        } else {
                            id = R.id.textView46;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                            if (title == null) {
                            } else {
                                this.binding = new LayoutViews((ConstraintLayout) view, channel1, channel2, channel3, channel4, title);
                                // Reads the CopyChannelCustomView styleable; index 0 supplies
                                // text, and if the attribute is absent getString gives null.
                                TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CopyChannelCustomView, 0x0, 0x0);
                                LayoutViews layoutViews = this.binding;
                                // binding was assigned just above, so this branch runs. Its first
                                // line sets the index-0 attribute text on shimmerLayout. The next
                                // four lines give topView and headerView an
                                // OddChannelClickListener and middleView and footerView an
                                // EvenChannelClickListener. Within each of those pairs, the second
                                // argument is 0 for the first view and 1 for the second.
                                if (!(layoutViews == null)) {
                                    ((TextView) layoutViews.shimmerLayout).setText(ta.getString(0x0));
                                    ((TextView) layoutViews.topView).setOnClickListener(new OddChannelClickListener(this, 0));
                                    ((TextView) layoutViews.middleView).setOnClickListener(new EvenChannelClickListener(this, 0));
                                    ((TextView) layoutViews.headerView).setOnClickListener(new OddChannelClickListener(this, 1));
                                    ((TextView) layoutViews.footerView).setOnClickListener(new EvenChannelClickListener(this, 1));
                                    // Returns the TypedArray for reuse once its one string has
                                    // been read; it must not be read after this.
                                    ta.recycle();
                                }
                                return;
                            }
                        }
                    }
                }
            }
            // Reached by falling out of any null branch. For example, a layout lacking
            // button_copy_channel_3 reports that resource name, and the constructor throws instead
            // of leaving binding null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    /**
     * Logs the value and its negation, then gives topView the value and the other three buttons
     * its negation, so passing true leaves only topView selected.
     */
    private void setChannel1Selected(boolean value) {
        DebugLog.log(new Channel1SelectedLogger(value));
        DebugLog.log(new Channel1InvertedLogger(value));
        LayoutViews binding = this.binding;
        if (!(binding == null)) {
            ((TextView) binding.topView).setSelected(value);
            ((TextView) binding.middleView).setSelected(!value);
            ((TextView) binding.headerView).setSelected(!value);
            ((TextView) binding.footerView).setSelected(!value);
        }
    }

    /**
     * Same pattern as setChannel1Selected without logging; middleView takes the value and the rest
     * its negation.
     */
    private void setChannel2Selected(boolean value) {
        LayoutViews binding = this.binding;
        if (!(binding == null)) {
            ((TextView) binding.topView).setSelected(!value);
            ((TextView) binding.middleView).setSelected(value);
            ((TextView) binding.headerView).setSelected(!value);
            ((TextView) binding.footerView).setSelected(!value);
        }
    }

    /**
     * Same pattern; headerView takes the value and the rest its negation.
     */
    private void setChannel3Selected(boolean value) {
        LayoutViews binding = this.binding;
        if (!(binding == null)) {
            ((TextView) binding.topView).setSelected(!value);
            ((TextView) binding.middleView).setSelected(!value);
            ((TextView) binding.headerView).setSelected(value);
            ((TextView) binding.footerView).setSelected(!value);
        }
    }

    /**
     * Same pattern; footerView takes the value and the rest its negation.
     */
    private void setChannel4Selected(boolean value) {
        LayoutViews binding = this.binding;
        if (!(binding == null)) {
            ((TextView) binding.topView).setSelected(!value);
            ((TextView) binding.middleView).setSelected(!value);
            ((TextView) binding.headerView).setSelected(!value);
            ((TextView) binding.footerView).setSelected(value);
        }
    }

    public final int getChannelSelected() {
        return this.channelSelected;
    }

    public final void setChannelSelected(int channel) {
        // a channel past the last one wraps around to the first
        if (channel == 5) {
            channel = 1;
        }
        // Stored before the branch, so getChannelSelected reports the value even when no branch
        // matches, for example 0, 6 or a negative number, which leave every button state
        // unchanged.
        this.channelSelected = channel;
        // Example: a listener passing 4 + 1 gives 5, which becomes 1, so topView is selected and
        // the other three are cleared.
        if (channel == 1) {
            setChannel1Selected(true);
        } else if (channel == 2) {
            setChannel2Selected(true);
        } else if (channel == 3) {
            setChannel3Selected(true);
        } else if (channel == 4) {
            setChannel4Selected(true);
        }
    }

    public final void setOnCopyChannelCustomViewClickListener(OnChannelClickListener listener) {
        this.onChannelClickListener = listener;
    }

    /**
     * Sets all four buttons together. A disabled button does not react to taps, so its click
     * listener does not fire while this is false.
     */
    public final void setViewClickable(boolean viewClickable) {
        this.viewClickable = viewClickable;
        LayoutViews binding = this.binding;
        if (!(binding == null)) {
            ((TextView) binding.topView).setEnabled(viewClickable);
            ((TextView) binding.middleView).setEnabled(viewClickable);
            ((TextView) binding.headerView).setEnabled(viewClickable);
            ((TextView) binding.footerView).setEnabled(viewClickable);
        }
    }

    /**
     * Receives a channel number; the source and destination listeners in this package compare it
     * with the other view's channelSelected.
     */
    public interface OnChannelClickListener {
        void onChannelClick(int i);
    }
}
