/*
 * Renders one lazy-grid cell. It takes the item scope, an index, the Composer and change flags,
 * reads the game at that index, and shows an OfferCasinoGameCard whose click calls onGameClick
 * with that game. The click function is remembered per cell and rebuilt only when the callback or
 * the game changes.
 */
package dashboard.ui.participating_games;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import dashboard.domain.models.inner_page.OfferCasinoGameModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class GameGridItemContent implements Function4 {
    public final List games;
    public final Function1 onGameClick;

    public GameGridItemContent(List games, Function1 onGameClick) {
        this.games = games;
        this.onGameClick = onGameClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        LazyGridItemScope itemScope = (LazyGridItemScope) p0;
        int intValue = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int intValue2 = ((Number) p3).intValue();
        // A zero in mask 6 means the caller did not know whether the scope changed, so the
        // composer is asked: 4 means changed, 2 means the same.
        int i = intValue2 & 6;
        int i2 = intValue2;
        if (i == 0) {
            i2 = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        }
        // Mask 48 does the same for the index: 32 means changed, 16 means the same.
        if ((intValue2 & 48) == 0) {
            i2 |= composer.changed(intValue) ? 32 : 16;
        }

        // The cell is skipped only when (i2 & 147) equals 146. For example, 146 skips, while 148,
        // where the scope reported 4 instead of 2, runs.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // List.get throws if the index is outside the list, so the grid's item count must not
            // exceed games.size().
            OfferCasinoGameModel offerCasinoGameModel = (OfferCasinoGameModel) this.games.get(intValue);
            composer.startReplaceGroup(1560338273);
            ComposerKt.sourceInformationMarkerStart(composer, 1574354797, "");
            Function1 function1 = this.onGameClick;
            // Using | rather than || makes both changed() calls run, so each records its value on
            // every pass.
            boolean changed = composer.changed(function1) | composer.changed(offerCasinoGameModel);
            Object cached = composer.rememberedValue();
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new GameClickAction(function1, offerCasinoGameModel);
                composer.updateRememberedValue(cached);
            }
            Function0 function0 = (Function0) cached;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ParticipatingGamesComposables.OfferCasinoGameCard(offerCasinoGameModel, function0, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
