/*
 * Item content for a lazy list, called with the item scope, the item index, the composer and a
 * change mask. Variant 0 draws a GameProviderTile for the provider at that index, with a
 * per-provider test tag and a remembered click action that wraps the Function2 callback. Any other
 * variant draws a fixed-width MarketplaceItemCard that receives the callback as a Function1. items
 * and callback are loosely typed, so their element and function types must match the variant.
 */
package casino.composables.common.evdeNex;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;

import com.selrinix.casino.model.GameProvider;
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceCards;
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemCardUiModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyItemContent implements kotlin.jvm.functions.Function4 {
    public final int variant;
    public final ArrayList items;
    /**
     * Cast to Function2 in variant 0 and to Function1 otherwise; a mismatch fails with
     * ClassCastException when the item is composed.
     */
    public final kotlin.Function callback;

    public LazyItemContent(ArrayList items, kotlin.Function callback, int variant) {
        this.variant = variant;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Function2 onProviderClick;
        Modifier imageModifier;
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int dirty = ((Number) obj4).intValue();
                onProviderClick = (Function2) this.callback;
                // Scope bits become 4 if the composer saw a new scope and 2 if not; index bits
                // become 32 or 16 in the same way. Slots the caller already filled are kept.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Example: dirty 146 passes the mask test unchanged, so the item may be skipped.
                // The same mask with the index marked 32 instead of 16 is 162, and 162 & 147 is
                // 130, so the item is drawn.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // The index comes from the lazy list; an index outside items throws
                    // IndexOutOfBoundsException.
                    GameProvider gameProvider = (GameProvider) this.items.get(index);
                    // Each branch's body sits in a replace group with its own fixed key, closed by
                    // the endReplaceGroup below it.
                    composer.startReplaceGroup(-634906021);
                    // For a provider whose id is 42, the tag is
                    // casinoMultipleProvidersItemImage_42, so each provider's image gets its own
                    // tag.
                    String testTag = "casinoMultipleProvidersItemImage_" + gameProvider.getId();
                    imageModifier = TestTagKt.testTag(Modifier.Companion, testTag);
                    ComposerKt.sourceInformationMarkerStart(composer, -574658016, "");
                    // The click handler is rebuilt only when the callback, provider or index changed
                    boolean invalid = composer.changed(onProviderClick) | composer.changedInstance(gameProvider)
                            | ((((dirty & 112) ^ 48) <= 32 || !composer.changed(index)) && (dirty & 48) != 32 ? false : true);
                    // Index term of the check above: bits 32 force a rebuild without asking the
                    // composer. Bits 16 give 16 ^ 48 = 32, which is not above 32, so no check is
                    // made. Bits 0 give 48, so composer.changed(index) decides. The bitwise | runs
                    // the callback and provider checks on every pass.
                    Object cached = composer.rememberedValue();
                    // An Empty slot means nothing has been remembered yet, so an item's first
                    // composition always creates the action; later passes reuse it unless invalid.
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        cached = new GameProviderAction(onProviderClick, gameProvider, index);
                        composer.updateRememberedValue(cached);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // Passing the remembered Function0 keeps the same click object for an
                    // unchanged item across recompositions.
                    GameProviderTile.GameProviderTile(gameProvider, imageModifier, (Function0) cached, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int dirty2 = ((Number) obj4).intValue();
                if ((dirty2 & 6) == 0) {
                    dirty2 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((dirty2 & 48) == 0) {
                    dirty2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    MarketplaceItemCardUiModel marketplaceItemCardUiModel = (MarketplaceItemCardUiModel) this.items.get(index2);
                    composer2.startReplaceGroup(1483611309);
                    // This variant remembers nothing. The callback goes straight to the card, and
                    // the width modifier is built from MarketplaceCards.cardWidth on each pass.
                    MarketplaceCards.MarketplaceItemCard(marketplaceItemCardUiModel, (Function1) this.callback, JavaComposeBridge.width(Modifier.Companion, MarketplaceCards.cardWidth), composer2, 384);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
