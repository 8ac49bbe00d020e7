/*
 * Stores a tab model, a selection callback and the tab styling objects so that CasinoTabs can be
 * called again with them when Compose invokes this Function2. The colours, text styles, dimensions
 * and indicator animation reach CasinoTabs exactly as they were given to the constructor.
 */
package com.selrinix.casino.ui.composables.common.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.tabs.CasinoTabsUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CasinoTabsAltLambda implements Function2 {
    public final CasinoTabsUiModel tabs;
    public final Function1 onTabSelected;
    public final Modifier modifier;
    public final CasinoTabIndicatorAnimation indicatorAnimation;
    public final CasinoTabsColors colors;
    public final CasinoTabsTextStyles tabsConfig;
    public final CasinoTabsDimensions dimensions;
    /**
     * Integer stored from the constructor's changed argument. invoke passes it to CasinoTabs in
     * the slot right after dimensions.
     */
    public final int $$changed;

    public CasinoTabsAltLambda(CasinoTabsUiModel tabsUiModel, Function1 function1, Modifier modifier,
                        CasinoTabIndicatorAnimation indicatorAnimation, CasinoTabsColors tabsColors,
                        CasinoTabsTextStyles tabsConfig, CasinoTabsDimensions tabsDimensions, int changed, int flags) {
        this.tabs = tabsUiModel;
        this.onTabSelected = function1;
        this.modifier = modifier;
        this.indicatorAnimation = indicatorAnimation;
        this.colors = tabsColors;
        this.tabsConfig = tabsConfig;
        this.dimensions = tabsDimensions;
        // Only the changed argument is kept; the constructor's final int parameter is not stored.
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // This value comes from the constant 1 alone, so it is the same on every call whatever the
        // stored fields hold.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order matters: the stored $$changed goes before the Composer, and the computed
        // flags go last.
        CasinoTabsKt.CasinoTabs(this.tabs, this.onTabSelected, this.modifier, this.indicatorAnimation,
                this.colors, this.tabsConfig, this.dimensions, this.$$changed, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
