package common.views.common;

/**
 * Represents a view that allows the host of the view to subscribe to its callbacks.
 */
public interface Listenable<ListenerCommonType, ListenerSbOnlyType> extends ViewHost {
    /**
     * Subscribe to receive callback from this view.
     */
    void addListener(ListenerCommonType listener);

    /**
     * Unregister a previously added listener.
     */
    void removeListener(ListenerCommonType listener);
}
