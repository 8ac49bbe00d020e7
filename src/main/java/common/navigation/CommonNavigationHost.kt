package common.navigation

import com.jaltalin.navigation.CommonBaseFragment

/**
 * The main screen's part in the common navigation: it is told which fragment came to the front
 * and of badge count changes, and opens a category or the betslip on request.
 */
interface CommonNavigationHost {

    fun onFragmentShown(f: CommonBaseFragment)

    fun openCategory(categoryId: String)

    fun onBetslipRequested()

    fun onBadgeCountChanged(id: Int)
}
