/*
 * Holds a CasinoTabs call's model, selection callback, modifier, indicator animation and styling
 * objects, and calls CasinoTabs again with them when invoked with a Composer. Its invoke passes
 * its arguments in the same order as CasinoTabsAltLambda's invoke.
 */
package com.selrinix.casino.ui.composables.common.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.tabs.CasinoTabsUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CasinoTabsLambda implements Function2 {
    public final CasinoTabsUiModel tabs;
    public final Function1 onTabSelected;
    public final Modifier modifier;
    public final CasinoTabIndicatorAnimation indicatorAnimation;
    public final CasinoTabsColors colors;
    public final CasinoTabsTextStyles tabsConfig;
    public final CasinoTabsDimensions dimensions;
    /**
     * Taken from the constructor's changed argument and passed to CasinoTabs in the position right
     * after dimensions.
     */
    public final int $$changed;

    public CasinoTabsLambda(final CasinoTabsUiModel tabs, final Function1 onTabSelected,
                              final Modifier modifier, final CasinoTabIndicatorAnimation indicatorAnimation,
                              final CasinoTabsColors colors, final CasinoTabsTextStyles tabsConfig,
                              final CasinoTabsDimensions dimensions, final int changed, final int unusedFlags) {
        this.tabs = tabs;
        this.onTabSelected = onTabSelected;
        this.modifier = modifier;
        this.indicatorAnimation = indicatorAnimation;
        this.colors = colors;
        this.tabsConfig = tabsConfig;
        this.dimensions = dimensions;
        // Only changed is kept from the two trailing int parameters.
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Computed from the constant 1 alone, so this value is the same on every invocation.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The invoke arguments are not used apart from casting the first one to Composer. The
        // result is always Unit.
        CasinoTabsKt.CasinoTabs(this.tabs, this.onTabSelected, this.modifier, this.indicatorAnimation, this.colors, this.tabsConfig, this.dimensions, this.$$changed, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
