/*
 * Dispatches on kind to one of four composables, with data and extra holding that composable's two
 * leading arguments. Kind 0 draws an offer label, kind 1 a MelveNoList, kind 2 a standard bet
 * analysis post, and any other kind a chat message item. The modifier and changed flags are
 * replayed on every invoke, with bit 0 forced.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.market.offers.MarketOfferType;

import gr.valdelor.sportsbook.ui.composables.MarketOfferComposables;
import social.core.presentation.models.posts.BetAnalysisPostUiModel;
import social.ui.components.posts.betanalysis.BetAnalysisPostContent;
import trivia.presentation.components.ChatComponents;
import trivia.presentation.models.TriviaMessage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposableLambda implements Function2 {
    /**
     * The meaning of data and extra depends on kind, and a mismatch shows up only as a
     * ClassCastException at invoke, not at construction.
     */
    public final Object data;
    public final Object extra;
    public final Modifier modifier;
    public final int changedFlags;
    public final int kind;

    // kind selects which composable is rendered in invoke
    public SwitchingComposableLambda(Object object, Object object2, Modifier modifier, int n, int n2) {
        // No check is made here that the objects suit n2.
        this.kind = n2;
        this.data = object;
        this.extra = object2;
        this.modifier = modifier;
        this.changedFlags = n;
    }

    /**
     * Fixes kind at 1 and stores the Function0 in extra, which matches the order invoke passes to
     * MelveNoList.
     */
    public SwitchingComposableLambda(List list, Modifier modifier, Function0 function0, int n) {
        this.kind = 1;
        this.data = list;
        this.modifier = modifier;
        this.extra = function0;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)p0;
                int n = (Integer)p1;
                SmartPickCardKt.OfferLabel((MarketOfferType)this.data, (String)this.extra, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)p0;
                int n = (Integer)p1;
                // extra here is the Function0 the list constructor stored.
                MarketOfferComposables.MelveNoList((List)this.data, this.modifier, (Function0)this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)p0;
                int n = (Integer)p1;
                // extra must be a Function1 for this case.
                BetAnalysisPostContent.StandardBetAnalysisPost((BetAnalysisPostUiModel)this.data, (Function1)this.extra, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
        // Every kind other than 0, 1 or 2 lands here, so data must be a LazyItemScope and extra a
        // TriviaMessage.
        Composer composer = (Composer)p0;
        int $changed = (Integer)p1;
        ChatComponents.chatMessage((androidx.compose.foundation.lazy.LazyItemScope)this.data, (TriviaMessage)this.extra, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
