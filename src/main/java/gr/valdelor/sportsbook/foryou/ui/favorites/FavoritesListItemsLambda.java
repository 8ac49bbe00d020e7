/*
 * Item content for a lazy list of favourite leagues. For each index it looks up the league model
 * in leagues and renders FavoritesSection, using the two animation scopes captured at
 * construction.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites;

public final class FavoritesListItemsLambda implements kotlin.jvm.functions.Function4 {
    public final java.util.List leagues;
    public final androidx.compose.animation.SharedTransitionScope sharedScope;
    public final androidx.compose.animation.AnimatedVisibilityScope animationScope;

    public FavoritesListItemsLambda(java.util.List leagues, androidx.compose.animation.SharedTransitionScope sharedScope, androidx.compose.animation.AnimatedVisibilityScope animationScope) {
        this.leagues = leagues;
        this.sharedScope = sharedScope;
        this.animationScope = animationScope;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object itemScopeArg, java.lang.Object indexArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        int changedFlags;
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
        int index = ((java.lang.Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((java.lang.Number) changedArg).intValue();
        // Bits under mask 6 describe the item scope: when the caller left them 0, the composer is
        // asked and records 4 for changed or 2 for same. Bits under mask 48 do the same for the
        // index, with 32 or 16.
        if ((changed & 6) == 0) {
            changedFlags = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // Example: caller flags 0 with scope and index unchanged give 2|16 = 18, and 18 & 147 =
        // 18, which is not 146, so the body still runs. It is skipped only when the masked value
        // is exactly 146.
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            // index must be within the list's bounds, or List.get throws
            // IndexOutOfBoundsException.
            gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel forYouFavoriteLeagueUiModel = (gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel) this.leagues.get(index);
            composer.startReplaceGroup(2097574639);
            java.lang.String leagueId = forYouFavoriteLeagueUiModel.getLeagueId();
            androidx.compose.animation.SharedTransitionScope scope = this.sharedScope;
            scope.getClass();
            // The league id goes to p0.r, and that result goes with both scopes to p0.p to form
            // FavoritesSection's third argument.
            gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesSectionKt.FavoritesSection(forYouFavoriteLeagueUiModel, true, androidx.compose.animation.p0.p(scope, androidx.compose.animation.p0.r(leagueId, composer, 0), this.animationScope), composer, 48, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
