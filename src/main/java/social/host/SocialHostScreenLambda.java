/*
 * Restart function for SocialHostScreen. It captures every argument of the original call. When the
 * composer re-invokes it with a Composer and an Integer, it calls SocialHostScreen again with the
 * same navigation controller, app bar style, callbacks, nav graph, view model and modifier. Unlike
 * SocialHostAppBarLambda it keeps no changed mask, so the flags it passes are built from 1 alone.
 */
package social.host;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.common.appBar.AppBarStyle;
import social.navigation.SocialNavGraph;

public final class SocialHostScreenLambda implements Function2 {
    public final NavHostController $navController;
    public final AppBarStyle $appBarStyle;
    public final Function0 $onBack;
    public final Function1 $onTabSelected;
    public final Function1 $onPageSelected;
    public final Function1 $onProfileSelected;
    public final Function0 $onRefresh;
    public final Function0 $onSearch;
    public final Function0 $onSettings;
    public final Function1 $onFilterSelected;
    public final Function0 $onRetry;
    public final Function0 $onLogout;
    public final Function0 $onCreatePost;
    public final SocialNavGraph $navGraph;
    public final SocialHostViewModel $viewModel;
    public final Modifier $modifier;

    public SocialHostScreenLambda(NavHostController navController, AppBarStyle appBarStyle, Function0 onBack, Function1 onTabSelected, Function1 onPageSelected,
            Function1 onProfileSelected, Function0 onRefresh, Function0 onSearch, Function0 onSettings, Function1 onFilterSelected,
            Function0 onRetry, Function0 onLogout, Function0 onCreatePost, SocialNavGraph socialNavGraph, SocialHostViewModel socialHostViewModel,
            Modifier modifier, int i) {
        this.$navController = navController;
        this.$appBarStyle = appBarStyle;
        this.$onBack = onBack;
        this.$onTabSelected = onTabSelected;
        this.$onPageSelected = onPageSelected;
        this.$onProfileSelected = onProfileSelected;
        this.$onRefresh = onRefresh;
        this.$onSearch = onSearch;
        this.$onSettings = onSettings;
        this.$onFilterSelected = onFilterSelected;
        this.$onRetry = onRetry;
        this.$onLogout = onLogout;
        this.$onCreatePost = onCreatePost;
        this.$navGraph = socialNavGraph;
        this.$viewModel = socialHostViewModel;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Only bit 0 is set before adjustment, so no argument is marked as known to be unchanged,
        // and SocialHostScreen compares each one itself.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments go back in the order they were captured, which must match
        // SocialHostScreen's parameter order, because several neighbours share a type and a swap
        // would still compile.
        SocialHostScreenKt.SocialHostScreen(this.$navController, this.$appBarStyle, this.$onBack, this.$onTabSelected, this.$onPageSelected, this.$onProfileSelected, this.$onRefresh, this.$onSearch, this.$onSettings, this.$onFilterSelected, this.$onRetry, this.$onLogout, this.$onCreatePost, this.$navGraph, this.$viewModel, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
