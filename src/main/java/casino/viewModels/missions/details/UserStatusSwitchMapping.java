/*
 * Maps each UserStatus constant's ordinal to a fixed case number from 1 to 7, so switches over
 * UserStatus can branch on these numbers rather than on ordinals.
 */
package casino.viewModels.missions.details;

import gr.valdelor.sportsbook.models.missions.dto.progress.UserStatus;

public final class UserStatusSwitchMapping {

    public static final int[] $SwitchMap$gr$valdelor$sportsbook$models$missions$dto$progress$UserStatus;

    static {
        // The array is sized to the enum's current value count. Any constant not listed below
        // keeps 0.
        int[] mapping = new int[UserStatus.values().length];
        // Each assignment sits in its own try block. If a constant is absent from the loaded
        // UserStatus, the NoSuchFieldError is skipped and the other entries are still set.
        try {
            mapping[UserStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserStatus.PLACEMENT_COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserStatus.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserStatus.SETTLEMENT_CONDITIONS_FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserStatus.CASHOUT_FAILED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // For example, mapping[UserStatus.COMPLETED.ordinal()] is 3 whatever that ordinal is.
        $SwitchMap$gr$valdelor$sportsbook$models$missions$dto$progress$UserStatus = mapping;
    }
}
