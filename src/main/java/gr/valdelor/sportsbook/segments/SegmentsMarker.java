/*
 * Empty interface with no members, usable only as a type marker.
 */
package gr.valdelor.sportsbook.segments;

public interface SegmentsMarker {
}
