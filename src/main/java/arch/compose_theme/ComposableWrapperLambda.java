/*
 * Adapts a stored composable lambda to a Function2 that takes a Composer and an Integer of changed
 * flags, then runs the content or skips its group as the composer decides.
 */
package arch.compose_theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final int mode;

    public ComposableWrapperLambda(ComposableLambdaImpl content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Mode 0 and every other mode take the same steps.
        switch (currentMode) {
            case 0:
                // Passes whether the low two bits differ from 2, plus the lowest bit: changed 2
                // gives (false, 0), and changed 1 gives (true, 1).
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    this.content.invoke(composer, 0);
                    break;
                } else {
                    // When the content is not executed, skipToGroupEnd keeps the composer's
                    // position in step without running it.
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    this.content.invoke(composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
