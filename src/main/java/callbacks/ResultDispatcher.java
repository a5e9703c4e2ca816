/*
 * Abstraction that runs a ResultCallback and returns the value of type T that its compute method
 * produces.
 */
package callbacks;

public interface ResultDispatcher {
    public <T> T execute(ResultCallback<T> callback);

    public static interface ResultCallback<T> {
        public T compute();
    }
}
