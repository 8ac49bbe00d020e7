/*
 * Mutable holder shared by the self-exclusion timer classes. ExclusionTimerTask reads task only
 * when it fires, so reassigning task changes what a pending timer runs.
 */
package common.services.responsible_gaming.self_exclusion.service;

import java.util.Timer;

import org.jetbrains.annotations.Nullable;

public final class SelfExclusionTimers {

    @Nullable
    public Timer reminderTimer;

    @Nullable
    public SetUserSelfExcludedTask task;

    @Nullable
    public Timer timer;
}
