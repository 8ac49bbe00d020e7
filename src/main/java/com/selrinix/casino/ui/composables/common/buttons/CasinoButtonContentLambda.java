/*
 * Keeps the full argument list of an ActionButton call and replays it when Compose invokes this
 * Function2 with a Composer. Label, click handler, modifier, enabled and selected flags, text
 * style, rounded flag and container colour are all passed back in their original order.
 */
package com.selrinix.casino.ui.composables.common.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CasinoButtonContentLambda implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final TextStyle textStyle;
    public final boolean rounded;
    public final long containerColor;
    /**
     * Changed mask of the first call. invoke ORs in bit 1 and passes the result through
     * updateChangedFlags before handing it to ActionButton.
     */
    public final int $changed;
    /**
     * Defaults mask, forwarded as is so omitted parameters keep their default values on replay.
     */
    public final int $default;

    public CasinoButtonContentLambda(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean selected, TextStyle textStyle, boolean rounded, long containerColor, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.textStyle = textStyle;
        this.rounded = rounded;
        this.containerColor = containerColor;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is not read, and the result is always Unit.
        ActionButtonKt.ActionButton(this.label, this.onClick, this.modifier, this.enabled, this.selected, this.textStyle, this.rounded, this.containerColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
