/*
 * Replays one of two composables that take a text and a callback, using the captured text,
 * callback, modifier and caller flags. classId 0 draws the action button of the free-spins game
 * selection screen, and any other value draws the leaderboard rules link. Both calls receive their
 * arguments in the same order.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.LeaderboardHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int classId;
    public final String $content;
    public final Function0 $icon;
    public final Modifier $modifier;
    /**
     * Caller flags, sent again with the lowest bit ORed in. For example, 4 becomes 5 before
     * updateChangedFlags is applied.
     */
    public final int $$changed;

    /**
     * The first int holds the caller's changed flags, and the second selects the branch.
     */
    public TextButtonLambda(int n, int n2, Modifier modifier, String string, Function0 function0) {
        this.classId = n2;
        this.$content = string;
        this.$icon = function0;
        this.$modifier = modifier;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int classId = this.classId;
        Composer composer = (Composer) object;
        switch (classId) {
            case 0:
                RfsGameSelectionScreenKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags($$changed | 1), composer, $modifier, $content, this.$icon);
                return Unit.INSTANCE;
            default:
                LeaderboardHeader.RulesLink(RecomposeScopeImplKt.updateChangedFlags($$changed | 1), composer, $modifier, $content,
                        this.$icon);
                return Unit.INSTANCE;
        }
    }
}
