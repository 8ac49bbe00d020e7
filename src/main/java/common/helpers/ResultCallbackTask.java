/*
 * Single-result callback that can also be run as a Runnable, in which case it delivers null.
 */
package common.helpers;

public abstract class ResultCallbackTask<T> implements Runnable, Callback<T> {
    @Override
    public void run() {
        // Implementations therefore have to handle a null result.
        onResult(null);
    }

    public abstract void onResult(T result);
}
