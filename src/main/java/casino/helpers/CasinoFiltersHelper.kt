/*
 * Supplies the sort options for casino game lists and the display label of each option from string
 * resources.
 */
package casino.helpers

import com.betano.sportsbook.R
import common.helpers.AppUtils

object CasinoFiltersHelper {

    enum class SortingOption {
        DEFAULT,
        AZ
    }

    @JvmStatic
    fun getDefaultSortingOption(): SortingOption = SortingOption.DEFAULT

    @JvmStatic
    fun getSortingOptions(): List<SortingOption> = SortingOption.values().toList()

    @JvmStatic
    fun getSortingLabel(sortingOption: SortingOption, isForFavourites: Boolean): String {
        return when (sortingOption) {
            SortingOption.AZ -> AppUtils.getString(R.string.casino_category_filters___alphabetical_sorting)
            else ->
                AppUtils.getString(
                    when {
                        isForFavourites -> R.string.casino_category_filters___date_added_sorting
                        else -> R.string.casino_category_filters___popularity_sorting
                    }
                )
        }
    }
}
