/*
 * Keeps several fragment stacks, with one selected by stackIndex, plus overlay fragments in
 * backStack, open bottom sheets and an optional persistent fragment, and drives a
 * FragmentNavigation router to match. The fragment on screen is the last overlay if there is one,
 * otherwise the last fragment of the selected stack. Back handling in popInternal removes layers
 * in a fixed order: bottom sheets, then overlays, then the hidden callbacks of the persistent and
 * current fragments, then fragments of the stack, and finally a switch to stack 0 or an exit.
 * setFragmentStacks supplies the stacks that the other methods act on.
 */
package common.navigation

import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.FragmentAnimation
import com.jaltalin.navigation.FragmentNavigation
import com.selrinix.logging.Logger3
import common.fragments.GenericGamesContainerFragment
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment

open class FragmentNavigator(val router: FragmentNavigation) :
    FragmentNavigator2 {

    /**
     * Optional fragment shown above the selected stack when no overlay covers it; it is removed
     * with router.removeFragment and never lives in fragmentStacks.
     */
    var persistentFragment: GenericGamesContainerFragment? = null
    /**
     * Index into fragmentStacks of the selected stack; clearAll resets it to 0.
     */
    var stackIndex: Int = 0
    /**
     * Overlay fragments added by showFragment, which sit above the selected stack; the last one is
     * the top fragment.
     */
    val backStack = arrayListOf<CommonBaseFragment>()
    val bottomSheets = arrayListOf<BaseBottomSheetFragment>()
    /**
     * One list per stack, with the root at index 0 and the visible fragment last.
     */
    val fragmentStacks = arrayListOf<ArrayList<CommonBaseFragment>>()
    /**
     * A linked set, so each listener is notified once per change, in insertion order.
     */
    val listeners = linkedSetOf<FragmentListener>()

    /**
     * Tears down in order: dismiss sheets, remove the persistent fragment, overlays and every
     * stack, then reset all state and the router stack. Each stack is removed in its own try, so
     * one failure is logged and the rest still go.
     */
    fun clearAll() {
        bottomSheets.forEach {
            it.dismiss()
        }
        bottomSheets.clear()
        persistentFragment?.also {
            router.removeFragment(it)
        }

        if (backStack.isNotEmpty()) {
            // A copy is passed because backStack is cleared further down.
            router.removeFragments(backStack.toList())
        }
        fragmentStacks.forEach {
            try {
                router.removeFragments(it)
                it.clear()
            } catch(e: Throwable) {
                Logger3.logError(4, "Error", e.stackTraceToString())
            }
        }
        fragmentStacks.clear()
        backStack.clear()
        persistentFragment = null
        router.clearStack()
        stackIndex = 0
    }

    fun removePersistentFragment() {
        persistentFragment?.also {
            router.removeFragment(it)
            persistentFragment = null
            // The current fragment equals the top fragment only when no overlay is open, so only
            // then can the router return straight to it.
            if (getCurrentFragment() == getTopFragment()) {
                router.transition(null, getCurrentFragment())
            } else {
                Logger3.logError(4, "Error", "Stack left in weird state while removing a persistent fragment")
            }
        }
    }

    final override fun showFragment(
        fragment: CommonBaseFragment,
        forceReset: Boolean,
        level: Int?,
        fragmentAnimation: FragmentAnimation?
    ) {
        // Duplicates are rejected, so a fragment appears once in the router.
        if (router.containsFragment(fragment)) {
            Logger3.logError(4, "Error", "Adding a Fragment already in the Fragment Stack")
            return
        }
        // With forceReset the router gets null as the anchor instead of the present top fragment.
        val current = if (forceReset) {
            null
        } else {
            getTopFragment()
        }
        // Computed before the add: true only when no overlay was open yet and a persistent
        // fragment exists, in which case the persistent fragment is shown again afterwards.
        val shouldHideAfter = current == getCurrentFragment() && persistentFragment != null
        backStack.add(fragment)
        if (level != null) {
            router.addFragmentAt(current, fragment, level, fragmentAnimation)
        } else {
            router.addFragment(current, fragment, fragmentAnimation)
        }
        if (shouldHideAfter) {
            persistentFragment?.let {
                router.showFragment(it)
            }
        }
    }

    final override fun clearBackStack() {
        // Runs one popInternal step; hidden callbacks receive false.
        popInternal(withHistory = false, withContinueCallback = false)
    }

    final override fun getFragmentStack(): List<CommonBaseFragment> {
        return if (fragmentStacks.isNotEmpty()) {
            // If stackIndex equals the number of stacks it falls back one, e.g. 3 stacks and index
            // 3 read stack 2.
            fragmentStacks[if (stackIndex <= fragmentStacks.size - 1) stackIndex else stackIndex - 1]
        } else {
            arrayListOf()
        }
    }

    final override fun popCurrentFragment() {
        // Runs one popInternal step, passing false to the hidden callbacks.
        popInternal(withHistory = true, withContinueCallback = false)
    }

    final override fun resetNavigation() {
        // Drops every overlay, shows the selected stack's top again, and then shows the persistent
        // fragment over it.
        if (backStack.isNotEmpty()) {
            val settlersList = backStack.toList()
            router.removeFragments(settlersList)
            backStack.clear()
            router.transition(null, getTopFragment())
            if (getTopFragment() == getCurrentFragment()) {
                persistentFragment?.also {
                    router.transition(null, it)
                }
            }
        }
    }

    fun addBottomSheet(bottomSheet: BaseBottomSheetFragment) {
        router.showBottomSheet(bottomSheet)
        // Tracked so that popInternal dismisses it before anything else and clearAll dismisses it
        // on teardown.
        bottomSheets.add(bottomSheet)
    }

    /**
     * Pushes onto the selected stack, not onto backStack, so back navigation later pops it through
     * the stack branch of popInternal.
     */
    open fun addToCurrentStack(fragment: CommonBaseFragment) {
        val currentFragment = getCurrentFragment()
        if (router.containsFragment(fragment)) {
            Logger3.logError(4, "Error",
                "Failed to add fragment to current page. Fragment is already in the Fragment Stack")
            return
        }
        // The placeholder CommonBaseFragment() returned by getCurrentFragment signals that there
        // is no stack to add to.
        if (currentFragment == CommonBaseFragment() || getFragmentStack().isEmpty()) {
            Logger3.logError(
                4,
                "Error",
                "Failed to add fragment to current page. Fragment Stack is corrupted or not initialized"
            )
            return
        }

        fragmentStacks[stackIndex].add(fragment)
        router.attach(currentFragment, fragment)

        for (listener in listeners) {
            listener.onFragmentChanged(fragment)
        }
    }

    /**
     * Removes all overlays and returns the selected stack to its root fragment; the persistent
     * fragment is told it is not shown and is removed only when isPop is true.
     */
    open fun popToRoot(withCallback: Boolean, isPop: Boolean) {
        if (backStack.isNotEmpty()) {
            router.removeFragments(backStack.toList())
            backStack.clear()
        }
        persistentFragment?.also {
            it.onShownCallback?.invoke(false)
            if (isPop) {
                router.removeFragment(it)
            }
        }

        val stackSizeBeforeRemove = getFragmentStack().size
        if (stackSizeBeforeRemove > 1) {
            router.swapFragment(getCurrentFragment(), getLastInStack())
            // subList is a view, so clearing it removes entries 1 through the end from the stack
            // itself; with 4 fragments, indices 1 to 3 go and the root stays.
            val listToRemove = fragmentStacks[stackIndex].subList(1, fragmentStacks[stackIndex].size)
            router.removeFragments(listToRemove)
            listToRemove.clear()

            for (listener in listeners) {
                listener.onFragmentChanged(getCurrentFragment())
            }
            if (withCallback) {
                getCurrentFragment().onShownCallback?.invoke(true)
            }
        } else if (getFragmentStack().size == 1) {
            val rootFragment = fragmentStacks[stackIndex][0]
            if (withCallback) {
                rootFragment.onShownCallback?.invoke(false)
            } else {
                rootFragment.onHiddenCallback?.invoke(false)
            }
        }
    }

    fun switchStack(newStackPosition: Int) {
        val lastFragment = getCurrentFragment()
        // Out-of-range requests clamp to the last stack, e.g. position 7 with 3 stacks selects
        // index 2.
        stackIndex = if (newStackPosition >= fragmentStacks.size) {
            fragmentStacks.size - 1
        } else {
            newStackPosition
        }

        // attach the fragment if it is not in the stack yet, otherwise switch to it
        if (!router.containsFragment(getCurrentFragment())) {
            router.attach(lastFragment, getCurrentFragment())
        } else {
            router.transition(lastFragment, getCurrentFragment())
        }

        for (listener in listeners) {
            listener.onFragmentChanged(getCurrentFragment())
        }
    }

    fun getCurrentFragment(): CommonBaseFragment {
        // getOrNull keeps an out-of-range stackIndex from throwing, and a new CommonBaseFragment()
        // is returned as the placeholder for no fragment.
        if (fragmentStacks.isNotEmpty() && fragmentStacks.getOrNull(stackIndex)?.isNotEmpty() == true) {
            return fragmentStacks[stackIndex].last()
        } else {
            return CommonBaseFragment()
        }
    }

    // root fragment of the current stack
    fun getLastInStack(): CommonBaseFragment {
        return if (fragmentStacks.isNotEmpty() && fragmentStacks[stackIndex].size > 0) {
            fragmentStacks[stackIndex].first()
        } else {
            CommonBaseFragment()
        }
    }

    fun getTopFragment(): CommonBaseFragment {
        // Overlays take priority over the selected stack.
        return if (backStack.isEmpty()) {
            getCurrentFragment()
        } else {
            backStack.last()
        }
    }

    /**
     * One back step. A hidden callback that returns true consumes the step and nothing further is
     * removed.
     */
    fun popInternal(withHistory: Boolean, withContinueCallback: Boolean) {
        // no fragment is attached: clear everything and exit
        val isEmptyStack = getCurrentFragment() == CommonBaseFragment()
        if (isEmptyStack) {
            // Nothing below runs after exit.
            clearAll()
            router.exit()
            return
        }

        if (bottomSheets.isNotEmpty()) {
            // An open bottom sheet absorbs the whole back step, with the most recent one dismissed
            // first.
            router.dismissDialog(bottomSheets.removeAt(bottomSheets.lastIndex))
            return
        }

        if (backStack.isNotEmpty()) {
            val top = getTopFragment()
            val lastFragment = backStack.last()
            val isCancelable = lastFragment.onHiddenCallback?.invoke(withContinueCallback)
            // An overlay stays only when its callback returns true; a missing callback or false
            // removes it.
            if (isCancelable == null || !isCancelable) {
                router.removeFragment(backStack.removeAt(backStack.size - 1))
            }
            // The router switches only if the top fragment actually changed; when the selected
            // stack is uncovered again, the persistent fragment is shown over it.
            if (getTopFragment() != top) {
                router.transition(null, getTopFragment())
                if (getTopFragment() == getCurrentFragment()) {
                    persistentFragment?.also {
                        router.transition(null, it)
                        return
                    }
                }
            }
        } else {
            persistentFragment?.also {
                if (it.onHiddenCallback?.invoke(withContinueCallback) == true) {
                    return
                }
            }

            val lastFragment = getCurrentFragment()
            if (lastFragment.onHiddenCallback?.invoke(withContinueCallback) == true) {
                return
            }

            val currentLastPosition = getFragmentStack().size
            if (currentLastPosition > 1) {
                // Shows the second-to-last fragment of the stack and then removes the last; with 3
                // fragments, index 1 becomes visible and index 2 is removed.
                router.swapFragment(
                    null,
                    if (fragmentStacks.isNotEmpty() && fragmentStacks[stackIndex].size > 1) {
                        fragmentStacks[stackIndex][fragmentStacks[stackIndex].size - 2]
                    } else {
                        CommonBaseFragment()
                    }
                )
                router.removeFragment(fragmentStacks[stackIndex].removeAt(fragmentStacks[stackIndex].size - 1))

                for (listener in listeners) {
                    listener.onFragmentChanged(getCurrentFragment())
                }
            } else {
                // At the root of stack 0 the navigator exits; at the root of any other stack it
                // returns to stack 0.
                if (stackIndex == 0) {
                    clearAll()
                    router.exit()
                } else {
                    switchStack(0)
                    for (listener in listeners) {
                        listener.onFragmentChanged(getCurrentFragment())
                    }
                }
            }
        }
    }


    fun setFragmentStacks(stackIndex: Int, mFragmentStacks: ArrayList<CommonBaseFragment>) {
        // Starts from an empty state; each given fragment becomes the root of its own
        // single-element stack.
        clearAll()
        for (rootFragment in mFragmentStacks) {
            fragmentStacks.add(arrayListOf(rootFragment))
        }
        if (mFragmentStacks.isNotEmpty()) {
            // stackIndex is set only when stacks exist; otherwise it stays at the 0 from clearAll.
            this.stackIndex = stackIndex
            val currentFragment = getCurrentFragment()
            router.attach(null, currentFragment)
            for (listener in listeners) {
                listener.onFragmentChanged(getCurrentFragment())
            }
        }
    }
}
