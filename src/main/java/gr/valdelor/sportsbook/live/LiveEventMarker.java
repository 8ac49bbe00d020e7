/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package gr.valdelor.sportsbook.live;

public interface LiveEventMarker {
}
