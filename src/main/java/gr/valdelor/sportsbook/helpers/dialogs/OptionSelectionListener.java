/*
 * Callback that receives the index of the option the user picked.
 */
package gr.valdelor.sportsbook.helpers.dialogs;

public interface OptionSelectionListener {
    void onOptionSelected(int index);
}
