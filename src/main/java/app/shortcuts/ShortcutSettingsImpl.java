package app.shortcuts;

import app.packageinfo.ByteUtils;
import app.preferences.AppPreferences;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import w8.e;

import x8.l_2;
import x8.u_2;

/**
 * Maps shortcut ids to icon names in insertion order; the chosen slot ids persist in shared
 * preferences.
 */
public final class ShortcutSettingsImpl implements ShortcutSettings {
    public final AppPreferences prefs;
    public final LinkedHashMap<Integer, String> shortcuts;

    public ShortcutSettingsImpl() {

        e[] pairs = new e[14];
        pairs[0] = new e<>(0, "icon_button_main_menu_shortcut");
        pairs[1] = new e<>(1, "icon_button_eqg");
        pairs[2] = new e<>(2, "icon_button_eqp");
        pairs[3] = new e<>(3, "icon_button_crossover");
        pairs[4] = new e<>(4, "icon_button_router");
        pairs[5] = new e<>(5, "icon_button_level");
        pairs[6] = new e<>(6, "icon_button_limiter");
        pairs[7] = new e<>(7, "icon_button_delay");
        pairs[8] = new e<>(8, "icon_button_phase");
        pairs[9] = new e<>(9, "icon_button_tools_tone");
        pairs[10] = new e<>(10, "icon_button_tools_sweep");
        pairs[11] = new e<>(11, "icon_button_tools_pink_noise");
        pairs[12] = new e<>(12, "icon_button_tools_sequencer");
        pairs[13] = new e<>(13, "icon_button_tools_voltmeter");

        prefs = h7.b_2.g();

        // A LinkedHashMap keeps ids in insertion order, 0 to 13, so getShortcutNames lists names
        // in id order.
        Map map = new LinkedHashMap(h7.b_2.o(14));
        int length = pairs.length;
        for (int i = 0; i < length; i++) {
            e pair = pairs[i];
            map.put(pair.l, pair.m);
        }
        shortcuts = (LinkedHashMap<Integer, String>) map;

        // This variant has no sequencer and voltmeter tools
        if (ByteUtils.isVariantA()) {
            // Only the last two ids are dropped, so list positions from getShortcutNames still
            // equal ids 0 to 11.
            shortcuts.remove(12);
            shortcuts.remove(13);
        }
    }

    @Override
    public int getShortcut1() {
        // With nothing stored, variant B defaults to ids 5 and 3 and every other variant to 0 for
        // both slots.
        int defaultValue = ByteUtils.isVariantB() ? 5 : 0;
        return prefs.sharedPreferences.getInt("shortcut1", defaultValue);
    }

    @Override
    public int getShortcut2() {
        int defaultValue = ByteUtils.isVariantB() ? 3 : 0;
        return prefs.sharedPreferences.getInt("shortcut2", defaultValue);
    }

    @Override
    public boolean isMessageWarningEnabled() {
        return prefs.sharedPreferences.getBoolean("message_warning", true);
    }

    @Override
    public String getShortcut1Name() {
        // The setters accept any int, so the id looked up here need not be a key of shortcuts.
        return (String) u_2.B(shortcuts, getShortcut1());
    }

    @Override
    public String getShortcut2Name() {
        return (String) u_2.B(shortcuts, getShortcut2());
    }

    @Override
    public List<String> getShortcutNames() {
        return l_2.x0(shortcuts.values());
    }

    @Override
    public void setShortcut1(int value) {
        prefs.putInt("shortcut1", value);
    }

    @Override
    public void setShortcut2(int value) {
        prefs.putInt("shortcut2", value);
    }
}
