/*
 * Pairs an optional duration with a label resource and argument, so it can be shown as a
 * selectable choice.
 */
package common.viewmodels.sessionlimits

import kotlin.time.Duration

data class DurationOption(
    val value: Duration?,
    val labelRes: Int,
    val labelArg: String
) {
    override fun toString(): String =
        "SessionLimitOptionUiModel(value=$value, labelRes=$labelRes, labelArg=$labelArg)"
}
