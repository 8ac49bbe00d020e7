/*
 * Wraps a DebugBuildChecker in one read-only property so it can be handed over as a single
 * dependency.
 */
package casino.di.gameplay

import common.helpers.DebugBuildChecker

class BuildConfigHolder(
    val buildConfigWrapper: DebugBuildChecker,
)
