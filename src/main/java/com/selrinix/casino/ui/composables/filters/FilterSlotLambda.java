/*
 * Stores the arguments of one of three composable calls and replays the chosen call when invoked
 * with a Composer. Each constructor fixes $r8$classId and with it the target. Id 0 draws
 * FilterButtons.ClearButton from a Function0, id 1 draws LegDetails from a BetDetailUiModel, and
 * id 2 draws BetCard from a ForYouBetsUiModel. $content holds whichever model or callback its
 * branch casts it back to.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betbuilder.BetBuilderLegDetailsKt;
import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel;
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsUiModel;
import gr.valdelor.sportsbook.foryou.ui.bets.BetCardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterSlotLambda implements Function2 {
    public final int $r8$classId;
    public final Object $content;
    public final boolean $clear;
    /**
     * Holds changed bits for ids 0 and 2; for id 1 it holds the int passed as LegDetails' last
     * argument.
     */
    public final int $legCount;
    public final Modifier $legId;

    public FilterSlotLambda(BetDetailUiModel betDetailUiModel, Modifier modifier, boolean z, int i, int i2) {
        this.$r8$classId = 1;
        this.$legCount = i2;
        this.$legId = modifier;
        this.$clear = z;
        this.$content = betDetailUiModel;
    }

    public FilterSlotLambda(boolean z, kotlin.jvm.functions.Function0 function0, Modifier modifier, int i) {
        this.$r8$classId = 0;
        this.$clear = z;
        this.$content = function0;
        this.$legId = modifier;
        this.$legCount = i;
    }

    public FilterSlotLambda(ForYouBetsUiModel forYouBetsUiModel, boolean z, Modifier modifier, int i) {
        this.$r8$classId = 2;
        this.$content = forYouBetsUiModel;
        this.$clear = z;
        this.$legId = modifier;
        this.$legCount = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The Function0 cast matches the id 0 constructor; any other $content type here
                // would throw ClassCastException.
                FilterButtons.ClearButton(RecomposeScopeImplKt.updateChangedFlags(this.$legCount | 1), composer, this.$legId, (kotlin.jvm.functions.Function0) this.$content, this.$clear);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Id 1 builds its flags from the constant 1 and sends $legCount as a separate
                // final argument instead of merging it into the flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BetDetailUiModel betDetailUiModel = (BetDetailUiModel) this.$content;
                Modifier modifier = this.$legId;
                boolean z = this.$clear;
                BetBuilderLegDetailsKt.LegDetails(betDetailUiModel, modifier, z, composer2, flags, this.$legCount);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Ids 0 and 2 both set bit 0 on $legCount before updateChangedFlags, so 2 becomes
                // 3.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$legCount | 1);
                BetCardsKt.BetCard((ForYouBetsUiModel) this.$content, this.$clear, this.$legId, composer3, flags2);
                break;
        }
        return unit;
    }
}
