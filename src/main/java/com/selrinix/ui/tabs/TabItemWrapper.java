/*
 * Holds the values for one TextTab call and, when invoked with a Composer, renders that tab again
 * with them, so the tab can be re-run on its own.
 */
package com.selrinix.ui.tabs;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.ui.tabs.model.OfferTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabItemWrapper implements Function2 {
    public final OfferTab tab;
    public final boolean selected;
    public final RoundedCornerShape shape;
    public final long activeColor;
    public final long inactiveColor;
    public final TextStyle textStyle;
    public final Function0 onClick;
    public final Modifier modifier;

    public TabItemWrapper(OfferTab tab, boolean selected, RoundedCornerShape shape, long activeColor, long inactiveColor, TextStyle textStyle, Function0 onClick, Modifier modifier, int i) {
        this.tab = tab;
        this.selected = selected;
        this.shape = shape;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are a fixed constant, 12582912 plus bit 0; 12582912 is the same base value
        // TabRowContent passes to TextTab, so nothing from the received int carries over, and that
        // int is only cast, so null throws.
        OfferTabsKt.TextTab(this.tab, this.selected, this.shape, this.activeColor, this.inactiveColor, this.textStyle, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(12582913));
        return Unit.INSTANCE;
    }
}
