/*
 * Replays one of two composable calls from captured arguments, with $r8$classId choosing which. Id
 * 0 calls MoreGameInfoSection with a float, a Modifier, a list and an item callback. Id 1 calls
 * BackgroundImageContainer.drawContainer with an image URL source, a Modifier, a float and a click
 * callback. Each constructor sets its own id, so the types in f$0 and f$1 match the branch that
 * reads them.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageBackgroundLambda implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    /**
     * Typed as kotlin.Function, the shared supertype, because id 0 stores a Function1 here and id
     * 1 stores a Function0; each branch casts the field back to its own arity.
     */
    public final kotlin.Function f$1;
    public final Modifier f$2;
    public final float f$3;

    /**
     * The changed value is not stored; branch 0 passes the fixed RecomposeScopeImplKt.updateChangedFlags(3457).
     */
    public ImageBackgroundLambda(float dimension, int changed, Modifier modifier, List items, Function1 onItemClick) {
        this.$r8$classId = 0;
        this.f$3 = dimension;
        this.f$1 = onItemClick;
        this.f$2 = modifier;
        this.f$0 = items;
    }

    /**
     * Sets id 1. The changed argument is dropped because the image branch passes its own fixed
     * mask.
     */
    public ImageBackgroundLambda(com.selrinix.ui.image.ImageSource.Url image, Modifier modifier, float dimension, Function0 onClick, int changed) {
        this.$r8$classId = 1;
        this.f$0 = image;
        this.f$2 = modifier;
        this.f$3 = dimension;
        this.f$1 = onClick;
    }

    @Override 
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.$r8$classId) {
            case 0:
                List items = (List) this.f$0;
                Function1 addLotteryClick = (Function1) this.f$1;
                Composer composer = (Composer) obj;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3457);
                // The float goes first and the mask second, both ahead of the composer, which
                // matches the parameter order of MoreGameInfoSection.
                GameInfoMoreInfoSectionKt.MoreGameInfoSection(this.f$3, changedFlags, composer, this.f$2, items, addLotteryClick);
                return Unit.INSTANCE;
            // Reached only by id 1, the other id the constructors set.
            default:
                com.selrinix.ui.image.ImageSource.Url image = (com.selrinix.ui.image.ImageSource.Url) this.f$0;
                Function0 onClick = (Function0) this.f$1;
                Composer imageComposer = (Composer) obj;
                ((Number) changedArg).intValue();
                // The image branch passes RecomposeScopeImplKt.updateChangedFlags(1), unlike the fixed mask in branch 0.
                int imageChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                com.selrinix.rewards.common.ui.background.BackgroundImageContainer.drawContainer(image, this.f$2, this.f$3, onClick, imageComposer, imageChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
