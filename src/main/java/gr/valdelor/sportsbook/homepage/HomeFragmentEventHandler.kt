/*
 * Handles callbacks by branch. Branch 0 treats the value as a URL string for HomeFragment, stores
 * it as the last URL and posts live-overview navigation. Other branches show the
 * HomeFragmentRefactoring footer when footerDto exists.
 */
package gr.valdelor.sportsbook.homepage

import android.widget.FrameLayout
import arch.navigation_actions.NavigationAction
import gr.valdelor.sportsbook.fragments.BaseFragment

class HomeFragmentEventHandler(private val fragment: BaseFragment, private val branch: Int) : (Any?) -> Unit
{
    override fun invoke(p1: Any?)
    {
        when(branch)
        {
            0 ->
            {
                (fragment as HomeFragment).run {
                    // A null value is allowed here.
                    val navUrl = p1 as String?
                    sbViewModel?.lastUrl = navUrl
                    navigationActionsHelper.postNavigation(NavigationAction.LiveOverView(null))
                }
            }
            else ->
            {
                (fragment as HomeFragmentRefactoring).run {
                    p1 as FrameLayout
                    footerDto?.let {
                        footerView?.showFooter(it)
                    }
                }
            }
        }
    }

}
