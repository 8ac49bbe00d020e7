/*
 * Empty interface with no members, usable only as a type marker.
 */
package gr.valdelor.sportsbook.seri.base;

public interface SeriBaseMarker {
}
