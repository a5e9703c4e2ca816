/*
 * Adapts a DeviceInfo to DeviceProperties by forwarding every getter and both setters directly to
 * it. It keeps no state of its own. As a result, setIndex and setCount change the wrapped
 * DeviceInfo, and later reads show that object's current values.
 */
package app.device.decode;

import app.device.DeviceInfo;
import java.util.List;

public final class DevicePropertiesImpl implements DeviceProperties {

    /**
     * This is the only state; every call reads from or writes to it.
     */
    private final DeviceInfo source;

    @Override
    public int getIndex() {
        return this.source.getIndex();
    }

    @Override
    public String getTitle() {
        return this.source.getTitle();
    }

    @Override
    public int getCount() {
        return this.source.getCount();
    }

    @Override
    public String getSummary() {
        return this.source.getSummary();
    }

    @Override
    public List<String> getItems() {
        return this.source.getItems();
    }

    @Override
    public void setIndex(int i) {
        this.source.setIndex(i);
    }

    @Override
    public void setCount(int i) {
        this.source.setCount(i);
    }

    public DevicePropertiesImpl(DeviceInfo source) {
        this.source = source;
    }
}
