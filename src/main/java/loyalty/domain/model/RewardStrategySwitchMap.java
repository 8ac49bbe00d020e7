/*
 * Maps each LoyaltyPhaseRewardStrategy ordinal to a switch case: REWARD_ALL to 1, REWARD_HIGHEST
 * to 2, and any other ordinal to 0.
 */
package loyalty.domain.model;

public final class RewardStrategySwitchMap {
    public static final int[] $SwitchMap$loyalty$domain$model$LoyaltyPhaseRewardStrategy;

    static {
        int[] iArr = new int[LoyaltyPhaseRewardStrategy.values().length];
        // A missing constant is skipped so the rest of the table still builds.
        try {
            iArr[LoyaltyPhaseRewardStrategy.REWARD_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoyaltyPhaseRewardStrategy.REWARD_HIGHEST.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$loyalty$domain$model$LoyaltyPhaseRewardStrategy = iArr;
    }
}
