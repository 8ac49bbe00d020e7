/*
 * Builds a table indexed by CallerLocation ordinal that gives each known constant a small case
 * number: CATEGORY_PAGE 1, FAVOURITES_PAGE 2, SEARCH 3. The slot of any other constant stays 0.
 */
package common.helpers.analytics.casinoLobbyFilter;

import casino.models.CasinoAnalyticsMetadataParcel;

public final class CasinoLobbyFilterCallerMapping {
    public static final int[] $SwitchMap$casino$models$CasinoAnalyticsMetadataParcel$CallerLocation;

    static {
        int[] mapping = new int[CasinoAnalyticsMetadataParcel.CallerLocation.values().length];
        // Each assignment has its own try, so a constant missing at run time throws
        // NoSuchFieldError, leaves its slot 0, and the other slots are still filled.
        try {
            mapping[CasinoAnalyticsMetadataParcel.CallerLocation.CATEGORY_PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CasinoAnalyticsMetadataParcel.CallerLocation.FAVOURITES_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CasinoAnalyticsMetadataParcel.CallerLocation.SEARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$casino$models$CasinoAnalyticsMetadataParcel$CallerLocation = mapping;
    }
}
