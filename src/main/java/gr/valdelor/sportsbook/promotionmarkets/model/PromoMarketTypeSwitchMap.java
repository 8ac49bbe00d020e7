/*
 * Builds a table from PromoMarketType ordinal to case numbers 1 to 4 for four promo types, for
 * switch statements over that enum. Any other type keeps the default 0.
 */
package gr.valdelor.sportsbook.promotionmarkets.model;

import com.selrinix.utils.enums.PromoMarketType;

public final class PromoMarketTypeSwitchMap {
    public static final int[] $SwitchMap$com$selrinix$utils$enums$PromoMarketType;

    static {
        // Sized by values().length, so every enum constant, listed or not, has a slot.
        int[] mapping = new int[PromoMarketType.values().length];
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0 instead of
        // failing class initialisation. The same applies to each block below.
        try {
            mapping[PromoMarketType.ENHANCED_ODDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PromoMarketType.BET_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PromoMarketType.SUPER_ENHANCED_ODDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PromoMarketType.MEGA_ODDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selrinix$utils$enums$PromoMarketType = mapping;
    }
}
