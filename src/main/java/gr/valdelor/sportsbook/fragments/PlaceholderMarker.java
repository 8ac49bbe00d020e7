/*
 * An empty interface that declares no methods and can serve only as a type tag.
 */
package gr.valdelor.sportsbook.fragments;

public interface PlaceholderMarker {
}
