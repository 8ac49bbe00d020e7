/*
 * Contract for the self-exclusion feature. Callers push UI events in through onSelfExclusionEvent
 * and observe a state StateFlow and a separate effects Flow. initialize and isEnabled cover setup
 * and availability.
 */
package common.services.responsible_gaming.self_exclusion.service;

import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface ResponsibleGamingSelfExclusionService {
    @NotNull
    Flow getEffects();

    void onSelfExclusionEvent(@NotNull SelfExclusionEvent event);

    void initialize();

    boolean isEnabled();

    @NotNull
    StateFlow state();
}
