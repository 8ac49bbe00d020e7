/*
 * Renders one entry of a lazy list. For each index the list asks for, it takes that element of
 * items as a league recommendation and draws it through LeagueRecommendationItem, at width 232,
 * with the shared click handler. Before drawing, it records in the dirty word whether the item
 * scope and the index changed.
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

import trivia.presentation.models.SportsbookLeagueRecommendations;

public final class TriviaResultFeaturedItem implements Function4 {

    public final ArrayList items;
    public final Function1 onItemClick;

    public TriviaResultFeaturedItem(ArrayList items, Function1 onItemClick) {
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
        // Example: if the scope and the index are both unchanged, dirty is 2|16 = 18, and 18 & 147
        // = 18, not 146. The first argument is therefore still true, and the body is not skipped
        // unless the caller's word already carries bit 128.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            SportsbookLeagueRecommendations.SportsbookLeagueRecommendation item = (SportsbookLeagueRecommendations.SportsbookLeagueRecommendation)this.items.get(index);
            composer.startReplaceGroup(-315620007);
            // In Compose's flag layout, 48 marks the callee's second argument, the width modifier,
            // as static.
            TriviaResultCardsKt.LeagueRecommendationItem(item, JavaComposeBridge.width(Modifier.Companion.$$INSTANCE, 232), this.onItemClick, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
