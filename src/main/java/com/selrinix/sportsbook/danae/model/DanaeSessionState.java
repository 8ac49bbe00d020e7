/*
 * Marker interface with no members that tags a type as a session state.
 */
package com.selrinix.sportsbook.danae.model;

public interface DanaeSessionState {
}
