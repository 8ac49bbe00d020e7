/*
 * Maps each ChallengeStatus ordinal to a case number for switch statements. UPCOMING gets 1 and
 * every other status stays 0. NoSuchFieldError is caught, so a missing constant leaves its slot at
 * 0.
 */
package gr.valdelor.sportsbook.seri.domain.challenges;

public final class ChallengeStatusMapping {
    public static final int[] $SwitchMap$gr$valdelor$sportsbook$seri$domain$challenges$ChallengesData$ChallengeStatus;

    static {
        int[] mapping = new int[ChallengesData.ChallengeStatus.values().length];
        try {
            mapping[ChallengesData.ChallengeStatus.UPCOMING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$gr$valdelor$sportsbook$seri$domain$challenges$ChallengesData$ChallengeStatus = mapping;
    }
}
