/*
 * Packs the arguments of one of three composable calls into a Function2 so the call can be
 * replayed later with a Composer, and $r8$classId picks which call invoke makes. Ids 0 and 1 come
 * from the five-argument constructor, which takes the id from its second int. They forward to
 * FilterSheetHeader or AnimatedSectionVisibility with the stored changed bits plus bit 0. Any
 * other id, such as the 2 fixed by the pager constructor, calls CardPage with a constant flag
 * value.
 */
package com.selrinix.casino.ui.composables.filters;

import renlaFen.presentation.screens.CardPageContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import notificationCenter.features.notificationsList.presentation.NotificationScreenKt;

public final class FilterComposableLambda implements Function2 {
    /**
     * Holds changed bits for ids 0 and 1; for id 2 it instead holds the int that CardPage receives
     * as its second argument.
     */
    public final int $changed;
    public final boolean $emphasized;
    /**
     * Holds a Function0 for ids 0 and 1 and an androidx.compose.foundation.pager.c for id 2;
     * invoke casts it by id, so a mismatched pair throws ClassCastException.
     */
    public final Object $onClick;
    public final Modifier $text;
    public final int $r8$classId;

    /**
     * Fixes the id at 2, so invoke always takes the CardPage branch for objects built here.
     */
    public FilterComposableLambda(androidx.compose.foundation.pager.c cVar, int i, boolean z, Modifier modifier, int i2) {
        this.$r8$classId = 2;
        this.$onClick = cVar;
        this.$changed = i;
        this.$emphasized = z;
        this.$text = modifier;
    }

    public FilterComposableLambda(int i, int i2, Modifier modifier, kotlin.jvm.functions.Function0 function0, boolean z) {
        this.$r8$classId = i2;
        this.$changed = i;
        this.$onClick = function0;
        this.$text = modifier;
        this.$emphasized = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // The second argument is unboxed and its value discarded, so a non-Number there
                // throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.$onClick;
                // Setting bit 0 means a stored $changed of 6 reaches updateChangedFlags as 7.
                FilterComposablesKt.FilterSheetHeader(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$text, function0, this.$emphasized);
                break;
            case 1:
                ((Number) obj2).intValue();
                NotificationScreenKt.AnimatedSectionVisibility(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), (Composer) obj, this.$text, (kotlin.jvm.functions.Function0) this.$onClick, this.$emphasized);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other branches, the flag value ignores $changed, because here that
                // field carries CardPage's int argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.foundation.pager.c cVar = (androidx.compose.foundation.pager.c) this.$onClick;
                int i = this.$changed;
                boolean z = this.$emphasized;
                Modifier modifier2 = this.$text;
                CardPageContent.CardPage(cVar, i, z, modifier2, composer3, flags);
                break;
        }
        return unit;
    }
}
