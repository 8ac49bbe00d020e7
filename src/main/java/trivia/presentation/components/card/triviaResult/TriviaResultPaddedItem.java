/*
 * Draws one entry of a lazy list of sports game recommendations. It takes the element at the given
 * index from items and renders it through GameRecommendationItem at a fixed width of 232, with the
 * shared onItemClick handler. Whether the body runs depends on the dirty word built from the scope
 * and index checks.
 */
package trivia.presentation.components.card.triviaResult;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import trivia.presentation.models.SportsbookGamesRecommendation;

public final class TriviaResultPaddedItem implements Function4 {

    public final ArrayList items;
    public final Function1 onItemClick;

    public TriviaResultPaddedItem(ArrayList items, Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        LazyItemScope items = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int dirty = ((Number) changedObj).intValue();
        // Bits 2 and 4 record the scope as same or different, and bits 16 and 32 do the same for
        // the index; a slot the caller has already filled is left as it is.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(items) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            SportsbookGamesRecommendation.SportsbookGameRecommendation item = (SportsbookGamesRecommendation.SportsbookGameRecommendation) this.items.get(index);
            composer.startReplaceGroup(106553030);
            // The changed word 48 marks the callee's second argument, the width modifier, as
            // static in Compose's flag layout.
            TriviaResultCardsKt.GameRecommendationItem(item, JavaComposeBridge.width(Modifier.Companion.$$INSTANCE, 232), this.onItemClick, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
