package com.jaltalin.navigation

import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The router the app's navigators drive: it adds, attaches, shows and removes fragments of the
 * host's container and tells whether a fragment is already in it. The navigators keep the stacks;
 * the router only runs the transactions.
 */
interface FragmentNavigation {

    /** Adds [fragment] over [current] (hidden when given). */
    fun addFragment(current: CommonBaseFragment?, fragment: CommonBaseFragment, fragmentAnimation: FragmentAnimation?)

    /** Adds [fragment] over [current] at stack [level]. */
    fun addFragmentAt(current: CommonBaseFragment?, fragment: CommonBaseFragment, level: Int, fragmentAnimation: FragmentAnimation?)

    /** Adds [fragment] over [current] with a shared-element transition from [sharedElement]. */
    fun addWithSharedElement(current: CommonBaseFragment?, fragment: CommonBaseFragment, sharedElement: View)

    /** Attaches [fragment] (adding it when not added yet), hiding [current] when given. */
    fun attach(current: CommonBaseFragment?, fragment: CommonBaseFragment)

    /** Hides [current] when given and shows [fragment], which is in the container already. */
    fun transition(current: CommonBaseFragment?, fragment: CommonBaseFragment)

    /** Shows [fragment] in place of [current], leaving [current] in the container. */
    fun swapFragment(current: CommonBaseFragment?, fragment: CommonBaseFragment)

    fun showFragment(fragment: CommonBaseFragment)

    fun showBottomSheet(bottomSheetFragment: BottomSheetDialogFragment)

    fun dismissDialog(dialog: AppCompatDialogFragment?)

    fun removeFragment(fragment: CommonBaseFragment)

    fun removeFragments(fragments: List<CommonBaseFragment>)

    fun containsFragment(fragment: CommonBaseFragment): Boolean

    fun isAlreadyInStack(fragment: CommonBaseFragment): Boolean

    /** Forgets every fragment the router has added. */
    fun clearStack()

    /** Leaves the host screen. */
    fun exit()
}
