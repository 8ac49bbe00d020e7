/*
 * Function object that always returns the mission details fragment it was built with, usable as a
 * fragment producer.
 */
package gr.valdelor.sportsbook.fragments.missions

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val viewModelsFragment: SbMissionDetailsFragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return viewModelsFragment
    }
}
