/*
 * Restart callback for TabsScreenKt.TabsScreen. It captures the three visibility flags, the tab
 * row model, the tab content lambda, three click callbacks, four composable slot lambdas and the
 * modifier, then replays them in one call when Compose recomposes the scope. Only the second
 * changed mask comes from the caller; the first is a fixed value.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import common.composables.tabs.TabsRowUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabsSectionRecomposer implements Function2 {
    public final TabsRowUiModel $tabState;
    public final Function2 $tabContent;
    public final Function0 $onTabClick;
    public final Function0 $onSeeAll;
    public final Function0 $onRetry;
    public final ComposableLambdaImpl $headerContent;
    public final ComposableLambdaImpl $emptyContent;
    public final ComposableLambdaImpl $loadingContent;
    public final ComposableLambdaImpl $footerContent;
    public final Modifier $modifier;
    public final int $$changed1;
    public final boolean $showHeader;
    public final boolean $showBadge;
    public final boolean $showTabs;

    /**
     * The constructor order differs from the field declaration order, and invoke follows the
     * constructor: showTabs, showHeader and showBadge first, then the model, lambdas, slots and
     * modifier.
     */
    public TabsSectionRecomposer(boolean showTabs, boolean showHeader, boolean showBadge, TabsRowUiModel tabsRowUiModel, Function2 function2, Function0 function0, Function0 function02, Function0 function03, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, ComposableLambdaImpl composableLambdaImpl4, Modifier modifier, int changed, int changed1) {
        this.$showTabs = showTabs;
        this.$showHeader = showHeader;
        this.$showBadge = showBadge;
        this.$tabState = tabsRowUiModel;
        this.$tabContent = function2;
        this.$onTabClick = function0;
        this.$onSeeAll = function02;
        this.$onRetry = function03;
        this.$headerContent = composableLambdaImpl;
        this.$emptyContent = composableLambdaImpl2;
        this.$loadingContent = composableLambdaImpl3;
        this.$footerContent = composableLambdaImpl4;
        this.$modifier = modifier;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // TabsScreen takes thirteen parameters plus the composer. At three changed bits per
        // parameter one int cannot describe them all, so the call needs two masks, and the first
        // is built from this constant.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(905969665);
        // The second mask is passed on after updateChangedFlags normalises it.
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        TabsScreenKt.TabsScreen(this.$showTabs, this.$showHeader, this.$showBadge, this.$tabState, this.$tabContent, this.$onTabClick, this.$onSeeAll, this.$onRetry, this.$headerContent, this.$emptyContent, this.$loadingContent, this.$footerContent, this.$modifier, composer, $changed, $changed1);
        return Unit.INSTANCE;
    }
}
