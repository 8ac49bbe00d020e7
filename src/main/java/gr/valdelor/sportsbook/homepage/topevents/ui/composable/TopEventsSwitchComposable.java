/*
 * Records a composable call and replays it on restart. Kind 0 calls
 * TopEventsComposables.TopEventsList, and any other kind calls renderPromotionMarketList on the
 * stored renderer. The two constructors map their different arguments onto shared slots: first
 * holds the item list or renderer, second the header or list model, and flags the selected tab
 * index or position. invoke casts the slots back according to kind.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiEvent;
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel;
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restartable call of either the top-events list or a promotion-market list, chosen by {@code kind}. */
public final class TopEventsSwitchComposable implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;
    public final kotlin.Function content;
    public final Function1 onSelect;
    public final kotlin.Function onAction;
    public final int changedFlags;

    /**
     * Kind 0: selectedTabIndex is kept in flags and forwarded as TopEventsList's second argument,
     * with the header in second.
     */
    public TopEventsSwitchComposable(List items, int selectedTabIndex, TopEventsUiEvent header, Function1 onSelect, Function1 content, Function1 onAction, int changedFlags) { this.kind = 0; this.first = items; this.flags = selectedTabIndex; this.second = header; this.onSelect = onSelect; this.content = content; this.onAction = onAction; this.changedFlags = changedFlags; }
    /**
     * Kind 1: the changed argument is not kept, and changedFlags is stored for the renderer's
     * final argument.
     */
    public TopEventsSwitchComposable(PromotionMarketListRenderer renderer, PromotionMarketsListUiModel model, int index, kotlin.jvm.functions.p content, Function1 onSelect, kotlin.jvm.functions.Function4 onAction, int changed, int changedFlags) { this.kind = 1; this.first = renderer; this.second = model; this.flags = index; this.content = content; this.onSelect = onSelect; this.onAction = onAction; this.changedFlags = changedFlags; }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(Composer composer, Integer arg) {
        switch (kind) {
            case 0:
                // The list call ORs 1 into the stored flags, forcing recomposition on restart.
                TopEventsComposables.TopEventsList((List) first, flags, (TopEventsUiEvent) second, onSelect, (Function1) content, (Function1) onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((PromotionMarketListRenderer) first).renderPromotionMarketList((PromotionMarketsListUiModel) second, flags, (kotlin.jvm.functions.p) content, onSelect, (kotlin.jvm.functions.Function4) onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1), changedFlags);
                return Unit.INSTANCE;
        }
    }
}
