/*
 * Captures all arguments of one OfferTabs call and, when invoked with a Composer, calls OfferTabs
 * again with them, so the tab bar can be re-run by itself.
 */
package com.selrinix.ui.tabs;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.ui.tabs.model.OfferTabsUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowWrapper implements Function2 {
    public final OfferTabsUiModel tabs;
    public final Function2 onTabClick;
    public final RoundedCornerShape shape;
    public final TextStyle textStyle;
    public final long backgroundColor;
    public final Modifier modifier;
    public final long activeColor;
    public final long inactiveColor;
    public final long dividerColor;
    public final Function2 trailingContent;
    /**
     * Changed-flags of the original call, reused unchanged on each re-invocation.
     */
    public final int flags;

    public TabRowWrapper(OfferTabsUiModel tabs, Function2 onTabClick, RoundedCornerShape shape, TextStyle textStyle, long backgroundColor, Modifier modifier, long activeColor, long inactiveColor, long dividerColor, Function2 trailingContent, int flags) {
        this.tabs = tabs;
        this.onTabClick = onTabClick;
        this.shape = shape;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.dividerColor = dividerColor;
        this.trailingContent = trailingContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the stored flags matter: the received int is just cast, so null throws, and the
        // flags get bit 0 set, marking a forced call, before updateChangedFlags adjusts them for
        // the repeat.
        OfferTabsKt.OfferTabs(this.tabs, this.onTabClick, this.shape, this.textStyle, this.backgroundColor, this.modifier, this.activeColor, this.inactiveColor, this.dividerColor, this.trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
