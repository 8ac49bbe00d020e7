package common.helpers;

/**
 * A result callback under the name the controllers' continuations use: a ResultCallbackTask, so it
 * is handed to the request controller like one.
 */
public abstract class ResultCallback<T> extends ResultCallbackTask<T> {
}
