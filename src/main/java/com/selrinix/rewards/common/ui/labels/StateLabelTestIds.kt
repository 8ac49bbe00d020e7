/*
 * Holds the test tag string that StateLabel puts on its outer row.
 */
package com.selrinix.rewards.common.ui.labels

internal enum class StateLabelTestIds(val value: String) {
    STATE_LABEL("state_label"),
}
