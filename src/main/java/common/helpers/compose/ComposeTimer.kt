package common.helpers.compose

/**
 * The compose timer under the name some callers use: the same contract as [Timer2] (a caller
 * passes a [Timer2] where this is asked for).
 */
typealias ComposeTimer = Timer2
