package de.valvidex.core.util;

/**
 * Marker type for objects holding a timer.
 */
public interface TimerHandle {
    // This interface does not have any methods.
}
