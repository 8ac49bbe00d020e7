/*
 * Restarts one of four composables that take a mask, the composer, a modifier and a String, chosen
 * by kind. Any value other than 0 to 2 falls through to DateDivider.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.login.playerprotection.activity.PlayerProtectionActivityComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import master.details.ui.overview.components.OverviewComponents;

import social.ui.components.activity.DateDivider;

public final class StringModifierDispatcher implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;

    /**
     * The constructor takes the text before the modifier, while every target takes the modifier
     * before the text.
     */
    public StringModifierDispatcher(String str, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.text = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Kind 0 builds its mask from 49, and the other kinds use 1, the force bit alone.
                // Both values are odd, so every branch sets the force bit.
                CalendarTileComponents.InProgressIcon(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 1:
                PlayerProtectionActivityComposables.NetLossCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 2:
                OverviewComponents.EventCardTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            default:
                DateDivider.DateDivider(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
        }
    }
}
