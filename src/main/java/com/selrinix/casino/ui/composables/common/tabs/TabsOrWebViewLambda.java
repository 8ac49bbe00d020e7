/*
 * One Function2 shape for two different deferred composable calls, and the constructor used
 * decides which one. The first constructor sets variant 0 and later calls CasinoTabsKt.TabItem.
 * The second sets variant 1 and later calls WebViewContent.Content. The two variants share the
 * same untyped fields, so what a field holds depends on variant, and invoke casts each field back
 * to the type its constructor stored.
 */
package com.selrinix.casino.ui.composables.common.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.composables.webview.WebViewContent;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabsOrWebViewLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for a tab item, 1 for web content. invoke treats any value
     * other than 0 as web content.
     */
    public final int variant;
    public final String text;
    public final Modifier modifier;
    /**
     * In variant 0 this holds the CasinoTabsColors. In variant 1 it holds the URL string.
     */
    public final Object value;
    /**
     * In variant 0 this holds the CasinoTabsTextStyles, and in variant 1 the page-started
     * callback. onPageFinished likewise holds the CasinoTabsDimensions in variant 0.
     */
    public final Object onPageStarted;
    public final Object onPageFinished;
    /**
     * In variant 0 this holds the tab's Function0 click handler. In variant 1 it holds the
     * Function1 error callback.
     */
    public final Function onReceivedError;
    public final boolean expanded;
    /**
     * In variant 0 this is the tab index. In variant 1 it is the changed mask of the web content
     * call.
     */
    public final int flags;
    public final int changed;

    public TabsOrWebViewLambda(String text, boolean isSelected, CasinoTabsColors colors, CasinoTabsTextStyles tabsConfig,
                               CasinoTabsDimensions dimensions, int index, Function0 onClick, Modifier modifier, int changed) {
        // Tab item variant. The reused fields must match the casts in invoke's case 0, or invoke
        // throws ClassCastException.
        this.variant = 0;
        this.text = text;
        // For a tab, the selection state is kept in the expanded field and passed back to TabItem
        // as its selected flag.
        this.expanded = isSelected;
        this.value = colors;
        this.onPageStarted = tabsConfig;
        this.onPageFinished = dimensions;
        this.flags = index;
        this.onReceivedError = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    public TabsOrWebViewLambda(String label, Modifier modifier, String url, Function1 onPageStarted,
                               Function1 onPageFinished, Function1 onReceivedError, boolean expanded,
                               int changed, int flags) {
        // Web content variant. Both callbacks and the URL go into the shared fields that case 1
        // reads.
        this.variant = 1;
        this.text = label;
        this.modifier = modifier;
        this.value = url;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.onReceivedError = onReceivedError;
        this.expanded = expanded;
        // The changed and flags arguments are stored crosswise: changed goes into the flags field
        // and flags into the changed field.
        this.flags = changed;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // These casts are valid only because the first constructor stored these exact
                // types in these fields.
                CasinoTabsColors colors = (CasinoTabsColors) this.value;
                CasinoTabsTextStyles tabsConfig = (CasinoTabsTextStyles) this.onPageStarted;
                CasinoTabsDimensions dimensions = (CasinoTabsDimensions) this.onPageFinished;
                Function0 onClick = (Function0) this.onReceivedError;
                Composer composer = (Composer) composerArg;
                // Sets the lowest bit of the stored changed mask and runs it through
                // updateChangedFlags. The tab index is passed separately from the flags field.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The incoming changedArg is not used. TabItem gets the stored state, and the
                // result is always Unit.
                CasinoTabsKt.TabItem(this.text, this.expanded, colors, tabsConfig, dimensions, this.flags, onClick, this.modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                // Reverses the second constructor's storage: a String URL and three Function1
                // callbacks.
                String url = (String) this.value;
                Function1 onPageStarted = (Function1) this.onPageStarted;
                Function1 onPageFinished = (Function1) this.onPageFinished;
                Function1 onReceivedError = (Function1) this.onReceivedError;
                Composer composer1 = (Composer) composerArg;
                // for the web view variant, flags holds the changed mask and changed holds the defaults mask
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The second mask goes through without updateChangedFlags, so it reaches Content
                // exactly as the constructor stored it.
                WebViewContent.Content(this.text, this.modifier, url, onPageStarted, onPageFinished, onReceivedError, this.expanded, composer1, changed1, this.changed);
                return Unit.INSTANCE;
        }
    }
}
