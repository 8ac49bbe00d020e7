/*
 * An empty interface with no methods, constants or default behaviour.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard;

public interface ScoreboardMarker {
}
