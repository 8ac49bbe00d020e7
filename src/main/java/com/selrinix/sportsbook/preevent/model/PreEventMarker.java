/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package com.selrinix.sportsbook.preevent.model;

public interface PreEventMarker {
}
