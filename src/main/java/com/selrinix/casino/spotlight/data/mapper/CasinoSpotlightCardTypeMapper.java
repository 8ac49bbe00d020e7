/*
 * At class load, builds an int table indexed by each CasinoSpotlightCardType ordinal. The five
 * named constants map to the numbers 1 through 5 in declaration order here, and any other constant
 * keeps 0. Switch code reads this table to pick a case index.
 */
package com.selrinix.casino.spotlight.data.mapper;

import com.selrinix.casino.spotlight.network.model.CasinoSpotlightCardType;

public final class CasinoSpotlightCardTypeMapper {

    // Maps each CasinoSpotlightCardType ordinal to its switch case index
    public static final int[] $SwitchMap$com$selrinix$casino$spotlight$network$model$CasinoSpotlightCardType;

    static {
        // Sized to the enum's runtime constant count, so every ordinal has a slot, and a constant
        // that is not listed keeps the default 0.
        int[] mapping = new int[CasinoSpotlightCardType.values().length];
        try {
            // Each assignment is guarded separately, so if a constant is missing from the enum at
            // runtime, only its slot stays 0 and the rest of the table is still filled.
            mapping[CasinoSpotlightCardType.UNDEFINED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CasinoSpotlightCardType.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CasinoSpotlightCardType.HOT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CasinoSpotlightCardType.TOP_WINS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CasinoSpotlightCardType.MANUAL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$selrinix$casino$spotlight$network$model$CasinoSpotlightCardType = mapping;
    }
}
