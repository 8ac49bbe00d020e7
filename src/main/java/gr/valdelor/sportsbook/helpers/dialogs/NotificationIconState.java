/*
 * Immutable value holding two int icon values and a tint flag. Equality, hashing and the text form
 * are each derived from all three fields.
 */
package gr.valdelor.sportsbook.helpers.dialogs;

import BranoLio.ui.models.InsetsPaddingHandler;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.LayoutHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationIconState {

    public final int nonSelectedIcon;
    public final int selectedIcon;
    public final boolean isTinted;

    public NotificationIconState(final int nonSelectedIcon, final int selectedIcon, final boolean isTinted) {
        this.nonSelectedIcon = nonSelectedIcon;
        this.selectedIcon = selectedIcon;
        this.isTinted = isTinted;
    }

    @Override
    public final int hashCode() {
        // The hash is computed only from the three fields, so any two states that equals treats as
        // equal get the same hash. The non-selected icon's hash is scaled by 31 before it is
        // combined with the selected icon, and the tint flag's hash is added last.
        return Boolean.hashCode(this.isTinted) + InsetsPaddingHandler.combineHash(this.selectedIcon, Integer.hashCode(this.nonSelectedIcon) * 31, 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // The label strings passed here name the class NotificationIcon, not
        // NotificationIconState, so that is the name text output shows.
        final StringBuilder sb2 = LayoutHelpers.builderWithTwoInts(this.nonSelectedIcon, "NotificationIcon(nonSelectedIcon=", ", selectedIcon=", ", isTinted=", this.selectedIcon);
        return InsightCardsUtils.appendBooleanWith(sb2, this.isTinted, ")");
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        // The same reference short-circuits to true. Null or any other type yields false, and
        // another NotificationIconState is equal only when all three fields match.
        if (this != o) {
            if (o instanceof NotificationIconState) {
                final NotificationIconState notificationIconState = (NotificationIconState)o;
                if (this.nonSelectedIcon != notificationIconState.nonSelectedIcon || this.selectedIcon != notificationIconState.selectedIcon || this.isTinted != notificationIconState.isTinted) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
}
