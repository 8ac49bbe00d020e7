/*
 * Holds a lookup table indexed by RewardLabelType ordinal that gives 1 for NEW, 2 for EXPIRING, 3
 * for NONE and 0 for any other constant. Each store is wrapped so that a constant absent at run
 * time, which raises NoSuchFieldError, leaves its slot at 0 instead of failing class setup.
 */
package ralmeTec.domain.mapper;

import common.models.rewards.domain.reward.RewardLabelType;

public final class RewardLabelTypeMapping {

    public static final class LabelTypeSwitchMap {
        public static final int[] $SwitchMap$common$models$rewards$domain$reward$RewardLabelType;

        static {
            int[] mapping = new int[RewardLabelType.values().length];
            try {
                mapping[RewardLabelType.NEW.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RewardLabelType.EXPIRING.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RewardLabelType.NONE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$common$models$rewards$domain$reward$RewardLabelType = mapping;
        }
    }
}
