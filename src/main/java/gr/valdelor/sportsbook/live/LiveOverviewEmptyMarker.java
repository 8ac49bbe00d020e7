/*
 * Final class declaring no members, so it holds no state or behaviour.
 */
package gr.valdelor.sportsbook.live;

public final class LiveOverviewEmptyMarker {
}
