/*
 * Composable lambda that resolves the score item's colour, copies it with the stored float and
 * returns it as a solid brush.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import BranoLio.ui.BrushHelpers;

import androidx.compose.runtime.Composer;

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;

import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class BetOfDayItemContent implements Function2 {
    public final float $padding;
    public final BetOfDayUiModel.ScoreItem $score;

    public BetOfDayItemContent(BetOfDayUiModel.ScoreItem scoreItem, float f) {
        this.$score = scoreItem;
        this.$padding = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Opens a replace group that toSolidColorAndEndGroup closes, so the two calls must stay
        // paired.
        composer.startReplaceGroup(561653612);
        return BrushHelpers.toSolidColorAndEndGroup(JavaComposeBridge.colorCopy(
                BetOfDayParticipantsKt.resolveColor(this.$score.color, composer), this.$padding), composer);
    }
}
