/*
 * Optional texts that replace a timer's starts-in, ends-in and ended label resources.
 */
package com.selrinix.rewards.common.ui.timer

data class TimerLabels(
    val startsIn: String? = null,
    val endsIn: String? = null,
    val ended: String? = null
)
