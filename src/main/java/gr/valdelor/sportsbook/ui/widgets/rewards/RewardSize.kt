/*
 * Groups, for each reward size, the dimension resource IDs that size a reward view: height, icon
 * size and margin, paddings, and the text sizes and line heights for classification, amount and
 * type text. Three sizes are defined, MEDIUM, LARGE and X_LARGE, and each points at its own set of
 * dimen entries.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards

import com.betano.sportsbook.R

/**
 * Every parameter is an R.dimen resource ID, not a pixel value, so a caller must resolve it
 * through Resources, for example with getDimensionPixelSize, before applying it. The risk-free
 * type text has its own size and line height, kept apart from those of the plain type text.
 */
enum class RewardSize(
    val height: Int,
    val iconSize: Int,
    val iconMargin: Int,
    val paddingHorizontal: Int,
    val paddingVertical: Int,
    val textSizeClassification: Int,
    val textSizeAmount: Int,
    val textSizeRiskFreeType: Int,
    val textSizeType: Int,
    val textLineHeightClassification: Int,
    val textLineHeightAmount: Int,
    val textLineHeightRiskFreeType: Int,
    val textLineHeightType: Int
) {
    MEDIUM(
        height = R.dimen.reward_height_m,
        iconSize = R.dimen.reward_icon_m,
        iconMargin = R.dimen.reward_icon_margin_m,
        paddingHorizontal = R.dimen.reward_padding_horizontal_m,
        paddingVertical = R.dimen.reward_padding_vertical_m,
        textSizeClassification = R.dimen.reward_text_size_classification_m,
        textSizeAmount = R.dimen.reward_text_size_amount_m,
        textSizeRiskFreeType = R.dimen.reward_text_size_type_risk_free_m,
        textSizeType = R.dimen.reward_text_size_type_m,

        textLineHeightClassification = R.dimen.reward_text_size_classification_m,
        textLineHeightAmount = R.dimen.reward_text_line_height_amount_m,
        textLineHeightRiskFreeType = R.dimen.reward_text_line_height_type_risk_free_m,
        textLineHeightType = R.dimen.reward_text_line_height_type_m
    ),

    LARGE(
        height = R.dimen.reward_height_l,
        iconSize = R.dimen.reward_icon_l,
        iconMargin = R.dimen.reward_icon_margin_l,
        paddingHorizontal = R.dimen.reward_padding_horizontal_l,
        paddingVertical = R.dimen.reward_padding_vertical_l,
        textSizeClassification = R.dimen.reward_text_size_classification_l,
        textSizeAmount = R.dimen.reward_text_size_amount_l,
        textSizeRiskFreeType = R.dimen.reward_text_size_type_risk_free_l,
        textSizeType = R.dimen.reward_text_size_type_l,

        textLineHeightClassification = R.dimen.reward_text_size_classification_l,
        textLineHeightAmount = R.dimen.reward_text_line_height_amount_l,
        textLineHeightRiskFreeType = R.dimen.reward_text_line_height_type_risk_free_l,
        textLineHeightType = R.dimen.reward_text_line_height_type_l
    ),

    X_LARGE(
        height = R.dimen.reward_height_xl,
        iconSize = R.dimen.reward_icon_xl,
        iconMargin = R.dimen.reward_icon_margin_l,
        paddingHorizontal = R.dimen.reward_padding_horizontal_xl,
        paddingVertical = R.dimen.reward_padding_vertical_xl,
        textSizeClassification = R.dimen.reward_text_size_classification_xl,
        textSizeAmount = R.dimen.reward_text_size_amount_xl,
        textSizeRiskFreeType = R.dimen.reward_text_size_type_risk_free_xl,
        textSizeType = R.dimen.reward_text_size_type_xl,

        textLineHeightClassification = R.dimen.reward_text_size_classification_xl,
        textLineHeightAmount = R.dimen.reward_text_line_height_amount_xl,
        textLineHeightRiskFreeType = R.dimen.reward_text_line_height_type_risk_free_xl,
        textLineHeightType = R.dimen.reward_text_line_height_type_xl
    );

    /**
     * The empty companion object gives a receiver for extension functions declared on
     * RewardSize.Companion, so they can be called as RewardSize.name(...).
     */
    companion object
}
