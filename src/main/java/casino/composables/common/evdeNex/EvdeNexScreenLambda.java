/*
 * Stores the thirteen arguments of one EvdeNexItemKt.renderItem call and repeats that call when
 * invoked with a Composer. Unlike the details and panel lambdas, it keeps the caller's changed and
 * default flags and feeds them back into the call instead of using fixed flags.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import evdeNex.ui.models.BonusCancellationDialogState;
import evdeNex.ui.models.BonusRewardUiItem;
import evdeNex.ui.models.CancelButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EvdeNexScreenLambda implements Function2 {
    public final BonusRewardUiItem stackingState;
    public final CancelButtonState cancelButtonState;
    public final BonusCancellationDialogState bonusModel;
    /**
     * The three Function0 callbacks share a type, so they are matched to renderItem's parameters
     * only by their position.
     */
    public final Function0 onCancelClick;
    public final Function0 onBackClick;
    public final Function0 onCloseClick;
    public final Function2 headerContent;
    public final Function2 bodyContent;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final Function0 onRetry;
    /**
     * Changed flags of the original call. Each replay ors them with 1.
     */
    public final int changedFlags;
    /**
     * Passed through untouched as the last argument of renderItem.
     */
    public final int defaultFlags;

    public EvdeNexScreenLambda(BonusRewardUiItem bonusRewardUiItem, CancelButtonState cancelButtonState, BonusCancellationDialogState bonusCancellationDialogState, Function0 function0, Function0 function02, Function0 function03, Function2 function2, Function2 function22, Function1 function1, Modifier modifier, Function0 function04, int i, int i2) {
        this.stackingState = bonusRewardUiItem;
        this.cancelButtonState = cancelButtonState;
        this.bonusModel = bonusCancellationDialogState;
        this.onCancelClick = function0;
        this.onBackClick = function02;
        this.onCloseClick = function03;
        this.headerContent = function2;
        this.bodyContent = function22;
        this.onItemClick = function1;
        this.modifier = modifier;
        this.onRetry = function04;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Number) p1).intValue();
        // Sets bit 0 of the stored flags before updateChangedFlags. For example, a stored 6
        // becomes 7 and a stored 1 stays 1.
        int $changed = this.changedFlags | 1;
        // The argument order must match renderItem. The callbacks and content lambdas share types,
        // so a swap would still compile.
        EvdeNexItemKt.renderItem(this.stackingState, this.cancelButtonState, this.bonusModel, this.onCancelClick, this.onBackClick, this.onCloseClick, this.headerContent, this.bodyContent, this.onItemClick, this.modifier, this.onRetry, $composer, RecomposeScopeImplKt.updateChangedFlags($changed), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
