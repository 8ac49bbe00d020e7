/*
 * Item content for a lazy list. For the given index it takes the GameCardModel from items and
 * renders it with a width modifier built from spacing, a remembered click handler and a remembered
 * do-nothing favourite callback. It first fills in the change bits for the item scope and the
 * index, then either runs the body or skips the group. The click handler is an ItemClickAction
 * that forwards the card and index to content, and it is kept in the composition until content,
 * the card or the index changes.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.GameCardModel;

import BranoLio.ui.models.ModelUtils2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Lazy list item content that renders the game card at the given index
public final class LazyItemContentLambda implements Function4 {
    public final List items;
    public final float spacing;
    public final Function2 content;

    public LazyItemContentLambda(List list, float f, Function2 function2) {
        this.items = list;
        this.spacing = f;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope)itemScopeArg;
        int index = ((Number)indexArg).intValue();
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // If the caller gave no information for the item scope, record 4 when the composer sees it
        // as changed and 2 otherwise; bits 32 and 16 do the same for the index below.
        if ((changed & 6) == 0) {
            changed |= (composer.changed(itemScope) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            changed |= (composer.changed(index) ? 32 : 16);
        }

        // Skipping needs bits 2, 16 and 128 set and bit 1 clear. With an incoming 0 and nothing
        // changed, the bits become 18; 18 & 147 is 18, not 146, so the body runs.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // items.get throws if index is outside the list.
            GameCardModel card = (GameCardModel)this.items.get(index);
            composer.startReplaceGroup(-1508128662);
            Modifier modifier = JavaComposeBridge.width(Modifier.Companion, this.spacing);
            ComposerKt.sourceInformationMarkerStart(composer, 782637584, "");
            Function2 onClick = this.content;
            // All three changed calls run before the test, so each one is made on every pass and
            // always in the same order.
            boolean onClickChanged = composer.changed(onClick);
            boolean cardChanged = composer.changed(card);
            // Index bits of 16 give 16 ^ 48 = 32, so indexChanged is false. Bits of 32 give 16,
            // and the second test makes it true. With no bits set, 0 ^ 48 = 48, which lets
            // composer.changed(index) decide.
            int indexBits = (changed & 112) ^ 48;
            boolean indexChanged = (indexBits > 32 && composer.changed(index)) || (changed & 48) == 32;
            Object remembered = composer.rememberedValue();
            Object clickAction;
            // The empty marker means nothing has been remembered yet, so the first run always
            // creates the handler.
            if (onClickChanged || cardChanged || indexChanged || (remembered == Composer.Companion.getEmpty())) {
                clickAction = new ItemClickAction(onClick, card, index, 0);
                composer.updateRememberedValue(clickAction);
            } else {
                clickAction = remembered;
            }

            Function0 onItemClick = (Function0)clickAction;
            Object noOpValue = ModelUtils2.switchMarkerAndRead(782639813, composer, composer, "");
            // The no-op callback is stored once and reused on later passes.
            if (noOpValue == Composer.Companion.getEmpty()) {
                noOpValue = BooleanNoOpLambda.INSTANCE;
                composer.updateRememberedValue(noOpValue);
            }

            Function1 onFavoriteClick = (Function1)noOpValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            card.RenderCard(modifier, onItemClick, onFavoriteClick, composer, 384);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
