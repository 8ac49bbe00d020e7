/*
 * Restart callback for GenericInfoList that keeps the list, modifier, UiText, click callback and
 * both flag words from the first call. When the runtime invokes it with a Composer, it calls
 * GenericInfoList again with the same values.
 */
package com.selrinix.rewards.common.ui.generic_info_list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenericInfoListLambda implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final UiText state;
    public final Function1 onItemClick;
    public final int changedFlags;
    public final int defaultFlags;

    public GenericInfoListLambda(List items, Modifier modifier, UiText state, Function1 onItemClick, int changedFlags, int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.state = state;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only the lowest bit is added to changedFlags before updateChangedFlags. The Integer
        // argument passed by the runtime is unboxed and ignored, and defaultFlags go through as
        // stored.
        GenericInfoListKt.GenericInfoList(this.items, this.modifier, this.state, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
