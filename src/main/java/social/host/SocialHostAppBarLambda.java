/*
 * Restart function for SocialContent. When the composer re-invokes it, it calls SocialContent
 * again with every captured argument and the composer, so that part can be redrawn without
 * rerunning its caller. It reuses the changed mask from the original call with bit 0 forced on.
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

public final class SocialHostAppBarLambda implements Function2 {
    public final AppBarStyle $appBarStyle;
    public final SocialHostState $state;
    public final NavHostController $navController;
    public final SocialNavGraph $navGraph;
    public final Function1 $onEvent;
    public final Function1 $onPageSelected;
    public final Function0 $onRefresh;
    public final Function1 $onTabSelected;
    public final Modifier $modifier;
    /**
     * The changed-flags mask of the original call, kept so that the restarted call passes the same
     * information.
     */
    public final int $$changed;

    public SocialHostAppBarLambda(AppBarStyle appBarStyle, SocialHostState socialHostState, NavHostController navController, SocialNavGraph socialNavGraph,
            Function1 onEvent, Function1 onPageSelected, Function0 onRefresh, Function1 onTabSelected, Modifier modifier, int changed) {
        this.$appBarStyle = appBarStyle;
        this.$state = socialHostState;
        this.$navController = navController;
        this.$navGraph = socialNavGraph;
        this.$onEvent = onEvent;
        this.$onPageSelected = onPageSelected;
        this.$onRefresh = onRefresh;
        this.$onTabSelected = onTabSelected;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // OR-ing in 1 sets bit 0 before updateChangedFlags adjusts the mask; for example, a stored
        // mask of 6 becomes 7 before that step.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SocialHostScreenKt.SocialContent(this.$appBarStyle, this.$state, this.$navController, this.$navGraph, this.$onEvent, this.$onPageSelected, this.$onRefresh, this.$onTabSelected, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
