/*
 * A checked exception built with neither a message nor a cause, so it carries no detail.
 */
package app.bluetooth;

public final class ProcessorException extends Exception {
  public ProcessorException() {
    super((String)null, (Throwable)null);
  }
}
