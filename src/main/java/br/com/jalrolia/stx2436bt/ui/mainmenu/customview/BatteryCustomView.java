/*
 * Fills a FrameLayout with the inflated battery panel and gives callers the binding to set its
 * texts. setLevel converts volts to the meter's tenths.
 */
package br.com.jalrolia.stx2436bt.ui.mainmenu.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import br.com.jalrolia.stxbt.R;
import br.com.jalrolia.stxbt.databinding.CustomViewBatteryMainMenuBinding;

/**
 * Main-menu battery panel: the voltage, its lowest and highest reading, and a meter.
 */
public final class BatteryCustomView extends FrameLayout {
    /** The meter's scale: 0 to 16.0 V in tenths of a volt. */
    public static final int METER_TENTHS_PER_VOLT = 10;

    public final CustomViewBatteryMainMenuBinding binding;

    public BatteryCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot false returns the panel's own root for bind, and addView
        // then puts it inside this frame.
        binding = CustomViewBatteryMainMenuBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.custom_view_battery_main_menu, this, false));
        addView(binding.getRoot());
    }

    /** Shows a voltage on the meter, e.g. 11.5 V fills 115 of its 160 tenths. */
    public final void setLevel(float volts) {
        // The value is rounded: 11.46 V gives 114.6, which becomes 115.
        binding.progressBattery.setProgress(Math.round(volts * METER_TENTHS_PER_VOLT));
    }
}
