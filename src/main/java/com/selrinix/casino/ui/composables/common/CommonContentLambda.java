/*
 * Re-renders FavouriteStar with the arguments captured at construction, serving as the restart
 * lambda a composer calls on recomposition.
 */
package com.selrinix.casino.ui.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommonContentLambda implements Function2 {
    public final boolean isFavourite;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Modifier modifier;
    public final boolean isEnabled;

    /**
     * Parameters arrive in a different order from the fields, and changed is accepted but not
     * kept.
     */
    public CommonContentLambda(int changed, Modifier modifier, Function0 primaryAction, Function0 secondaryAction,
            boolean isFavourite, boolean isEnabled) {
        this.isFavourite = isFavourite;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Flags come from the fixed value 3073 and the defaults mask is 0, so every stored
        // argument is passed as given.
        FavouriteStarKt.FavouriteStar(this.isFavourite, this.primaryAction, this.secondaryAction, this.modifier,
                this.isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(3073), 0);
        return Unit.INSTANCE;
    }
}
