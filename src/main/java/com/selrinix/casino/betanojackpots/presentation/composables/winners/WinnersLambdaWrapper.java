/*
 * Packs one of seven composable calls into a two-argument function that Compose invokes with a
 * Composer and an Integer. The variant field chooses the call, and payload, argument and handler
 * are cast to the types that call expects, so a wrapper built with mismatched objects fails with
 * ClassCastException when it is invoked. Variant 0 draws the winners section; the other variants
 * forward to filter, live game, bet card, annotated text, master-details and notification
 * composables. Two constructors take the variant explicitly, and two fix it at 1 or 5.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.casino.model.filters.FilterList;
import com.selrinix.casino.ui.composables.filters.PopularFiltersKt;
import com.selrinix.casino.ui.uimodels.CasinoLiveGameUiModel;
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel;
import notificationCenter.features.notificationsList.presentation.components.notification.normal.NotificationCardKt;

import common.composables.bets.OfferBetsCardKt;
import common.models.bets.OfferBetsCardModel;

import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.DetailsState;
import master.details.ui.MasterDetailsScreenKt;

public final class WinnersLambdaWrapper implements Function2 {
    /**
     * Values 0 to 5 select the numbered cases in invoke; any other value, including a negative
     * one, falls through to the notification card.
     */
    public final int variant;
    public final Object payload;
    public final Object argument;
    public final Object handler;
    public final Modifier modifier;

    /**
     * unusedFlags is not stored; handler must have the type the chosen variant casts it to, for
     * example Function0 for variant 0 or ComposableLambdaImpl for variant 3.
     */
    public WinnersLambdaWrapper(int unusedFlags, int variant, Modifier modifier, Object payload, Object argument, kotlin.Function handler) {
        this.variant = variant;
        this.payload = payload;
        this.argument = argument;
        this.handler = handler;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    List payload = (List) this.payload;
                    Function0 argument = (Function0) this.argument;
                    Function0 handler = (Function0) this.handler;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // obj2 must be a non-null Integer because it is unboxed, but its value is not
                    // used. The flags come instead from a fixed constant passed through
                    // updateChangedFlags, and every case's constant has bit 0 set, which makes the
                    // callee run rather than skip.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    WinnersSection.winnersSection(payload, argument, handler, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FilterList payload = (FilterList) this.payload;
                    Function1 argument = (Function1) this.argument;
                    String handler = (String) this.handler;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    PopularFiltersKt.popularFilters(payload, argument, modifier, handler, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CasinoLiveGameUiModel payload = (CasinoLiveGameUiModel) this.payload;
                    Function0 argument = (Function0) this.argument;
                    Function1 handler = (Function1) this.handler;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // This callee is a method on the payload itself, and 385 sets bits above the
                    // force bit, unlike the 1 used in cases 0, 1, 5 and the default.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                    payload.render(modifier, argument, handler, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    OfferBetsCardModel payload = (OfferBetsCardModel) this.payload;
                    Function0 argument = (Function0) this.argument;
                    ComposableLambdaImpl handler = (ComposableLambdaImpl) this.handler;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Cases 3 and 4 share the constant 3073; here handler must be a
                    // ComposableLambdaImpl rather than a plain function.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                    OfferBetsCardKt.offerBetsCard(payload, modifier, argument, handler, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    AnnotatedString payload = (AnnotatedString) this.payload;
                    TextStyle argument = (TextStyle) this.argument;
                    Function1 handler = (Function1) this.handler;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                    BetCopilotComponentsKt.clickableAnnotatedText(payload, argument, handler, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    DetailsState payload = (DetailsState) this.payload;
                    // handler is read before argument and passed in that order, matching
                    // masterDetailsScreen's parameter order; the last constructor builds this
                    // case.
                    Function1 handler = (Function1) this.handler;
                    Function0 argument = (Function0) this.argument;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    MasterDetailsScreenKt.masterDetailsScreen(payload, handler, argument, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            // Reached for any variant outside 0 to 5, so the payload must then be a
            // NotificationUiModel.
            default:
                {
                    NotificationUiModel payload = (NotificationUiModel) this.payload;
                    Function0 argument = (Function0) this.argument;
                    Function1 handler = (Function1) this.handler;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    NotificationCardKt.notificationCard(payload, argument, handler, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Works like the first constructor, but takes handler before argument and types argument as
     * Function0; unusedFlags is again not stored.
     */
    public WinnersLambdaWrapper(int unusedFlags, int variant, Modifier modifier, Object payload, kotlin.Function handler, Function0 argument) {
        this.variant = variant;
        this.payload = payload;
        this.modifier = modifier;
        this.argument = argument;
        this.handler = handler;
    }

    /**
     * Builds a variant 1 wrapper for popularFilters; here handler is a String rather than a
     * function and is passed as that call's fourth argument.
     */
    public WinnersLambdaWrapper(FilterList payload, Function1 argument, Modifier modifier, String handler, int unusedFlags) {
        variant = 1;
        this.payload = payload;
        this.argument = argument;
        this.modifier = modifier;
        this.handler = handler;
    }

    /**
     * Builds a variant 5 wrapper for masterDetailsScreen; unusedFlags is not stored.
     */
    public WinnersLambdaWrapper(DetailsState payload, Function1 handler, Function0 argument, Modifier modifier, int unusedFlags) {
        variant = 5;
        this.payload = payload;
        this.handler = handler;
        this.argument = argument;
        this.modifier = modifier;
    }
}
