/*
 * UI model contract that adds a long event identifier, with a UiModel type parameter.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model;

public interface EventUiModel<T extends UiModel> extends UiModel {
    long getEventId();
}
