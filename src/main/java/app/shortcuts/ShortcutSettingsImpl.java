/*
 * Maps shortcut ids 0 to 13 to icon names in insertion order and stores the two chosen ids in
 * preferences. Slot names and the full name list both come from this map, so ids match list
 * positions.
 */
package app.shortcuts;

import app.packageinfo.ByteUtils;
import app.preferences.AppPreferences;
import injection.ServiceLocator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ShortcutSettingsImpl implements ShortcutSettings {
    public final AppPreferences prefs;
    public final LinkedHashMap<Integer, String> shortcuts;

    public ShortcutSettingsImpl() {

        Pair[] pairs = new Pair[14];
        pairs[0] = new Pair<>(0, "icon_button_main_menu_shortcut");
        pairs[1] = new Pair<>(1, "icon_button_eqg");
        pairs[2] = new Pair<>(2, "icon_button_eqp");
        pairs[3] = new Pair<>(3, "icon_button_crossover");
        pairs[4] = new Pair<>(4, "icon_button_router");
        pairs[5] = new Pair<>(5, "icon_button_level");
        pairs[6] = new Pair<>(6, "icon_button_limiter");
        pairs[7] = new Pair<>(7, "icon_button_delay");
        pairs[8] = new Pair<>(8, "icon_button_phase");
        pairs[9] = new Pair<>(9, "icon_button_tools_tone");
        pairs[10] = new Pair<>(10, "icon_button_tools_sweep");
        pairs[11] = new Pair<>(11, "icon_button_tools_pink_noise");
        pairs[12] = new Pair<>(12, "icon_button_tools_sequencer");
        pairs[13] = new Pair<>(13, "icon_button_tools_voltmeter");

        prefs = ServiceLocator.preferenceStore();

        // mapCapacity sizes the map so the 14 entries fit without rehashing; LinkedHashMap keeps
        // id order for getShortcutNames.
        Map map = new LinkedHashMap(MapsKt.mapCapacity(14));
        int length = pairs.length;
        for (int i = 0; i < length; i++) {
            Pair pair = pairs[i];
            map.put(pair.getFirst(), pair.getSecond());
        }
        shortcuts = (LinkedHashMap<Integer, String>) map;

        // This variant has no sequencer and voltmeter tools
        if (ByteUtils.isVariantA()) {
            // Only the last two ids are removed, so ids 0 to 11 still equal their index in
            // getShortcutNames.
            shortcuts.remove(12);
            shortcuts.remove(13);
        }
    }

    @Override
    public int getShortcut1() {
        // Defaults to 5 on variant B and 0 otherwise; shortcut2 likewise defaults to 3 or 0.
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
        // getValue throws NoSuchElementException when the stored id is not a key, e.g. 12 on
        // variant A.
        return (String) MapsKt.getValue(shortcuts, getShortcut1());
    }

    @Override
    public String getShortcut2Name() {
        return (String) MapsKt.getValue(shortcuts, getShortcut2());
    }

    @Override
    public List<String> getShortcutNames() {
        // toList returns a new list, so changes to it leave the map untouched.
        return CollectionsKt.toList(shortcuts.values());
    }

    @Override
    public void setShortcut1(int value) {
        // Stores any int without checking it against the map; an unknown id only fails when its
        // name is read.
        prefs.putInt("shortcut1", value);
    }

    @Override
    public void setShortcut2(int value) {
        prefs.putInt("shortcut2", value);
    }
}
