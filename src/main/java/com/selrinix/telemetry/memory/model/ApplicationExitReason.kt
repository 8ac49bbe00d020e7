/*
 * Maps the platform's ApplicationExitInfo reason codes to enum entries so an exit reason can be
 * handled by name. Each entry holds its integer code in info, and map turns a raw code back into
 * an entry.
 */
package com.selrinix.telemetry.memory.model

import android.app.ApplicationExitInfo

enum class ApplicationExitReason(
    val info: Int,
) {
    /**
     * -1 is not a platform reason code; it serves as a sentinel for reasons that cannot be mapped.
     */
    UNKNOWN(-1),
    REASON_EXIT_SELF(ApplicationExitInfo.REASON_EXIT_SELF), // 1
    REASON_SIGNALED(ApplicationExitInfo.REASON_SIGNALED), // 2
    REASON_LOW_MEMORY(ApplicationExitInfo.REASON_LOW_MEMORY), // 3
    REASON_CRASH(ApplicationExitInfo.REASON_CRASH), // 4
    REASON_ANR(ApplicationExitInfo.REASON_ANR), // 6
    REASON_INITIALIZATION_FAILURE(ApplicationExitInfo.REASON_INITIALIZATION_FAILURE), // 7
    REASON_PERMISSION_CHANGE(ApplicationExitInfo.REASON_PERMISSION_CHANGE), // 8
    REASON_EXCESSIVE_RESOURCE_USAGE(ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE), // 9
    REASON_USER_STOPPED(ApplicationExitInfo.REASON_USER_STOPPED), // 11
    REASON_DEPENDENCY_DIED(ApplicationExitInfo.REASON_DEPENDENCY_DIED), // 12
    REASON_OTHER(ApplicationExitInfo.REASON_OTHER), // 13
    REASON_PACKAGE_UPDATED(ApplicationExitInfo.REASON_PACKAGE_UPDATED), // 16
    REASON_PACKAGE_STATE_CHANGE(ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE), // 15
    ;

    companion object {
        /**
         * The lookup is keyed by code, so declaration order does not matter: map[4] gives
         * REASON_CRASH, and a code with no entry here gives null rather than UNKNOWN.
         */
        val map = entries.associateBy(ApplicationExitReason::info)
    }
}
