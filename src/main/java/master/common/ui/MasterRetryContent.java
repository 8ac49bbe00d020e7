/*
 * A composable lambda that shows MasterLayouts.ErrorPage with the stored retry callback and
 * visibility flag, or skips when the composer reports nothing changed.
 */
package master.common.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MasterRetryContent implements Function2 {
    public final boolean visible;
    public final Function0 onRetry;

    public MasterRetryContent(Function0 onRetry, boolean visible) {
        super();

        this.visible = visible;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object child, Object arg2) {
        Composer composer = (Composer) child;
        int changed = (Integer) arg2;
        // It skips only when the two low bits of changed are 2 and shouldExecute agrees; in every
        // other case ErrorPage is recomposed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MasterLayouts.ErrorPage(0, composer, this.onRetry, this.visible);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
