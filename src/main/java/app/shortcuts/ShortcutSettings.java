/*
 * Contract for two shortcut slots stored as ids, their names, the full name list and the
 * message-warning flag.
 */
package app.shortcuts;

import java.util.List;

public interface ShortcutSettings {
    int getShortcut1();

    String getShortcut1Name();

    int getShortcut2();

    String getShortcut2Name();

    List<String> getShortcutNames();

    void setShortcut2(int value);

    void setShortcut1(int value);

    boolean isMessageWarningEnabled();
}
