/*
 * Stores every argument of ArenaCommentsSheetComposables.SheetContent so that invoke can repeat
 * that call with a given Composer. Each field is passed straight through in declaration order,
 * followed by the composer and changed flags fixed at updateChangedFlags(1). As a result, nothing
 * the caller originally passed as changed affects the restart.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.ArenaCommentsSheetUiModel;
import arena.presentation.models.ArenaSide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelComposeLambda implements Function2 {
    /**
     * All fields are final, so a restart always sees the values captured when the lambda was
     * built.
     */
    public final ArenaSide side;
    public final ArenaCommentsSheetUiModel uiModel;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * There are three Function1 handlers and four Function0 actions. Their order must match
     * SheetContent's parameter list, because swapping two of the same type would still compile.
     */
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 thirdHandler;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Modifier modifier;

    /**
     * The changed argument is discarded; recomposition always uses RecomposeScopeImplKt.updateChangedFlags(1) as the flags.
     */
    public PanelComposeLambda(ArenaSide side, ArenaCommentsSheetUiModel uiModel, String firstText, String secondText,
            String thirdText, boolean firstFlag, boolean secondFlag, Function1 firstHandler, Function1 secondHandler,
            Function0 firstAction, Function0 secondAction, Function1 thirdHandler, Function0 thirdAction,
            Function0 fourthAction, Modifier modifier, int changed) {
        this.side = side;
        this.uiModel = uiModel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdHandler = thirdHandler;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is only checked to be a non-null Integer; its value is never used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // All fifteen fields go out in declaration order, followed by the composer and the fixed
        // flags.
        ArenaCommentsSheetComposables.SheetContent(this.side, this.uiModel, this.firstText, this.secondText, this.thirdText, this.firstFlag, this.secondFlag, this.firstHandler, this.secondHandler, this.firstAction, this.secondAction, this.thirdHandler, this.thirdAction, this.fourthAction, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
