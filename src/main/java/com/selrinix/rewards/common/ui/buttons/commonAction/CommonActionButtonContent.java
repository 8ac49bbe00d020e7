/*
 * Stores every argument of one CommonActionButton call so that the call can be replayed later.
 * invoke takes the composer as its first argument and passes the stored values to
 * CommonActionButtonKt.CommonActionButton, changing only the changed word, which is forced to
 * re-run.
 */
package com.selrinix.rewards.common.ui.buttons.commonAction;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes CommonActionButton with the captured arguments on recomposition.
public final class CommonActionButtonContent implements Function2 {
    public final ButtonColorsProvider colors;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function0 secondaryAction;
    public final UiText text;
    public final Integer leadingIcon;
    public final Integer trailingIcon;
    public final PaddingValues contentPadding;
    public final Shape shape;
    /**
     * The changed-flag word from the original call; invoke sets bit 0 on it before forwarding it.
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded unchanged.
     */
    public final int defaults;

    public CommonActionButtonContent(ButtonColorsProvider colors, boolean enabled, boolean loading, Function0 onClick, Modifier modifier, Function0 secondaryAction, UiText text, Integer leadingIcon, Integer trailingIcon, PaddingValues contentPadding, Shape shape, int changed, int defaults) {
        this.colors = colors;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.modifier = modifier;
        this.secondaryAction = secondaryAction;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * For example, a stored changed value of 6 (binary 110) reaches updateChangedFlags as 7
     * (binary 111); defaults and all other captured values pass through as stored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only unboxed and then ignored; anything other than an Integer
        // there throws ClassCastException.
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 and normalising with updateChangedFlags forces the call to re-run instead of being
        // skipped on restart.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The eleventh parameter's changed word was not captured: 0 leaves it uncertain, so it is compared.
        CommonActionButtonKt.CommonActionButton(this.colors, this.enabled, this.loading, this.onClick, this.modifier, this.secondaryAction, this.text, this.leadingIcon, this.trailingIcon, this.contentPadding, this.shape, composer, updatedChanged, 0, this.defaults);
        // Always returns Unit.INSTANCE; the button call acts through the composer, not through
        // this return value.
        return Unit.INSTANCE;
    }
}
