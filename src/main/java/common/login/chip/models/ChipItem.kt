/*
 * Holds one chip's optional label, selected and outlined flags, icon ids and test tag.
 */
package common.login.chip.models

data class ChipItem(
    val text: String? = null,
    val isSelected: Boolean = false,
    val isOutlined: Boolean = false,
    val leadingIcon: Int? = null,
    val trailingIcon: Int? = null,
    val testTag: String? = null
)
