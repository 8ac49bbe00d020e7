package gr.valdelor.sportsbook.betbuilderplus

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import common.helpers.assets.AssetsRepo

/**
 * Contains helpers used for the display of the BBPlus content.
 * @param dateFormatHelper The helper used for date formatting.
 * @param assetsRepository The repository for retrieving assets.
 */
class BetBuilderPlusDisplayConfig(
    val dateFormatHelper: RelativeDateFormatter,
    val assetsRepository: AssetsRepo
)
