/*
 * Packs the arguments of one of four unrelated composable calls into a single Function2 of
 * (Composer, Integer), so the call can be re-run later. Each constructor fixes type and spreads
 * its arguments over the shared Object slots first, second and third, plus index and changed.
 * invoke switches on type, casts the slots back, sets bit 0 of changed, normalizes it with
 * updateChangedFlags and calls the matching composable. Slot meanings differ per type, so a
 * constructor and its switch case must change together.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.MasterV2DetailsFooterKt;
import master.details.ui.questions.models.MasterQuestionsUiModel;

import social.leaderboardPoints.presentation.points.LeaderboardPointsScreenKt;
import social.ui.components.profile.highlights.spiderGraph.SpiderGraphChart;

public final class CardHeaderComposable implements Function2 {
    // Selects which composable invoke() calls.
    public final int type;
    public final Object first;
    public final int index;
    public final Object second;
    public final int changed;
    public final Object third;

    /**
     * Type 2 is the count label: the text goes in first, the modifier in second and the click
     * callback in third, and case 2 reads them back.
     */
    public CardHeaderComposable(int index, int changed, Modifier modifier, String text, Function0 onClick) {
        this.type = 2;
        this.index = index;
        this.first = text;
        this.second = modifier;
        this.third = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            // Type 0 renders a single-game header banner; the casts fail unless the type-0
            // constructor filled the slots.
            case 0:
                CasinoTopBannerUiModel.SingleGame singleGame = (CasinoTopBannerUiModel.SingleGame) this.first;
                Function1 onClick = (Function1) this.second;
                CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData = (CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 marks the call as forced; for example, changed 4 is passed on as 5 after
                // normalizing.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CarouselComposables.HeaderBanner(singleGame, this.index, onClick, analyticsData, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Function1 onPageSelected = (Function1) this.second;
                MasterQuestionsUiModel masterQuestionsUiModel = (MasterQuestionsUiModel) this.first;
                Modifier modifier = (Modifier) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // PagerIndicators takes the index first, then the page callback, the questions
                // model and the modifier.
                MasterV2DetailsFooterKt.PagerIndicators(this.index, onPageSelected, masterQuestionsUiModel, modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Function0 onTextClick = (Function0) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // CountLabel takes the index and the normalized mask before the composer, then the
                // modifier, text and callback, which is a different order from the other cases.
                LeaderboardPointsScreenKt.CountLabel(this.index, changedFlags3, composer3, modifier2, str, onTextClick);
                return Unit.INSTANCE;
            // Any type other than 0, 1 or 2 ends up here, and only the list constructor sets 3.
            // First is read as the chart values, second as the modifier and third as the text
            // style.
            default:
                List list = (List) this.first;
                Modifier modifier3 = (Modifier) this.second;
                TextStyle style = (TextStyle) this.third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SpiderGraphChart.Chart(list, modifier3, style, this.index, composer4, changedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Type 1 constructor for the pager indicators; changed is the caller's Compose change mask.
     */
    public CardHeaderComposable(int index, Function1 onPageSelected, MasterQuestionsUiModel questions, Modifier modifier, int changed) {
        this.type = 1;
        this.index = index;
        this.second = onPageSelected;
        this.first = questions;
        this.third = modifier;
        this.changed = changed;
    }

    /**
     * Type 0 constructor for a single-game header banner; third holds the analytics data that goes
     * with clicks.
     */
    public CardHeaderComposable(CasinoTopBannerUiModel.SingleGame singleGame, int index, Function1 onClick, CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData, int changed) {
        this.type = 0;
        this.first = singleGame;
        this.index = index;
        this.second = onClick;
        this.third = analyticsData;
        this.changed = changed;
    }

    /**
     * Type 3 constructor for the spider graph chart; Chart receives the index after the style.
     */
    public CardHeaderComposable(List values, Modifier modifier, TextStyle style, int index, int changed) {
        this.type = 3;
        this.first = values;
        this.second = modifier;
        this.third = style;
        this.index = index;
        this.changed = changed;
    }
}
