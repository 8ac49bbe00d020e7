/*
 * Item content for lazy lists, shared by two kinds of list and chosen by the type code given at
 * construction. Given the item scope, an index, the composer and changed flags, it first records
 * whether the scope and the index changed. It then either skips the item or draws the element at
 * that index. Type 0 draws a watchlist event card with that event's seconds and goals. Any other
 * type draws a reaction item whose select and details callbacks are remembered across
 * recompositions. The meaning of the data and modifier fields depends on the type.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.WatchlistEvent;
import gr.valdelor.sportsbook.viewModels.WatchlistEvents;

import BranoLio.ui.models.MiscHelpers2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import social.core.analytics.models.AnalyticsPageType;
import social.core.presentation.models.reaction.ReactionUiModel;
import social.ui.components.reactions.ReactionDetailsAction;
import social.ui.components.reactions.ReactionItemKt;
import social.ui.components.reactions.ReactionSelectedAction;

public final class LazyItemsContentLambda implements Function4 {
    /**
     * $data is the WatchlistEvents holder for type 0 and an AnalyticsPageType otherwise. $modifier
     * is a Modifier for type 0 and a Function1 callback otherwise. A mismatched pair throws
     * ClassCastException when the item composes.
     */
    public final Object $data;
    public final List $items;
    public final Object $modifier;
    public final int $type;

    /**
     * Argument order is list, modifier, data, type. The type code decides how the two Object
     * fields are cast later.
     */
    public LazyItemsContentLambda(List list, Object modifier, Object data, int i) {
        this.$type = i;
        this.$items = list;
        this.$modifier = modifier;
        this.$data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        switch (this.$type) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                WatchlistEvents watchlistEvents = (WatchlistEvents) this.$data;
                // Bits 1-2 describe the item scope. When the caller left them zero, the composer
                // is asked: 4 means changed, 2 means same. Otherwise the caller's value is kept.
                if ((changedFlags & 6) == 0) {
                    i = changedFlags | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    i = changedFlags;
                }
                // Bits 4-5 do the same for the index: 32 if it changed, 16 if not.
                if ((changedFlags & 48) == 0) {
                    i |= composer.changed(index) ? 32 : 16;
                }
                // Skips only when the masked flags equal 146 and bit 0 is clear. Example: caller
                // flags 128 with scope and index unchanged give 128|2|16 = 146, and 146 & 147 =
                // 146, so the item is skipped. A changed index gives 128|2|32 = 162, and 162 & 147
                // = 130, so the card is drawn.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    // The index comes from the lazy list and must lie within $items; List.get
                    // throws IndexOutOfBoundsException otherwise.
                    WatchlistEvent watchlistEvent = (WatchlistEvent) this.$items.get(index);
                    // startReplaceGroup and endReplaceGroup must stay paired on this path. The
                    // skip path uses skipToGroupEnd instead.
                    composer.startReplaceGroup(-1776148969);
                    // The captured modifier is passed with the item scope to e.c, whose result
                    // becomes the card's modifier. Seconds and goals are both looked up by the
                    // event's id.
                    WatchlistEventCardComposables.WatchlistEventCard(watchlistEvent, androidx.compose.foundation.lazy.e.c(itemScope, (Modifier) this.$modifier, null, 2), watchlistEvents.eventSeconds.get(watchlistEvent.eventId), watchlistEvents.goals.get(watchlistEvent.eventId), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every type other than 0 lands here and draws a reaction row.
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changedFlags2 = ((Number) obj4).intValue();
                AnalyticsPageType analyticsPageType = (AnalyticsPageType) this.$data;
                // In this branch the field named $modifier holds the Function1 callback that both
                // actions receive.
                Function1 function1 = (Function1) this.$modifier;
                if ((changedFlags2 & 6) == 0) {
                    i = changedFlags2 | (composer2.changed(itemScope2) ? 4 : 2);
                } else {
                    i = changedFlags2;
                }
                if ((changedFlags2 & 48) == 0) {
                    i |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((i & 147) != 146, i & 1)) {
                    ReactionUiModel reactionUiModel = (ReactionUiModel) this.$items.get(index2);
                    composer2.startReplaceGroup(1121601707);
                    ComposerKt.sourceInformationMarkerStart(composer2, -102364342, "");
                    // The select action is rebuilt only when the callback, the reaction or the
                    // page type's ordinal changed, or on first composition while the slot still
                    // holds Composer.Empty. Otherwise the previous instance is reused, which keeps
                    // the lambda stable for ReactionItem. The bitwise | evaluates every changed
                    // call, so each check runs in order every time.
                    boolean changed = composer2.changed(function1) | composer2.changed(reactionUiModel) | composer2.changed(analyticsPageType.ordinal());
                    Object rememberedValue = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ReactionSelectedAction(function1, reactionUiModel, analyticsPageType);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // Uses the same keys for the details action. The first term comes from
                    // MiscHelpers2 and is OR-ed with the reaction and page-type checks. A new
                    // ReactionDetailsAction is stored whenever the combined value is true or the
                    // slot is empty.
                    boolean changed2 = MiscHelpers2.restartMarkerAndCheck(composer2, composer2, -102353192, "", function1)
                            | composer2.changed(reactionUiModel) | composer2.changed(analyticsPageType.ordinal());
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ReactionDetailsAction(function1, reactionUiModel, analyticsPageType);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    // Closes the marker opened before the first remember, so it must match that
                    // start call.
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    ReactionItemKt.ReactionItem(reactionUiModel, function0, function02, null, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
