/*
 * Composable body that wraps the fragment's leaderboard content in the design-system theme, or
 * skips its group when Compose reports nothing changed.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaderboardComposeContent2 implements Function2 {
    public final LeaderboardFragment fragment;

    public LeaderboardComposeContent2(LeaderboardFragment leaderboardFragment) {
        this.fragment = leaderboardFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Runs unless the low two bits of the changed mask equal 2 and the composer allows
        // skipping; for example, a mask of 2 during a skippable recomposition goes to
        // skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            com.raltefen.kds.DesignSystemThemeKt.DesignSystemTheme(new com.raltefen.kds.theme.ThemeSpec(0), false, false, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -1501346811, true,
                            new renlaFen.presentation.components.common.FragmentComposableLambda(this.fragment, 15)),
                    composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
