package gr.valdelor.sportsbook.ui.widgets.rewards

/**
 * Different visual styles for inline rewards
 */
enum class InlineRewardStyle(val appendTypeText: Boolean, val showClassification: Boolean = true) {
    INLINE(appendTypeText = true),
    MINI(appendTypeText = false);

    companion object
}
