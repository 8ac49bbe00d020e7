package gr.valdelor.sportsbook.foryou.ui.favorites;

/**
 * Restart callback for a composable that takes the favourite leagues model and a modifier. Variant
 * 0 calls FavoriteLeaguesSection and any other value calls MyLeaguesContent, each with the
 * captured leagues and modifier and the composer that Compose passes in.
 */
public final class FavoritesModifierLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel leagues;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Only leagues, modifier and variant are kept, and invoke derives its flags from the fixed
     * value 1 on every call.
     */
    public FavoritesModifierLambda(gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel leagues, androidx.compose.ui.Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.leagues = leagues;
        this.modifier = modifier;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                gr.valdelor.sportsbook.foryou.ui.favorites.FavoriteLeaguesComposables.FavoriteLeaguesSection(this.leagues, this.modifier, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                gr.valdelor.sportsbook.foryou.ui.favorites.edit.FavoriteLeaguesContent.MyLeaguesContent(this.leagues, this.modifier, composer2, changedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
