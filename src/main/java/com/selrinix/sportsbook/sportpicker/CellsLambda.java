/*
 * Restart lambda for SportTabRow. It keeps the tab items, the selected index, the selection
 * callback, the modifier, shape, spacing, the two paddings and the defaults mask, and repeats the
 * SportTabRow call with them when it is invoked.
 */
package com.selrinix.sportsbook.sportpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CellsLambda implements Function2 {
    public final List items;
    /**
     * A boxed Integer, so it may be null, and it is forwarded to SportTabRow as it is.
     */
    public final Integer selectedIndex;
    public final Function2 onTabSelected;
    public final Modifier modifier;
    public final Shape shape;
    public final float itemSpacing;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int defaults;

    /**
     * The changed argument is accepted but not kept; only the other nine values are stored.
     */
    public CellsLambda(List items, Integer selectedIndex, Function2 onTabSelected, Modifier modifier, Shape shape, float itemSpacing, float horizontalPadding, float verticalPadding, int changed, int defaults) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onTabSelected = onTabSelected;
        this.modifier = modifier;
        this.shape = shape;
        this.itemSpacing = itemSpacing;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Because no caller flags are stored, the repeated SportTabRow receives
        // updateChangedFlags(1), which carries only the force bit. Every parameter is therefore
        // treated as unknown and compared afresh; changedObject is ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        SportPickerComposables.SportTabRow(this.items, this.selectedIndex, this.onTabSelected, this.modifier, this.shape, this.itemSpacing, this.horizontalPadding, this.verticalPadding, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
