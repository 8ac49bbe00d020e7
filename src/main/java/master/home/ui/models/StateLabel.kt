/*
 * Pairs an Int text value, not a string, with a StatusLabel type.
 */
package master.home.ui.models

import com.selrinix.rewards.common.ui.labels.StatusLabel

data class StateLabel(
    val text: Int,
    val type: StatusLabel,
) {
    override fun toString(): String = "MasterV2StateLabel(text=$text, type=$type)"
}
