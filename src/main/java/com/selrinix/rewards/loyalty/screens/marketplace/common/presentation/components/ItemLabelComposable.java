package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplacePriceUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-invokes {@link CoinValueText#CoinValue} with the captured arguments on recomposition. */
public final class ItemLabelComposable implements Function2 {
    /**
     * Every argument is captured so recomposition reproduces the original call exactly.
     */
    public final MarketplacePriceUiModel $model;
    public final long $backgroundColor;
    public final float $cornerRadius;
    public final String $text;
    public final long $textColor;
    public final TextStyle $textStyle;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public ItemLabelComposable(MarketplacePriceUiModel model, Modifier modifier, TextStyle textStyle, long backgroundColor, long textColor, float cornerRadius, String text, int changed, int defaults) {
        this.$model = model;
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$backgroundColor = backgroundColor;
        this.$textColor = textColor;
        this.$cornerRadius = cornerRadius;
        this.$text = text;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The changed mask is or'ed with 1 before updateChangedFlags so the re-invoked call is forced to
        // recompose rather than skip; the default mask is passed through unchanged so omitted
        // parameters keep their defaults.
        CoinValueText.CoinValue(this.$model, this.$modifier, this.$textStyle, this.$backgroundColor, this.$textColor, this.$cornerRadius, this.$text, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
