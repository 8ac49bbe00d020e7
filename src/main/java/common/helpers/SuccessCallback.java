package common.helpers;

/**
 * A result callback under the name the success and error listeners of requests use: a
 * ResultCallbackTask, so it is handed to the request controller like one.
 */
public abstract class SuccessCallback<T> extends ResultCallbackTask<T> {
}
