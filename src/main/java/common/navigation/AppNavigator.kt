package common.navigation

import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.FragmentNavigation
import common.helpers.LocalConfiguration

/**
 * The app's fragment navigator: the tab stacks, back stack and bottom sheets of FragmentNavigator
 * over one router. The product navigators keep the local configuration they are given.
 */
open class AppNavigator(
    router: FragmentNavigation,
    localConfiguration: LocalConfiguration,
) : FragmentNavigator(router) {

    /**
     * showFragment with the defaults of FragmentNavigator2.showFragmentWithDefaults: a reset unless
     * told otherwise, no level and no animation.
     */
    fun showFragment(fragment: CommonBaseFragment, forceReset: Boolean = true, level: Int? = null) {
        showFragment(fragment, forceReset, level, null)
    }

    /**
     * Same as showFragment: callers pass the fragment, the reset flag and the container level.
     */
    fun addFragment(fragment: CommonBaseFragment, forceReset: Boolean = true, level: Int? = null) {
        showFragment(fragment, forceReset, level, null)
    }
}
