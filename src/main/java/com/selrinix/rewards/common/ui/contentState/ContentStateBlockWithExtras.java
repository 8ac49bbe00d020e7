/*
 * Restart lambda for ErrorState.Show. It holds the arguments of one call, including the nullable
 * count and two separate flag words, so the runtime can later re-run that call with a fresh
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

public final class ContentStateBlockWithExtras implements Function2 {
    public final ButtonColorsProvider action;
    /**
     * First flag word: only this one gets bit 0 set and goes through updateChangedFlags on replay.
     */
    public final int changed;
    /**
     * Second flag word, passed to ErrorState.Show unchanged after the composer and the first word.
     */
    public final int changed1;
    public final Integer count;
    public final UiText.DynamicText first;
    public final int index;
    public final Function0 onClick;
    public final Modifier modifier;
    public final UiText theme;
    public final UiText.DynamicText second;

    public ContentStateBlockWithExtras(UiText.DynamicText first, UiText.DynamicText second, Modifier modifier, int index, Function0 onClick, UiText theme, ButtonColorsProvider action, Integer count, int changed, int changed1) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.index = index;
        this.onClick = onClick;
        this.theme = theme;
        this.action = action;
        this.count = count;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        Composer composer = (Composer) composerParam;
        ((Integer) changedParam).getClass();
        // The runtime's flag argument is only cast and then discarded. The captured fields are
        // passed by position, so their order here follows ErrorState.Show's parameter order.
        ErrorState.Show(this.first, this.second, this.modifier, this.index, this.onClick, this.theme, this.action, this.count, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
