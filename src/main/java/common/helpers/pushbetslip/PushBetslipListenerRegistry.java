/*
 * Registers listeners of type PushBetslipUpdateDto; this interface offers no removal.
 */
package common.helpers.pushbetslip;

import org.jetbrains.annotations.NotNull;

public interface PushBetslipListenerRegistry {
    void addListener(@NotNull PushBetslipUpdateDto listener);
}
