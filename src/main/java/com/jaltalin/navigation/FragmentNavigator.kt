/*
 * Turns navigation calls into fragment transactions against one activity and its FragmentManager,
 * mostly in the fragment holder container. Most operations go through runWhenStateSafe, which runs
 * the work inline while isStateSaved is false and otherwise posts it to the main looper.
 * Shared-element navigation and the deferred add actions set isStateSaved to true, and the only
 * place that sets it back to false is the commit callback registered by TransactionRunnable.
 * Fragments are found by fragmentTag, which ensureFragmentTag fills in when it is empty. Most
 * helpers commit allowing state loss, while the games-container add and the deferred add use a
 * plain commit.
 */
package com.jaltalin.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import casino.fragments.CasinoSearchFragment
import com.betano.sportsbook.R
import common.fragments.GenericGamesContainerFragment
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment

class FragmentNavigator(
    val activity: FragmentActivity,
    val stackedFragmentWrapper: FragmentStackWrapper,
    val fragmentManager: FragmentManager
) : FragmentNavigation {

    companion object {

        /**
         * Calls onStop directly, then sends ON_STOP to the fragment lifecycle and, only when a
         * view exists, to the view lifecycle, because viewLifecycleOwner throws when there is no
         * view.
         */
        fun stopFragmentLifecycle(fragment: CommonBaseFragment) {
            fragment.onStop()

            val lifecycleRegistry = fragment.lifecycle as? LifecycleRegistry
            lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

            if (fragment.view != null) {
                val lifecycleRegistry = fragment.viewLifecycleOwner.lifecycle as? LifecycleRegistry
                lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
        /**
         * A fragment that already has a tag keeps it, and a null fragment is a no-op; otherwise
         * the tag becomes, for example, "CR-HomeFragment-" followed by the current time in
         * milliseconds.
         */
        fun ensureFragmentTag(fragment: CommonBaseFragment?) {
            if (fragment?.fragmentTag.isNullOrEmpty()) {
                fragment?.fragmentTag = "CR-${fragment?.javaClass?.simpleName}-${System.currentTimeMillis()}"
            }
        }

        private const val FRAGMENT_HOLDER_ID: Int = R.id.fl_fragment_holder
    }

    /**
     * When true, runWhenStateSafe defers work to the main looper.
     */
    var isStateSaved = false

    override fun startActivity(targetClass: Class<*>, bundle: Bundle?, activityOptionsBundle: Bundle?, requestCode: Int) {
        val intent = Intent(activity, targetClass)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // A requestCode of -1 means no result is wanted. The four branches cover whether an
        // options bundle is present and whether a result is wanted; for example, no options with
        // requestCode 5 calls startActivityForResult(intent, 5).
        if (activityOptionsBundle != null && requestCode != -1) {
            activity.startActivityForResult(intent, requestCode, activityOptionsBundle)
        } else if (activityOptionsBundle != null && requestCode == -1) {
            activity.startActivity(intent, activityOptionsBundle)
        } else if (activityOptionsBundle == null && requestCode != -1) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
    }

    override fun popAllFragments() {
        // Goes through the fragments newest first and removes each one in its own transaction.
        fragmentManager.fragments.asReversed().forEach {
            runWhenStateSafe() { helpPopAllFragments(it) }
        }
    }

    override fun showFragment(fragmentToHide: CommonBaseFragment?, targetFragment: CommonBaseFragment) {
        hideAndShowFragment(fragmentToHide, targetFragment)
    }

    override fun hideAndShowFragment(fragmentToHide: CommonBaseFragment?, targetFragment: CommonBaseFragment) {
        hideFragment(fragmentToHide)
        // Only re-shows a fragment that is already in the manager under its tag and is not
        // visible; it never adds the target.
        if (fragmentManager.findFragmentByTag(targetFragment.fragmentTag) != null && !targetFragment.isVisible) {
            runWhenStateSafe() { helpShowFragment(targetFragment) }
        }
    }


    override fun navigateWithSharedElement(
        navigateAwayFragment: CommonBaseFragment?,
        targetFragment: CasinoSearchFragment,
        sharedElementView: View
    ) {
        runWhenStateSafe() { helpNavigateWithSharedElement(targetFragment, sharedElementView, navigateAwayFragment) }
    }

    override fun hideFragment(fragmentToHide: CommonBaseFragment?) {
        // Skips fragments that are null, not found by their tag, or already hidden.
        if (fragmentToHide != null && fragmentManager.findFragmentByTag(fragmentToHide.fragmentTag) != null && !fragmentToHide.isHidden) {
            runWhenStateSafe() { helpHideFragment(fragmentToHide) }
        }
    }

    override fun showBottomSheet(bottomSheetFragment: BaseBottomSheetFragment) {
        // Passes the sheet's own Fragment tag, not its fragmentTag.
        bottomSheetFragment.show(activity.supportFragmentManager, bottomSheetFragment.tag)
    }

    @Suppress("UNCHECKED_CAST")
    override fun replaceFragmentInContainer(fragmentToHide: CommonBaseFragment?, targetFragment: CommonBaseFragment, replaceView: Int, fragmentAnimation: FragmentAnimation?) {
        hideFragment(fragmentToHide)
        // TransactionRunnable adds the target into replaceView and does not call replace, so
        // existing fragments in that container stay.
        runWhenStateSafe(TransactionRunnable(this, targetFragment, fragmentAnimation, replaceView) as () -> Unit)
    }

    override fun addFragmentList(fragments: List<CommonBaseFragment>) {
        runWhenStateSafe() { helpAddFragments(fragments) }
    }

    override fun addFragments(vararg fragments: CommonBaseFragment) {
        addFragmentList(fragments.asList())
    }

    override fun attachFragment(fragmentToHide: CommonBaseFragment?, targetFragment: CommonBaseFragment) {
        hideFragment(fragmentToHide)
        runWhenStateSafe() { helpAttachFragment(targetFragment) }
    }

    override fun isFragmentAdded(fragment: CommonBaseFragment): Boolean {
        // Looks up Fragment.tag, the tag assigned at add time, whereas the other lookups use
        // fragmentTag.
        return fragmentManager.findFragmentByTag(fragment.tag) != null
    }

    override fun showGamesContainer(targetFragment: GenericGamesContainerFragment) {
        // Returns early so the same games container is not added twice.
        if (isFragmentAdded(targetFragment)) {
            return
        }
        runWhenStateSafe() { helpShowGamesFragment(targetFragment) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun replaceFragmentWithAnimation(
        fragmentToHide: CommonBaseFragment?,
        targetFragment: CommonBaseFragment,
        fragmentAnimation: FragmentAnimation?
    ) {
        hideFragment(fragmentToHide)
        // Mode 0 of DeferredAction adds the target to the fragment holder.
        runWhenStateSafe(DeferredAction(this, 0, targetFragment, fragmentAnimation) as () -> Unit)
    }

    override fun finishActivity() {
        activity.finish()
    }

    override fun dismissDialog(dialog: AppCompatDialogFragment?) {
        if (dialog != null) {
            try {
                // dismiss throws IllegalStateException once state is saved, so the fallback
                // dismisses without saving state.
                dialog.dismiss()
            } catch (exception: IllegalStateException) {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun runWhenStateSafe(function: () -> Unit) {
        if (!isStateSaved) {
            function()
        } else {
            // Posted work runs on a later main-loop pass in the order it was posted, and it does
            // not check the flag again when it runs.
            Handler(Looper.getMainLooper()).post { function() }
        }
    }

    private fun helpPopAllFragments(fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
        // A fragment that is not added, or is detached, is not removed, but the empty transaction
        // is still committed.
        if (fragment.isAdded && !fragment.isDetached)
            transaction.remove(fragment)
        transaction.commitAllowingStateLoss()
    }

    private fun helpShowFragment(fragment: CommonBaseFragment) {
        val transaction = fragmentManager.beginTransaction()
        transaction.show(fragment)
        transaction.commitAllowingStateLoss()
    }

    private fun helpNavigateWithSharedElement(
        fragment: CasinoSearchFragment,
        searchBarCard: View,
        fragmentToHide: CommonBaseFragment?
    ) {
        // Calls onHiddenChanged(true) by hand so the outgoing fragment updates hiddenState and
        // fades, because replace does not go through hide.
        if (fragmentToHide != null && !fragmentToHide.isHidden) fragmentToHide.onHiddenChanged(true)
        // Set before the commit so that navigation requested afterwards is posted rather than run
        // inline.
        isStateSaved = true
        val transaction = fragmentManager.beginTransaction()
        // The shared element is mapped by the name "searchBarCard", which the target's view must
        // use as its transition name.
        transaction.addSharedElement(searchBarCard, "searchBarCard")
        transaction.replace(FRAGMENT_HOLDER_ID, fragment, fragment.tag)
        transaction.commitAllowingStateLoss()
    }

    private fun helpHideFragment(fragmentToHide: CommonBaseFragment) {
        val transaction = fragmentManager.beginTransaction()
        transaction.hide(fragmentToHide)
        transaction.commitAllowingStateLoss()
    }

    private fun helpAddFragments(fragments: List<CommonBaseFragment>) {
        val transaction = fragmentManager.beginTransaction()
        fragments.forEach {
            ensureFragmentTag(it)
            transaction.add(FRAGMENT_HOLDER_ID, it, it.fragmentTag)
        }
        transaction.commitAllowingStateLoss()
    }

    private fun helpAttachFragment(fragmentToShow: CommonBaseFragment) {
        val transaction = fragmentManager.beginTransaction()
        ensureFragmentTag(fragmentToShow)
        // popBackStack matches back-stack entry names, not fragment tags, so the else branch only
        // affects an entry named with this tag, and the transaction is then committed with nothing
        // in it.
        if (fragmentManager.findFragmentByTag(fragmentToShow.fragmentTag) == null)
            transaction.add(R.id.fl_fragment_holder, fragmentToShow, fragmentToShow.fragmentTag)
        else {
            fragmentManager.popBackStack(
                fragmentToShow.fragmentTag,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        transaction.commitAllowingStateLoss()
    }

    private fun helpShowGamesFragment(gamesContainerFragment: GenericGamesContainerFragment) {
        val transaction = fragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        ensureFragmentTag(gamesContainerFragment)
        transaction.add(FRAGMENT_HOLDER_ID, gamesContainerFragment, gamesContainerFragment.fragmentTag)
        // A plain commit throws IllegalStateException if the manager has already saved its state.
        transaction.commit()
    }

}
