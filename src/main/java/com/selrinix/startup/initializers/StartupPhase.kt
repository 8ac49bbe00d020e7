package com.selrinix.startup.initializers

/**
 * Phases of app startup.
 */
public enum class StartupPhase {

    /**
     * Order of the entries matters if phases are compared or iterated by ordinal.
     */
    EARLY,

    LEADING,

    BACKGROUND,

    DEFERRED,
}
