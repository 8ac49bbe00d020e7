/*
 * Draws one row of a lazy list. The list calls invoke with the item scope, the row index, a
 * Composer and changed flags, and the variant chosen at construction decides how items.get(index)
 * is cast and rendered: variant 0 as a jackpot winner row, variant 1 as an action button, any
 * other value as a filter tab chip. subject carries the extra input each branch needs: a list for
 * the divider check, a click handler, or a filter callback. Every branch first folds the scope and
 * index comparisons into flags, then either composes inside a replace group or skips to the group
 * end.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import casino.composables.common.evdeNex.ClickActionLambda;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotWinnerUiModel;
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.NotificationFilterUiModel;
import com.selrinix.ui.chips.tabChip.TabChipKt;
import com.selrinix.ui.utils.visibility.ItemsProducer;

import common.composables.buttons.action.ActionButtonModel;
import common.composables.buttons.action.ActionButtonStatus;
import common.composables.buttons.action.ActionButtonsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Lazy list item content shared by three lists; the variant picks which item composable is drawn.
public final class LazyWinnersItemLambda implements Function4 {
    public final int variant;
    public final List items;
    public final Object subject;

    public LazyWinnersItemLambda(int variant, List list, Object subject) {
        this.variant = variant;
        this.items = list;
        this.subject = subject;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        int flags;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeObject;
        int index = ((Number) indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        switch (this.variant) {
            case 0:
                // The 6 bits carry the caller's verdict on the item scope; when they are 0 the
                // scope is compared here, and 4 records a change while 2 records no change.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // The 48 bits do the same for the index, with 32 for changed and 16 for unchanged.
                // Example: the index differs, so 32 is set instead of 16, flags & 147 lacks the 16
                // bit, cannot equal 146, and the row is drawn again.
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Mask 147 covers the scope, index and force bits; 146 means nothing changed, so
                // the body may be skipped and composer.skipToGroupEnd() is called instead.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // With variant 0, items must hold only winner models, or this cast throws.
                    BetanoJackpotWinnerUiModel betanoJackpotWinnerUiModel = (BetanoJackpotWinnerUiModel) this.items.get(index);
                    // This group is closed by endReplaceGroup at the end of the branch; the two
                    // calls must stay paired, or the composer's group structure is left
                    // unbalanced.
                    composer.startReplaceGroup(-167110093);
                    // The last row is drawn without a divider.
                    boolean showDivider = index != CollectionsKt.getLastIndex((List) this.subject);
                    Modifier.Companion companion = Modifier.Companion;
                    // The test tag is a fixed prefix plus the index, so row 3's tag ends in 3 and
                    // tests can find each row by its position.
                    StringBuilder sb = new StringBuilder("betano_jackpots_winner_row_");
                    sb.append(index);
                    WinnerComposables.WinnerItem(betanoJackpotWinnerUiModel, TestTagKt.testTag(companion, sb.toString()), showDivider, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // Variant 1 expects items to hold ActionButtonModel values and subject to hold
                    // the click handler cast below.
                    ActionButtonModel actionButtonModel = (ActionButtonModel) this.items.get(index);
                    composer.startReplaceGroup(-1079278879);
                    ag.obraria.virtualstadium.datasdk.services.y1 moreInfoClickHandler = (ag.obraria.virtualstadium.datasdk.services.y1) this.subject;
                    ComposerKt.sourceInformationMarkerStart(composer, 1904848516, "");
                    // The click lambda is rebuilt only when the handler or the button model
                    // compares unequal, or when the slot is still empty on first composition.
                    // Otherwise the remembered instance is reused, so ActionButton gets the same
                    // callback across recompositions.
                    boolean inputsChanged = composer.changed(moreInfoClickHandler) | composer.changed(actionButtonModel);
                    Object rememberedClick = composer.rememberedValue();
                    if (inputsChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = new ItemsProducer(moreInfoClickHandler, actionButtonModel, 1);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    Modifier.Companion buttonCompanion = Modifier.Companion;
                    // The button is enabled for every status except NONE.
                    ActionButtonsKt.ActionButton(onClick, arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(buttonCompanion, 1.0f), 0.0F, 16, 0.0F, 0.0F), actionButtonModel, actionButtonModel.getStatus() != ActionButtonStatus.NONE, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // Every variant other than 0 or 1 expects filter models in items and a
                    // Function1 callback in subject.
                    NotificationFilterUiModel notificationFilterUiModel = (NotificationFilterUiModel) this.items.get(index);
                    composer.startReplaceGroup(1278534942);
                    String title = notificationFilterUiModel.getTitle().resolve(composer);
                    boolean isSelected = notificationFilterUiModel.isSelected();
                    Function1 onFilterClick = (Function1) this.subject;
                    ComposerKt.sourceInformationMarkerStart(composer, -1621320896, "");
                    // changedInstance compares the filter by reference rather than by equals, so a
                    // new but equal filter object still rebuilds the select lambda.
                    boolean selectionChanged = composer.changed(onFilterClick) | composer.changedInstance(notificationFilterUiModel);
                    Object rememberedSelect = composer.rememberedValue();
                    if (selectionChanged || rememberedSelect == Composer.Companion.getEmpty()) {
                        rememberedSelect = new ClickActionLambda(onFilterClick, notificationFilterUiModel, 4);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    Function0 onSelect = (Function0) rememberedSelect;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    TabChipKt.TabChip(title, isSelected, onSelect, androidx.compose.foundation.lazy.e.c(itemScope, Modifier.Companion, null, 7), composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
