/*
 * Renders one star player card per lazy-list position: invoke looks up the model at the given
 * index and picks the card composable by its card type, skipping when the flags show nothing
 * changed.
 */
package gr.valdelor.sportsbook.homepage.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import gr.valdelor.sportsbook.models.starPlayers.StarPlayerCardType;
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel;
import gr.valdelor.sportsbook.ui.composables.starPlayers.StarPlayerCardComposables;
import gr.valdelor.sportsbook.ui.composables.starPlayers.StarPlayerCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class StarPlayerLazyItem implements Function4 {
    public final List<StarPlayerUiModel> starPlayers;

    public StarPlayerLazyItem(List<StarPlayerUiModel> starPlayers) {
        this.starPlayers = starPlayers;
    }

    @Override
    public final Object invoke(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        LazyItemScope items = (LazyItemScope) scope;
        int index = ((Number) indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        int dirty;
        // Each input's bits are checked only when the caller left them unset: 4 or 2 marks the
        // scope changed or not, 32 or 16 does the same for the index.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs dirty & 147 == 146, which requires bit 128 from the caller: changed = 128
        // with both inputs unchanged gives 146 and skips, while a changed index gives 162, and 162
        // & 147 = 130, so the card is drawn.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            StarPlayerUiModel starPlayerUiModel = this.starPlayers.get(index);
            composer.startReplaceGroup(-2071262133);
            // Single-selection cards use StarPlayerCardKt, and every other type falls to
            // StarPlayerCardComposables, each inside its own keyed group so a change of branch
            // replaces that slot content.
            if (starPlayerUiModel.getCardType() == StarPlayerCardType.STAR_PLAYER_SINGLE_SELECTION.getType()) {
                composer.startReplaceGroup(-482453740);
                StarPlayerCardKt.StarPlayerCard(starPlayerUiModel, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-482451032);
                StarPlayerCardComposables.StarPlayerCard(starPlayerUiModel, null, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
