/*
 * Composes the momentum pills for a captured games list. It gets a ScrollState, remembers an
 * effect object built from that state, and hands the games and effect to e0.e. It then draws
 * TennisScoreboard.MomentumPills with the same list and scroll state.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis;

import androidx.compose.foundation.u1;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e0;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MomentumGamesClusterLambda implements Function2 {
    public final List games;

    public MomentumGamesClusterLambda(List games) {
        this.games = games;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // (intValue & 3) != 2 holds for 0, 1 or 3 and fails only for 2, the one case where the
        // composer may skip and keep earlier output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ScrollState scrollState = u1.b(0, composer, 1);
            ComposerKt.sourceInformationMarkerStart(composer, 1815607308, "");
            boolean changed = composer.changed(scrollState);
            Object remembered = composer.rememberedValue();
            // A new effect is built only on first composition, when rememberedValue returns the
            // Empty sentinel, or when scrollState changed; otherwise the stored instance is
            // reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new TennisScoreboardContentKt$MomentumGamesCluster$1$1$scrolledGames$1$1$1(scrollState, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 effect = (Function2) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            List games = this.games;
            e0.e(composer, games, effect);
            TennisScoreboard.MomentumPills(games, null, scrollState, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
