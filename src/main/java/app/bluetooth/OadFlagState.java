/*
 * Adds a readable and writable enabled flag to the BluetoothOad contract.
 */
package app.bluetooth;

public interface OadFlagState extends BluetoothOad {
  boolean isEnabled();

  void setEnabled(boolean enabled);
}
