/*
 * After a transition ends, clears the fragment's exitTransition, then posts a NavigationRunnable
 * with 0 to its view if the navigator still reports it as current.
 */
package common.navigation

import android.transition.Transition
import com.jaltalin.navigation.CommonBaseFragment

class FragmentTransitionListener(
    val fragment: CommonBaseFragment,
    val navigator: FragmentNavigator
) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        fragment.exitTransition = null
        // Posting happens only while the fragment is neither hidden nor visible, so a fragment
        // already on screen is left alone.
        if (navigator.getCurrentFragment() == fragment && !fragment.isHidden && !fragment.isVisible) {
            fragment.view?.post(
                NavigationRunnable(
                    fragment,
                    0
                )
            )
        }
    }

    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }

}
