/*
 * Composable content that draws the player's secondary actions from a stored id, enabled flag and
 * three callbacks. It skips the work when Compose reports that nothing changed.
 */
package gr.valdelor.sportsbook.ui.composables.player;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerActionsContent implements Function2 {
    public final long playerId;
    public final boolean enabled;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;

    public PlayerActionsContent(long playerId, boolean enabled, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary) {
        this.playerId = playerId;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // When the low two bits of changed equal 2 and skipping is allowed, skipToGroupEnd keeps
        // the earlier output instead of calling the actions composable.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passes 0 as changed, so the callee gets no stability hints about these arguments.
            QuickDepositData.PlayerSecondaryActions(this.playerId, this.enabled, this.onPrimary, this.onSecondary, this.onTertiary, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
