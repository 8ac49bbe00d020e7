package gr.valdelor.sportsbook.foryou.ui.favorites;

/**
 * Restart callback for a composable that takes one content lambda. Variant 0 calls
 * FavoritesContainer and any other value calls ContentLayout, each with the captured content and
 * the composer that Compose passes in.
 */
public final class FavoritesContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function3 content;

    public FavoritesContentLambda(kotlin.jvm.functions.Function3 content, int changed, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                // The fixed value 7 goes through updateChangedFlags instead of the flags supplied,
                // so each restart describes its parameters the same way.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesContainerKt.FavoritesContainer(this.content, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                social.ui.helpers.ContentLayoutKt.ContentLayout(this.content, composer2, changedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
