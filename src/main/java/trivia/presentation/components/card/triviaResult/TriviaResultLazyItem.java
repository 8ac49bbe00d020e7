/*
 * Supplies item content for a lazy list of casino game recommendations. Each call takes the
 * element at the requested index from items and draws it with BetOfDayRecommendation, passing null
 * as the second argument and forwarding onItemClick. The dirty word records whether the item scope
 * and the index changed, so Compose can skip the item when nothing did.
 */
package trivia.presentation.components.card.triviaResult;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import trivia.presentation.models.CasinoGamesRecommendation;

public final class TriviaResultLazyItem implements Function4 {

    public final ArrayList items;
    public final Function1 onItemClick;

    public TriviaResultLazyItem(ArrayList items, Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        LazyItemScope items = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int dirty = ((Number) changedObj).intValue();
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(items) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The cast expects every element of items to be a CasinoGameRecommendation; any other
            // type fails with ClassCastException, and an index past the end fails with
            // IndexOutOfBoundsException.
            CasinoGamesRecommendation.CasinoGameRecommendation item = (CasinoGamesRecommendation.CasinoGameRecommendation) this.items.get(index);
            composer.startReplaceGroup(-1177659693);
            TriviaResultCardsKt.BetOfDayRecommendation(item, null, this.onItemClick, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
