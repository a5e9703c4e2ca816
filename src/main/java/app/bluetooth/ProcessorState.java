/*
 * Models a processor's state as a closed set of subclasses: Idle, Processing, Stopped and
 * Completed are stateless singletons compared by identity, while Error is a value type that may
 * carry a cause. Two Error values are equal exactly when their causes are equal.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessorState {
  public static final class Idle extends ProcessorState {
    public static final Idle INSTANCE = new Idle();
  }

  public static final class Error extends ProcessorState {
    public final ErrorCause cause;

    /**
     * Builds an Error with no cause; it equals any other cause-less Error.
     */
    public Error() {
      this(null);
    }

    public Error(ErrorCause cause) {
      this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Error)) {
        return false;
      }
      Error error = (Error) other;
      // Intrinsics.areEqual treats two null causes as equal and otherwise defers to the cause's
      // own equals.
      if (!Intrinsics.areEqual(cause, error.cause)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      ErrorCause errorCause = cause;
      // A null cause hashes to 0, which matches equals treating null causes as equal.
      return errorCause == null ? 0 : errorCause.hashCode();
    }

    @Override
    public final String toString() {
      return "Error(cause=" + cause + ")";
    }

    /**
     * Unspecified is the only cause defined here, shared as a single instance.
     */
    public abstract static class ErrorCause {
      public static final class Unspecified extends ErrorCause {
        public static final Unspecified INSTANCE = new Unspecified();
      }
    }
  }

  public static final class Processing extends ProcessorState {
    public static final Processing INSTANCE = new Processing();
  }

  public static final class Stopped extends ProcessorState {
    public static final Stopped INSTANCE = new Stopped();
  }

  public static final class Completed extends ProcessorState {
    public static final Completed INSTANCE = new Completed();
  }
}
