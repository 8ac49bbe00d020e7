/*
 * Restart callback for two composables that take the same arguments: flags, composer, modifier and
 * click callback. Compose calls invoke through a ScopeUpdateScope to run the composable again, and
 * variant picks which one runs.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites;

public final class FavoritesButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    public FavoritesButtonLambda(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        // Variant 0 runs showSkeletonWithContent again with flags 1 passed through
        // updateChangedFlags. Every other value runs FullHistoryButton with flags 49.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesLoadingKt.showSkeletonWithContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                gr.valdelor.sportsbook.myBets.ui.MyBetsUiComposables.FullHistoryButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), composer2, this.modifier, this.onClick);
                return kotlin.Unit.INSTANCE;
        }
    }
}
