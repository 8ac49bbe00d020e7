/*
 * Maps MissionOfferType ordinals to switch case numbers. Only MISSION is set to 1; every other
 * constant stays 0.
 */
package gr.valdelor.sportsbook.myBets.models;

public final class MissionOfferTypeOrdinals {
    public static final int[] $SwitchMap$gr$valdelor$sportsbook$myBets$models$MissionOfferType;

    static {
        int[] ordinals = new int[MissionOfferType.values().length];
        // If the MISSION constant is missing, NoSuchFieldError is caught and the table keeps a 0
        // slot.
        try {
            ordinals[MissionOfferType.MISSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$gr$valdelor$sportsbook$myBets$models$MissionOfferType = ordinals;
    }
}
