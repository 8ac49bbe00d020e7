/*
 * Single callback that reports which chat option was chosen, as an integer.
 */
package common.views.chatoptions.interfaces;

public interface ChatOptionsListener {
    void onOptionSelected(int optionSelected);
}
