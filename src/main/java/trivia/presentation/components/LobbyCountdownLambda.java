/*
 * Restart callback holding the countdown time, the finish callback and the original changed flags.
 * It reruns TriviaLobbyLastCountdown with them on the composer Compose passes in, and it ignores
 * the second argument.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LobbyCountdownLambda implements Function2 {
    public final long timeMillis;
    public final Function0 onFinish;
    public final int changedFlags;

    public LobbyCountdownLambda(long longValue, Function0 function0, int i) {
        this.timeMillis = longValue;
        this.onFinish = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Setting bit 0 before conversion makes the rerun execute instead of skipping.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TriviaLobbyLastCountdownKt.TriviaLobbyLastCountdown(this.timeMillis, this.onFinish, composer, changed);
        return Unit.INSTANCE;
    }
}
