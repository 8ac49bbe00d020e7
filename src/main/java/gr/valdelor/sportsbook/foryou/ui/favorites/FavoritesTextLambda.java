package gr.valdelor.sportsbook.foryou.ui.favorites;

/**
 * Restart callback whose target follows from the constructor used. The String overload sets
 * variant 0 and runs FavoritesTitle again, and the List overload sets variant 1 and runs
 * PresetList again. payload holds that title or list, and flag and changed are passed on too.
 */
public final class FavoritesTextLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int changed;
    public final java.lang.Object payload;
    public final boolean flag;

    public FavoritesTextLambda(int changed, java.lang.String title, boolean flag) {
        this.variant = 0;
        this.payload = title;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((java.lang.Integer) changedArg).getClass();
                // The payload cast matches the constructor that set variant, so each variant only
                // sees the type it was built with. changed | 1 sets the lowest bit before
                // updateChangedFlags, which forces the target to run.
                gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesTitleKt.FavoritesTitle((java.lang.String) this.payload, this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((java.lang.Integer) changedArg).intValue();
                social.onboarding.presentation.components.ui.OnboardingPresetListKt.PresetList(this.flag, (java.util.List) this.payload, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }

    public FavoritesTextLambda(int changed, java.util.List list, boolean flag) {
        this.variant = 1;
        this.flag = flag;
        this.payload = list;
        this.changed = changed;
    }
}
