/*
 * Provides read access to a device's index, title, count, summary and items, with setters for
 * index and count only.
 */
package app.device.decode;

import java.util.List;

public interface DeviceProperties {

    public int getIndex();

    public String getTitle();

    public int getCount();

    public String getSummary();

    public List<String> getItems();

    public void setIndex(int index);

    public void setCount(int count);
}
