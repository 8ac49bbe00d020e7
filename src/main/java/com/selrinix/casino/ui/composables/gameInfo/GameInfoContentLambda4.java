/*
 * Holds the twelve arguments of a GameInfoCard call and passes them on, in the order they were
 * given, each time it is invoked with a Composer. All fields are final, so changing any argument
 * means building a new instance.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.casino.model.GameProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameInfoContentLambda4 implements Function2 {
    public final String title;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final String subtitle;
    public final GameProvider provider;
    public final String logoUrl;
    public final String description;
    public final List tags;
    public final List items;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;

    /**
     * The changed value is accepted but not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) instead of a
     * caller mask.
     */
    public GameInfoContentLambda4(String title, boolean isEnabled, boolean isVisible, String subtitle, GameProvider provider, String logoUrl, String description, List tags, List items, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, int changed) {
        this.title = title;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.subtitle = subtitle;
        this.provider = provider;
        this.logoUrl = logoUrl;
        this.description = description;
        this.tags = tags;
        this.items = items;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
    }

    /**
     * The incoming mask is read only as a Number; a null or non-Number value throws before
     * GameInfoCard is called. The Composer goes in as the thirteenth argument, and the fixed mask
     * goes last.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Number) changedArg).intValue();
        GameInfoComposablesKt2.GameInfoCard(this.title, this.isEnabled, this.isVisible, this.subtitle, this.provider, this.logoUrl, this.description, this.tags, this.items, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
