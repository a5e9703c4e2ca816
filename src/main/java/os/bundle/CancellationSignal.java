/*
 * Records a one-time cancellation and notifies a single listener, using this object's monitor for
 * all shared state. cancel sets the flag and runs the listener outside the lock.
 * setOnCancelListener first waits for any running callback to finish, then calls a newly set
 * listener at once if cancellation has already happened.
 */
package os.bundle;

public final class CancellationSignal {
    public boolean isCallbackRunning;
    public boolean isCanceled;
    public OnCancelListener onCancelListener;

    public final void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            while (this.isCallbackRunning) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            if (this.onCancelListener == listener) {
                return;
            }
            this.onCancelListener = listener;
            if (!isCanceled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }

    public final void cancel() {
        OnCancelListener listener;
        synchronized (this) {
            if (isCanceled) {
                return;
            }
            isCanceled = true;
            isCallbackRunning = true;
            listener = this.onCancelListener;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
        } finally {
            synchronized (this) {
                isCallbackRunning = false;
                notifyAll();
            }
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
