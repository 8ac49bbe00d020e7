/*
 * Events the limits view reports to its host, identified by ints: accepted, tapped or reset
 * limits, item selection and removal, edited text and countdown progress.
 */
package common.views.limits.interfaces;

import org.jetbrains.annotations.NotNull;

public interface LimitsCallbacks {
    void onLimitAccepted(int limit);

    void onTextChanged(@NotNull String textChanged);

    void onItemSelected(int selectedIndex, boolean isSelected);

    void onItemRemoved(int removedIndex);

    void onLimitTapped(int tappedLimit);

    void onLimitReset(int resetLimitIndex);

    void onCountdownUpdated(int timeLeft, int originalValue);
}
