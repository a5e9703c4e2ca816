/*
 * Gives direct field access to a header's title text, subtitle text and floating action button,
 * each stored exactly as passed in, so callers skip repeated view lookups.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HeaderBinding {
    public final TextView titleText, subtitleText;
    public final FloatingActionButton fab;

    public HeaderBinding(
            ConstraintLayout header,
            TextView titleText,
            TextView subtitleText,
            FloatingActionButton fabBluetooth,
            int i) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.fab = fabBluetooth;
    }
}
