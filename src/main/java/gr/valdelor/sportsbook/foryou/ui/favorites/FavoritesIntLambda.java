/*
 * Restart callback that holds a single int, and the constructor overload decides the target. The
 * one-argument form sets variant 0 and runs FavoriteLeaguesTitle again. The two-argument form sets
 * variant 1 and hands value and both raw arguments to restartOfferIcon.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites;

public final class FavoritesIntLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int value;

    public FavoritesIntLambda(int value, int unused) {
        this.variant = 1;
        this.value = value;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                // value carries the earlier changed flags. OR-ing in 1 sets the lowest bit before
                // updateChangedFlags, which requests a forced recomposition.
                gr.valdelor.sportsbook.foryou.ui.favorites.FavoriteLeaguesComposables.FavoriteLeaguesTitle(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return kotlin.Unit.INSTANCE;
            default:
                return gr.valdelor.sportsbook.myBets.ui.header.BetOfferIcon.restartOfferIcon(this.value, composerArg, changedArg);
        }
    }

    public FavoritesIntLambda(int value) {
        this.variant = 0;
        this.value = value;
    }
}
