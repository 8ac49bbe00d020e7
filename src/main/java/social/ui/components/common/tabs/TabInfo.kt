/*
 * Holds a tab's label and whether an accent dot follows it.
 */
package social.ui.components.common.tabs

data class TabInfo(
    val title: String,
    val showDot: Boolean,
)
