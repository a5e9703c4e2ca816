/*
 * Exposes the kept shortcuts through getters, with setters only for the two ids; title, summary
 * and items are read-only here.
 */
package app.device;

import java.util.List;

/**
 * The main menu's two shortcuts as kept on the phone: index and title are the first shortcut's id
 * and name, count and summary the second's; items names every screen a shortcut can open.
 */
public interface DeviceInfo {
    int getIndex();

    String getTitle();

    int getCount();

    String getSummary();

    List<String> getItems();

    void setIndex(int index);

    void setCount(int count);
}
