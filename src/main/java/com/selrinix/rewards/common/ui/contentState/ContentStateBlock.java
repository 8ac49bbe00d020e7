/*
 * Restart lambda that the Compose runtime calls to re-run EmptyState.Show on its own. The
 * constructor captures every argument of one composition, and invoke replays them with a new
 * Composer.
 */
package com.selrinix.rewards.common.ui.contentState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider;
import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentStateBlock implements Function2 {
    public final ButtonColorsProvider action;
    /**
     * Changed-flag bits from the original call; invoke sets bit 0 on them before passing them on.
     */
    public final int changed;
    public final int depth;
    public final UiText.DynamicText first;
    public final Function0 onClick;
    public final Modifier modifier;
    public final UiText theme;
    public final UiText.DynamicText second;

    public ContentStateBlock(UiText.DynamicText text, UiText.DynamicText subtitle, Modifier modifier, int depth, Function0 onClick, UiText theme, ButtonColorsProvider action, int changed) {
        this.first = text;
        this.second = subtitle;
        this.modifier = modifier;
        this.depth = depth;
        this.onClick = onClick;
        this.theme = theme;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        // The runtime's own flag argument is only cast, so a non-Integer throws. The stored flags,
        // with bit 0 set and run through updateChangedFlags, are passed instead.
        EmptyState.Show(this.first, this.second, this.modifier, this.depth, this.onClick, this.theme, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
