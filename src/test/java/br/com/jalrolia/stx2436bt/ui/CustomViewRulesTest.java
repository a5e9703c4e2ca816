/*
 * Inflates the two custom views under the app theme and drives them directly, without an activity
 * or navigation. The copy-channel row is checked for the channel number it reports and for the
 * wrap from 4 back to 1. The battery meter is checked for how a voltage maps onto its progress
 * bar.
 */
package br.com.jalrolia.stx2436bt.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.BatteryCustomView;
import br.com.jalrolia.stx2436bt.ui.tools.copychannel.CopyChannelCustomView;
import br.com.jalrolia.stxbt.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomViewRulesTest {

    /**
     * The app theme wraps the application context, so the layouts resolve the theme's attributes
     * as they do in the app.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_STX2436BT));

    @After
    public void stopKoin() {
        // Java reaches Kotlin's GlobalContext object through INSTANCE.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void copyChannelRowReportsTheClickedChannelAndWrapsPastTheLast() {
        View screen = inflater.inflate(R.layout.fragment_copy_channel, null, false);
        CopyChannelCustomView source = screen.findViewById(R.id.copy_channel_source);
        List<Integer> clicked = new ArrayList<>();
        source.setOnCopyChannelCustomViewClickListener(clicked::add);

        source.findViewById(R.id.button_copy_channel_4).performClick();
        // Channels are numbered from 1, so the fourth button reports 4.
        assertEquals(List.of(4), clicked);
        assertTrue(source.findViewById(R.id.button_copy_channel_4).isSelected());

        // The copy screen steps the other row on by one; past channel 4 it lands on channel 1.
        source.setChannelSelected(source.getChannelSelected() + 1);
        // Worked: 4 + 1 = 5 is past the last channel and lands on 1.
        assertEquals(1, source.getChannelSelected());
        assertTrue(source.findViewById(R.id.button_copy_channel_1).isSelected());
    }

    @Test
    public void batteryMeterShowsTenthsOfAVolt() {
        BatteryCustomView battery = new BatteryCustomView(inflater.getContext(), null);
        battery.setLevel(11.5f);
        // Worked: 11.5 V is 115 tenths, and the maximum of 160 tenths is 16.0 V.
        assertEquals(115, battery.binding.progressBattery.getProgress());
        assertEquals(160, battery.binding.progressBattery.getMax());
    }
}
