package common.interfaces

import androidx.fragment.app.Fragment

/**
 * Implemented by a host activity that gives its fragments a subcomponent for field injection.
 * Fragments hosted elsewhere get null and stay uninjected.
 */
interface DiActivityComponent {

    fun fragmentSubcomponent(): FragmentSubcomponent?

    /**
     * Fills the @Inject fields of the fragment it is given.
     */
    interface FragmentSubcomponent {
        fun inject(fragment: Fragment)
    }
}
