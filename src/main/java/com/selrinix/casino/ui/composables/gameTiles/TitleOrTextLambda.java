/*
 * Stores a text, a Modifier and a change mask, then draws either a tile title or an offer card
 * title depending on the kind fixed at construction.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.composables.cards.offerCarousel.OfferCardComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleOrTextLambda implements Function2 {
    // Selects which composable the lambda invokes.
    public final int $kind;
    public final String $text;
    public final Modifier $modifier;
    public final int $changed;

    /**
     * The caller passes the kind directly; only 0 selects the tile title.
     */
    public TitleOrTextLambda(String text, Modifier modifier, int changed, int kind) {
        this.$kind = kind;
        this.$text = text;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.$kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 calls TitleContent.Title and every other kind calls OfferCardTitle. Both receive
        // the same arguments in the same order: the mask with its lowest bit set, the composer,
        // the modifier and the text.
        switch (kind) {
            case 0:
                TitleContent.Title(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$text);
                return Unit.INSTANCE;
            default:
                OfferCardComposablesKt.OfferCardTitle(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$text);
                return Unit.INSTANCE;
        }
    }
}
