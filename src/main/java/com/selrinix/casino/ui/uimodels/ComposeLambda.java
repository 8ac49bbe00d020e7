/*
 * Packs a kind number and up to four captured values into one Compose content function.
 * invoke(composer, flags) switches on kind, casts the captured values back to the types that kind
 * expects and calls the matching composable. Each typed constructor fixes the kind and decides
 * which value lands in which slot, so a kind paired with values of other types makes invoke throw
 * ClassCastException. Kinds 1, 2, 4 and 5 read the incoming flags and may skip; the others ignore
 * them and always call through with fixed changed flags.
 */
package com.selrinix.casino.ui.uimodels;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import renlaFen.presentation.helpers.autoVerticalPager.MultiActionFunction0;

import arena.presentation.components.statistics.StatisticsCompositeRenderer;

import casino.composables.missions.MissionCardLambda2;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.TabletModifiersKt;
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksInfoTooltipShowAction;
import com.selrinix.updatemanager.activities.UpdateManagerActivity;
import com.selrinix.updatemanager.models.UpdateResources;

import common.composables.rewards.RewardComposables;
import common.uimodel.rewards.RewardListUiModel;

import gr.valdelor.sportsbook.interfaces.EventSummary;
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel;
import gr.valdelor.sportsbook.ui.composables.preevent.SubTabFiltersViewKt;
import gr.valdelor.sportsbook.viewModels.MarketInsightsSectionUiModel;
import gr.valdelor.sportsbook.viewModels.MarketViewModel;
import gr.valdelor.sportsbook.viewholders.PreEventOffersViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import social.core.presentation.models.suggestions.SuggestionsType;
import social.suggestions.presentation.SuggestionsScreenKt;
import social.suggestions.presentation.SuggestionsViewModel;
import social.ui.components.common.cards.RefreshCardKt;

import tournaments.sportsbook.presentation.screens.home.HomeState;
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeScreenKt;

/** Composable content lambda; {@code kind} selects which content is rendered from the captured values. */
public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 7 have their own cases, and 8 or any other value reaches
     * the default tournaments home screen.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Takes kind from the last argument and fills the slots in argument order.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Always kind 0 for RenderCard; the trailing int is not stored.
     */
    public ComposeLambda(CasinoPixelPlusGameUiModel casinoPixelPlusGameUiModel, Modifier modifier, Function0 function0, Function1 function1, int i) {
        this.kind = 0;
        this.first = casinoPixelPlusGameUiModel;
        this.second = modifier;
        this.third = function0;
        this.fourth = function1;
    }

    /**
     * Always kind 7; the leading int is not stored, and the two strings go to first and fourth to
     * match the RefreshCard call.
     */
    public ComposeLambda(int i, Modifier modifier, String str, String str2, Function0 function0) {
        this.kind = 7;
        this.first = str;
        this.fourth = str2;
        this.second = modifier;
        this.third = function0;
    }

    /**
     * Kind 8 has no case of its own and is served by the default branch; the trailing int is not
     * stored.
     */
    public ComposeLambda(HomeState homeState, Function1 function1, Function0 function0, Modifier modifier, int i) {
        this.kind = 8;
        this.first = homeState;
        this.fourth = function1;
        this.third = function0;
        this.second = modifier;
    }

    /**
     * The first Function1 goes to fourth and the second to second; invoke passes fourth before
     * second, so the caller's order is kept.
     */
    public ComposeLambda(SubTabFilterModel subTabFilterModel, Function1 function1, Function1 function12, Function0 function0) {
        this.kind = 4;
        this.first = subTabFilterModel;
        this.fourth = function1;
        this.second = function12;
        this.third = function0;
    }

    /**
     * Kind comes from i2 and the Function0 goes to third; i is not stored.
     */
    public ComposeLambda(Object obj, Function0 function0, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = function0;
        this.second = obj2;
        this.fourth = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Unboxes the flags without using them and passes updateChangedFlags(385) to
                // RenderCard in their place.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((CasinoPixelPlusGameUiModel) this.first).RenderCard((Modifier) this.second, (Function0) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // (flags & 3) != 2 tells shouldExecute whether parameters may have changed: with
                // flags 2 it is false and the low bit is 0, so Compose may skip to the group end,
                // while flags 0, 1 or 3 pass true and run the body.
                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    ComposerKt.sourceInformationMarkerStart(composer, 1452418215, "");
                    // The show action is rebuilt only on first composition, when the slot is
                    // empty, or when the scope in third or the tooltip state in fourth changes
                    // instance, so the click handler keeps its identity across recompositions.
                    boolean changed = composer.changedInstance(this.third) | composer.changedInstance(this.fourth);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SmartPicksInfoTooltipShowAction((CoroutineScope) this.third, (TooltipState) this.fourth);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered action is attached to the captured Modifier through
                    // TabletModifiersKt.clickable, and the result goes to the Function3 in first
                    // as its modifier, with flags 0.
                    Function0 function0 = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ((Function3) this.first).invoke(TabletModifiersKt.clickable(function0, false, (Modifier) this.second, 3), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int defaultType = UpdateManagerActivity.DEFAULT_TYPE;
                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    // Wraps a kind-4 StatisticsCompositeRenderer built from all four slots in
                    // KdsThemeProvider with DesignPalette(0); composableLambda under a fixed key
                    // lets Compose reuse the lambda across recompositions.
                    KdsTheme.KdsThemeProvider(new ColorPalette.DesignPalette(0), false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1704237735, true, new StatisticsCompositeRenderer((UpdateManagerActivity) this.first, (UpdateResources) this.second, (MultiActionFunction0) this.third, (androidx.compose.foundation.ActionFunction) this.fourth, 4)), composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reads the slots in the order RewardCard takes them: model, click action,
                // modifier, then the string.
                RewardListUiModel rewardListUiModel = (RewardListUiModel) this.first;
                Function0 function02 = (Function0) this.third;
                Modifier modifier = (Modifier) this.second;
                String str = (String) this.fourth;
                RewardComposables.RewardCard(rewardListUiModel, function02, modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    // fourth is passed before second, undoing the swap in the kind-4 constructor;
                    // null is given for the fifth parameter.
                    SubTabFiltersViewKt.SubTabFilters((SubTabFilterModel) this.first, (Function1) this.fourth, (Function1) this.second, (Function0) this.third, null, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MarketInsightsSectionUiModel marketInsightsSectionUiModel = (MarketInsightsSectionUiModel) this.first;
                    int lastViewedPage = marketInsightsSectionUiModel.lastViewedPage;
                    int size = marketInsightsSectionUiModel.insights.size();
                    // Clamps lastViewedPage to a valid insight index, with the upper bound held at
                    // 0 for an empty list: size 3 turns page 5 into 2 and -1 into 0, and size 0
                    // turns any page into 0.
                    int coerceIn = kotlin.ranges.RangesKt.coerceIn(lastViewedPage, 0, size - 1 >= 0 ? size - 1 : 0);
                    KdsTheme.KdsThemeProvider(new ColorPalette.DesignPalette(0), false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1663853785, true, new MissionCardLambda2(marketInsightsSectionUiModel, coerceIn, (MarketViewModel) this.second, (PreEventOffersViewHolder) this.third, (EventSummary) this.fourth)), composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes updateChangedFlags(1) instead of the incoming flags; second holds the
                // Function2 and fourth the view model.
                SuggestionsScreenKt.SuggestionsRoute((SuggestionsType) this.first, (Function0) this.third, (Function2) this.second, (SuggestionsViewModel) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // RefreshCard takes flags and composer first, then the modifier, the string in
                // first, the string in fourth and the callback.
                RefreshCardKt.RefreshCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, (Modifier) this.second, (String) this.first, (String) this.fourth, (Function0) this.third);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 8 and any other unlisted kind, reading the slots as the
                // HomeState constructor lays them out.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TournamentsHomeScreenKt.tournamentsHomeScreen((HomeState) this.first, (Function1) this.fourth, (Function0) this.third, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
