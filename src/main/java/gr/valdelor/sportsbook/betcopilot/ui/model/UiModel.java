/*
 * Empty marker interface that EventUiModel extends as a shared supertype.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model;

public interface UiModel {
}
