/*
 * Base view host that keeps its subscribed listeners in a hash set, giving Listenable's add and
 * remove one shared implementation.
 */
package common.views.common;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public abstract class ListenerRegistry<ListenerCommonType,
        ListenerSbOnlyType> extends ViewHostBase implements Listenable<ListenerCommonType,
        ListenerSbOnlyType> {

    @NotNull
    public final HashSet<ListenerCommonType> listeners = new HashSet<>();

    @NotNull
    private final HashSet<ListenerSbOnlyType> sbOnlyListeners = new HashSet<>();

    /**
     * Unregister a previously added listener.
     */
    @Override
    public final void removeListener(ListenerCommonType listener) {
        // Removing a listener that was never added leaves the set unchanged.
        this.listeners.remove(listener);
    }

    /**
     * Subscribe to receive callback from this view.
     */
    @Override
    public void addListener(ListenerCommonType listener) {
        this.listeners.add(listener);
    }
}
