package common.controllers.bonus;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a new BonusApiClient on each call (BonusControllerProvider); the result is declared never null.
 */
public interface ControllerProvider {
    @NotNull BonusApiClient<?> createController();
}
