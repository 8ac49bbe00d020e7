package gr.valdelor.sportsbook.ui.widgets;

/**
 * Injection entry point that fills the dependencies of a SelectionButton.
 */
public interface SelectionButtonInjector {
    void injectSelectionButton(SelectionButton button);
}
