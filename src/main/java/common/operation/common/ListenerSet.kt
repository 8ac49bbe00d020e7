/*
 * Holds a concurrent listener set that subclasses notify through a read-only view.
 */
package common.operation.common

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

open class ListenerSet<LISTENER_CLASS> {
    val listeners: MutableSet<LISTENER_CLASS> = Collections.newSetFromMap(ConcurrentHashMap(1))
    /**
     * Wraps the live set on every read, so later additions still show.
     */
    val listeners_: Set<LISTENER_CLASS> get() = Collections.unmodifiableSet(listeners)
    
    fun addListener(listener: LISTENER_CLASS) {
        listeners.add(listener)
    }
}
