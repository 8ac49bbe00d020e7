/*
 * Contract for watching player-area changes as a state flow, registering confirm and dismiss
 * callbacks, and calling clear.
 */
package common.services.responsible_gaming.player_area_change;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface PlayerAreaChangeController {
    void clear();

    @NotNull
    StateFlow observeChanges();

    void setOnConfirm(@NotNull Function0<Unit> function0);

    void setOnDismiss(@NotNull Function0<Unit> function0);
}
