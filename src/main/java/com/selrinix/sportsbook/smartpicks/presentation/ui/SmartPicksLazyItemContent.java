/*
 * Item content block for a lazy list. It is called with the item scope, the item index, a Composer
 * and a changed mask. kind records which constructor made it, and payload's type depends on it.
 * With kind 0, items are smart pick cards rendered through SmartPickCard with two remembered
 * callbacks built from the shared SmartPicksUiState. With kind 1, items are another model type,
 * passed to m2.h together with a Function1 payload and onSelect.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel;
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import braleria.m2;

public final class SmartPicksLazyItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Fixed by the constructor: 0 from the state-based one, 1 from the callback-based one.
     */
    public final int kind;
    public final List items;
    /**
     * Holds SmartPicksUiState when kind is 0 and a Function1 when kind is 1. invoke casts it
     * accordingly, so the two must never be mixed.
     */
    public final Object payload;
    /**
     * For kind 0 it runs after a pick is chosen through the select-and-dismiss action. For kind 1
     * it is handed to m2.h.
     */
    public final Function0 onSelect;

    /**
     * items must stay an ArrayList, because the kind 0 branch casts it back before reading.
     */
    public SmartPicksLazyItemContent(ArrayList items, SmartPicksUiState state, Function0 onSelect) {
        this.kind = 0;
        this.items = items;
        this.payload = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                SmartPicksUiState state = (SmartPicksUiState) this.payload;
                // Bits covered by mask 6 describe itemScope. When they are 0 (unknown), the
                // composer is asked, and 4 (changed) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                // Same rule for index in the bits covered by mask 48: 32 means changed, 16 means
                // same.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Worked numbers: changed = 146 (2 | 16 | 128) makes the test false, so the item
                // may be skipped. With index reported changed, (2 | 32 | 128) & 147 = 130, so the
                // body runs.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // Throws IndexOutOfBoundsException if the list is shorter than index + 1 at
                    // this point.
                    SmartPickCardUiModel pick = (SmartPickCardUiModel) ((ArrayList) this.items).get(index);
                    composer.startReplaceGroup(1355826985);
                    // For example, cardId 42 gives the test tag prime_picks_drawer_card_42.
                    Modifier cardModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), "prime_picks_drawer_card_" + pick.cardId);
                    float weight = SmartPicksDimens.drawerCardWeight;
                    Function1<Long, Unit> onItemIdSelected = state.onEvent.onItemIdSelected;
                    ComposerKt.sourceInformationMarkerStart(composer, -233347730, "");
                    boolean inputsChanged = composer.changed(state) | composer.changed(pick);
                    // Keeps only the index bits. The test after it counts index as changed when
                    // they read 32, or when they are unknown (0 ^ 48 = 48 > 32) and the composer
                    // reports a change. A value of 16 (16 ^ 48 = 32) counts as unchanged.
                    int i = changed & 112;
                    boolean invalid = inputsChanged | (((i ^ 48) > 32 && composer.changed(index)) || (changed & 48) == 32);
                    Object selectAction = composer.rememberedValue();
                    // A new SmartPickSelectAction replaces the stored one on the first pass or
                    // whenever state, pick or index changed. Otherwise the same instance keeps
                    // being passed to the card.
                    if (invalid || selectAction == Composer.Companion.getEmpty()) {
                        selectAction = new SmartPickSelectAction(state, pick, index);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onClick = (Function0) selectAction;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ComposerKt.sourceInformationMarkerStart(composer, -233343691, "");
                    // Uses the same invalidation as above and adds onSelect, because the dismiss
                    // action also captures it.
                    boolean dismissInvalid = composer.changed(state) | composer.changed(pick) | (((i ^ 48) > 32 && composer.changed(index)) || (changed & 48) == 32) | composer.changed(this.onSelect);
                    // Remembered values are read by position, so these two remember blocks must
                    // keep this order or each would read the other's slot.
                    Object dismissAction = composer.rememberedValue();
                    if (dismissInvalid || dismissAction == Composer.Companion.getEmpty()) {
                        dismissAction = new SmartPickSelectAndDismissAction(state, pick, index, this.onSelect);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Function0 onSelectAndDismiss = (Function0) dismissAction;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // Positional arguments in the order of SmartPickCardRestarter's fields:
                    // enabled is true, selected is false, the dismiss action fills the onInfo
                    // slot, onPickChanged is null, and onItemIdSelected fills onInfoChanged. The
                    // last two ints are the changed and default masks.
                    SmartPickCardKt.SmartPickCard(pick, onClick, cardModifier, true, weight, false, onSelectAndDismiss, null, onItemIdSelected, composer, 27648, 160);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer2.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer2.changed(index) ? 32 : 16;
                }
                if (composer2.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // A kind 1 list holding another type fails here with ClassCastException.
                    ag.obraria.virtualstadium.braleria.model.i item = (ag.obraria.virtualstadium.braleria.model.i) this.items.get(index);
                    composer2.startReplaceGroup(-1918362090);
                    // payload is cast to Function1, which holds only for lists built through the
                    // second constructor.
                    m2.h(null, false, (Function1) this.payload, this.onSelect, item, null, composer2, 0, 35);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 1 variant. It accepts any List, since that branch reads it without casting
     * to ArrayList.
     */
    public SmartPicksLazyItemContent(List items, Function0 onSelect, Function1 callback) {
        this.kind = 1;
        this.items = items;
        this.payload = callback;
        this.onSelect = onSelect;
    }
}
