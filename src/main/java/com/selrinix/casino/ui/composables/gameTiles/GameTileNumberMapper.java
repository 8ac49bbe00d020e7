/*
 * Maps a list index to an item id, reading a list fixed at construction; a variant number chooses
 * between treating the elements as roulette numbers or as carousel items.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import com.selrinix.casino.model.CasinoRouletteNumber;
import com.selrinix.sportsbook.carousel.CarouselItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GameTileNumberMapper implements Function1 {
    public final /* synthetic */ int $variant;
    public final /* synthetic */ List $casinoNumbers;

    public GameTileNumberMapper(List casinoNumbers, int variant) {
        this.$variant = variant;
        this.$casinoNumbers = casinoNumbers;
    }

    public final Object invoke(Object indexArg) {
        int variant = this.$variant;
        Integer it = (Integer) indexArg;
        Object result = it;
        switch (variant) {
            // This branch has no bounds check: an index outside the list makes List.get throw, and
            // every element must be a CasinoRouletteNumber.
            case 0:
                int intValue = it.intValue();
                return ((CasinoRouletteNumber) this.$casinoNumbers.get(intValue)).getId();
            default:
                int intValue2 = it.intValue();
                // An out-of-range index is returned unchanged: with three items, 5 gives back
                // Integer 5 and -1 gives back -1.
                if (intValue2 >= 0 && intValue2 < this.$casinoNumbers.size()) {
                    result = ((CarouselItem) this.$casinoNumbers.get(intValue2)).getId();
                }
                return result;
        }
    }
}
