package com.selrinix.sportsbook.danae.model;

/**
 * Marker interface with no members that tags a type as a session event.
 */
public interface DanaeSessionEvent {
}
