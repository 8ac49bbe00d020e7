/*
 * Restart lambda serving five unrelated composables: LiveGameTile, EventRow, TableRowItem,
 * FollowerItem and TriviaButtonVariants.revealedButton. Each constructor fixes variant and packs
 * its arguments into the untyped subject, payload, action and extra slots plus the number int;
 * invoke switches on variant and casts the slots back. Which slot holds what differs per variant,
 * so a constructor and its case must change together or a cast in invoke fails. The flags handed
 * to invoke are only unboxed, never used.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.CasinoLiveGameUiModel;
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventsUiModel;
import com.selrinix.rewards.sportsbook.ui.events.EventListContent;
import com.selrinix.rewards.sportsbook.ui.events.SbOfferEventTileTags;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListKt;
import gr.valdelor.sportsbook.sealedClasses.AdapterPart;
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketIndexState;
import social.followers.presentation.models.FollowerUiModel;
import social.ui.components.followers.FollowerItemKt;
import trivia.presentation.components.button.backgroundVariants.TriviaButtonVariants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameTileLambda implements Function2 {

    // Selects which composable call invoke() restarts.
    public final int variant;

    /**
     * Main model or shape of the call; payload, action and extra carry callbacks, states, tags or
     * modifiers depending on variant.
     */
    public final Object subject;

    /**
     * Holds the caller's changed flags for variants 0 and 1, the row index for 2, the defaults
     * mask for 3 and the button's int argument for 4.
     */
    public final int number;

    public final Object payload;

    public final Object action;

    public final Object extra;

    /**
     * Variant 4, reached through the default case; the changed argument is not stored, and invoke
     * supplies fixed flags for this call.
     */
    public GameTileLambda(androidx.compose.foundation.shape.RoundedCornerShape shape, int number, String text, ComposableLambdaImpl content, Modifier modifier, int changed) {
        this.variant = 4;
        this.subject = shape;
        this.number = number;
        this.payload = text;
        this.action = content;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                CasinoLiveGameUiModel casinoLiveGameUiModel = (CasinoLiveGameUiModel) this.subject;
                Modifier modifier = (Modifier) this.extra;
                Function0<Unit> onClick = (Function0) this.payload;
                Function1<? super CasinoLiveGameUiModel, Unit> onGameClick = (Function1) this.action;
                int changed = this.number;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is forced on the stored flags so LiveGameTile runs its body on restart
                // even with equal arguments.
                GameTileContentKt.LiveGameTile(casinoLiveGameUiModel, modifier, onClick, onGameClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                SbEventsUiModel sbEventsUiModel = (SbEventsUiModel) this.subject;
                Function2<Composer, Integer, Unit> content = (Function2) this.payload;
                int changed = this.number;
                SbOfferEventTileTags sbOfferEventTileTags = (SbOfferEventTileTags) this.action;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Arguments go out in constructor order; only the flags change, with bit 0 set.
                EventListContent.EventRow(sbEventsUiModel, content, modifier, sbOfferEventTileTags, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                AdapterPart.PlayerPropPart playerPropPart = (AdapterPart.PlayerPropPart) this.subject;
                PreEventListDependencies preEventListDependencies = (PreEventListDependencies) this.extra;
                TableMarketIndexState tableMarketIndexState = (TableMarketIndexState) this.payload;
                Function1<? super AdapterPart, Unit> onPartClick = (Function1) this.action;
                // number holds the row index in this variant, so the flags below start from a
                // fixed 1 rather than a stored value.
                int index = this.number;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PreEventListKt.TableRowItem(playerPropPart, preEventListDependencies, tableMarketIndexState, index, onPartClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                FollowerUiModel followerUiModel = (FollowerUiModel) this.subject;
                Function0<Unit> onClick = (Function0) this.payload;
                Function0<Unit> onActionClick = (Function0) this.action;
                Modifier modifier = (Modifier) this.extra;
                // number carries the defaults mask here and is passed after the composer and
                // flags; the changed value given to the constructor is not kept.
                int defaults = this.number;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                FollowerItemKt.FollowerItem(followerUiModel, onClick, onActionClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), defaults);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) this.subject;
                String text = (String) this.payload;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.action;
                Modifier modifier = (Modifier) this.extra;
                int number = this.number;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Fixed flags go through updateChangedFlags here, as no stored changed value
                // exists for this variant.
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                TriviaButtonVariants.revealedButton(shape, number, text, content, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public GameTileLambda(CasinoLiveGameUiModel casinoLiveGameUiModel, Modifier modifier, Function0<Unit> onClick, Function1<? super CasinoLiveGameUiModel, Unit> onGameClick, int changed) {
        this.variant = 0;
        this.subject = casinoLiveGameUiModel;
        this.extra = modifier;
        this.payload = onClick;
        this.action = onGameClick;
        this.number = changed;
    }

    public GameTileLambda(SbEventsUiModel sbEventsUiModel, Function2<? super Composer, ? super Integer, Unit> content, Modifier modifier, SbOfferEventTileTags sbOfferEventTileTags, int changed) {
        this.variant = 1;
        this.subject = sbEventsUiModel;
        this.payload = content;
        this.extra = modifier;
        this.action = sbOfferEventTileTags;
        this.number = changed;
    }

    /**
     * index lands in number and changed is dropped; the restart builds its own flags.
     */
    public GameTileLambda(AdapterPart.PlayerPropPart playerPropPart, PreEventListDependencies preEventListDependencies, TableMarketIndexState tableMarketIndexState, int index, Function1 onPartClick, int changed) {
        this.variant = 2;
        this.subject = playerPropPart;
        this.extra = preEventListDependencies;
        this.payload = tableMarketIndexState;
        this.number = index;
        this.action = onPartClick;
    }

    public GameTileLambda(FollowerUiModel followerUiModel, Function0 onClick, Function0 onActionClick, Modifier modifier, int changed, int defaults) {
        this.variant = 3;
        this.subject = followerUiModel;
        this.payload = onClick;
        this.action = onActionClick;
        this.extra = modifier;
        this.number = defaults;
    }
}
