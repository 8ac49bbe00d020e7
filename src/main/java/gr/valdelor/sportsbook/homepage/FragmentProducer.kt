/*
 * Returns the same HomeFragmentRefactoring instance on every call, typed as a Fragment.
 */
package gr.valdelor.sportsbook.homepage

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: HomeFragmentRefactoring) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
