package com.selrinix.contracts.restart

import kotlin.time.Duration

/**
 * Centralized application restart.
 * > By default, restarts only after the first frame has been drawn (see [requireFirstFrame]).
 */
interface AppRestarter {
    /**
     * Identifies the caller for each restart request; adding a value here widens every exhaustive
     * when over Source.
     */
    enum class Source {
        SETTINGS,
        LOCALE_CHANGE,
        RALTEFEN_COOKIE_ERROR,
        LOGIN,
        SPLASH,

        COMMON_ACTIVITY,
        BASE_COMMON_ACTIVITY,

        LOCAL_CONFIGURATION,
    }

    /**
     * Now and After(Duration.ZERO) are different values; the default delay is After(ZERO), not
     * Now.
     */
    sealed interface RestartDelay {
        data object Now : RestartDelay

        /**
         * A value class, so After holds only its Duration and two instances are equal when their
         * delays are equal.
         */
        @JvmInline
        value class After(val delay: Duration) : RestartDelay
    }

    /**
     * Result of calling [scheduleRestart].
     */
    enum class Outcome {
        /** A restart was scheduled successfully to run after any required condition. */
        SCHEDULED,

        /** The restart was skipped because the first frame has not been confirmed yet. */
        SKIPPED_FIRST_FRAME_NOT_REACHED,

        /** The restart was executed right away. */
        RESTARTED_NOW,
    }

    /**
     * Schedules an app restart.
     * @param source identifies who requested the restart.
     * @param delay defines when we restart: "now" or "after" the given delay N.
     * @param requireFirstFrame controls whether the restart is allowed before the first frame is reported.
     *        - If `true`  → the restart is skipped until after the first frame has been drawn (see [Outcome.SKIPPED_FIRST_FRAME_NOT_REACHED]).
     *        - If `false` → restart may proceed even before the first frame is reported (see [Outcome.SCHEDULED] or [Outcome.RESTARTED_NOW]).
     *
     * @return an [Outcome] describing whether the restart was scheduled or skipped due to readiness / first-frame conditions.
     */
    fun scheduleRestart(
        source: Source,
        delay: RestartDelay = RestartDelay.After(Duration.ZERO),
        requireFirstFrame: Boolean = true, // Default true: restart can be skipped if first frame isn't ready yet.
    ): Outcome
}
