/*
 * Contract for a session service that exposes state and event flows, accepts ActiveSessionAction
 * values through dispatch and has an initialize entry point.
 */
package common.services.responsible_gaming.lugas_germany.service;

import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionAction;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface LugasSessionService {
    @NotNull
    Flow events();

    void dispatch(@NotNull ActiveSessionAction activeSessionAction);

    void initialize();

    @NotNull
    StateFlow state();
}
