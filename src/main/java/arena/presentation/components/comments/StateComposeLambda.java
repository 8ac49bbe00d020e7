/*
 * Keeps every argument of CommentsComposables2.CommentsSection so that invoke can run the same
 * call again with the Composer it receives. The nine fields go out in declaration order, followed
 * by the composer and fixed changed flags. The original changed value therefore plays no part in
 * the restart.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.ArenaChatUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateComposeLambda implements Function2 {
    public final ArenaChatUiModel uiModel;
    public final String firstText;
    public final String secondText;
    /**
     * There are two Function1 handlers and three Function0 actions. Their order must match
     * CommentsSection, because swapping two of the same type would still compile.
     */
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Modifier modifier;

    /**
     * The changed argument is not kept; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) as flags.
     */
    public StateComposeLambda(ArenaChatUiModel uiModel, String firstText, String secondText, Function1 firstHandler,
            Function1 secondHandler, Function0 firstAction, Function0 secondAction, Function0 thirdAction,
            Modifier modifier, int changed) {
        this.uiModel = uiModel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer, or a second that is null or not an Integer,
        // throws before CommentsSection is reached.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // uiModel comes first, then both texts, the handlers, the actions and the modifier.
        CommentsComposables2.CommentsSection(this.uiModel, this.firstText, this.secondText, this.firstHandler, this.secondHandler, this.firstAction, this.secondAction, this.thirdAction, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
