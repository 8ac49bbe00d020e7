/*
 * Packs the arguments for one of eight composables into three untyped slots and redraws the chosen
 * one when Compose invokes it with a Composer. Each constructor sets variant and fills first,
 * second and third; invoke casts the slots back by variant, so the type in each slot differs per
 * case and the constructor and the case must agree. The flags always come from changed with bit 0
 * set.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.IncidentItemUI;
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel;
import gr.valdelor.sportsbook.ui.composables.MarketSectionComposables;
import gr.valdelor.sportsbook.ui.composables.preevent.SubTabFiltersViewKt;
import gr.valdelor.sportsbook.viewModels.MarketItem2;
import gr.valdelor.sportsbook.incidents.FootballIncidentsKt;

import com.selrinix.ui.image.ImageSource;
import com.selrinix.rewards.common.ui.labels.CategoryLabel;
import social.core.presentation.models.posts.LivestreamPostUiModel;
import social.ui.components.posts.livestream.LivestreamComponents;
import braleria.InsightsComposables;
import braleria.MessageComposables2;
import brameVia.SportTranslations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LobbyItemLambda implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Holds the Modifier in variants 0, 1, 2, 3, 5 and 6, but a Function1 in variant 4 and the
     * color.c value in variant 7.
     */
    public final Object third;
    public final int changed;

    /**
     * Used for any variant whose third slot is a Modifier: variant 0 takes two Function0
     * callbacks, 1 an ImageSource and a String, 3 a MarketItem2 and a Function1, 5 a
     * LivestreamPostUiModel and a Function1.
     */
    public LobbyItemLambda(Object first, Object second, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Cases 0 to 2 pass the flags and composer first and the slot values after them; cases 3
        // and up pass the slot values first and the flags last.
        switch (this.variant) {
            case 0:
                LobbyButtonsKt.LobbyButtons(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, (Modifier) this.third, (Function0) this.first, (Function0) this.second);
                return Unit.INSTANCE;
            case 1:
                CategoryLabel.Render(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, (Modifier) this.third, (ImageSource) this.first, (String) this.second);
                return Unit.INSTANCE;
            case 2:
                // MinuteColumn receives second before first: the football item, then the Function1
                // callback.
                FootballIncidentsKt.MinuteColumn(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, (Modifier) this.third, (IncidentItemUI.Football) this.second, (Function1) this.first);
                return Unit.INSTANCE;
            case 3:
                MarketSectionComposables.MarketSection((MarketItem2) this.first, (Function1) this.second, (Modifier) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                // Variant 4 passes no Modifier; its slots carry the filter model, a Function1 and
                // a Function0, taken in the order second, third, first.
                SubTabFiltersViewKt.HorizontalListWithGradient((SubTabFilterModel) this.second, (Function1) this.third, (Function0) this.first, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                LivestreamComponents.PostContent((LivestreamPostUiModel) this.first, (Function1) this.second, (Modifier) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                InsightsComposables.PagerIndicator((Modifier) this.third, (PagerState) this.first, (ag.obraria.virtualstadium.braleria.designsystem.color.e) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                MessageComposables2.MessageEventBody((ag.obraria.virtualstadium.datasdk.model.Message2) this.first, (SportTranslations) this.second, (ag.obraria.virtualstadium.braleria.designsystem.color.c) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 6 maps as the general constructor would: Modifier to third, pager state to first,
     * the color.e value to second.
     */
    public LobbyItemLambda(Modifier modifier, PagerState pagerState, ag.obraria.virtualstadium.braleria.designsystem.color.e colors, int changed) {
        this.variant = 6;
        this.third = modifier;
        this.first = pagerState;
        this.second = colors;
        this.changed = changed;
    }

    /**
     * Variant 7 needs this constructor because third holds the color.c value, which the general
     * constructor's Modifier parameter cannot take.
     */
    public LobbyItemLambda(ag.obraria.virtualstadium.datasdk.model.Message2 message, SportTranslations sportTranslations, ag.obraria.virtualstadium.braleria.designsystem.color.c palette, int changed) {
        this.variant = 7;
        this.first = message;
        this.second = sportTranslations;
        this.third = palette;
        this.changed = changed;
    }

    /**
     * Variant 2 takes the change mask first, stores the callback in first and the football item in
     * second.
     */
    public LobbyItemLambda(int changed, Modifier modifier, IncidentItemUI.Football football, Function1 function1) {
        this.variant = 2;
        this.changed = changed;
        this.third = modifier;
        this.second = football;
        this.first = function1;
    }

    /**
     * Variant 4 also needs its own constructor, since its third slot holds a Function1 rather than
     * a Modifier.
     */
    public LobbyItemLambda(SubTabFilterModel subTabFilterModel, Function1 function1, Function0 function0, int changed) {
        this.variant = 4;
        this.second = subTabFilterModel;
        this.third = function1;
        this.first = function0;
        this.changed = changed;
    }
}
