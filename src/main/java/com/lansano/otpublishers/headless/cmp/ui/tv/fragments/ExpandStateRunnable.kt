/*
 * Applies an expanded or collapsed state to the preference center's SDK list when run, and does
 * nothing if the fragment is detached or its activity is missing, finishing or destroyed.
 * Expanding runs prepareExpanded, sets the adapter flag, updates the views and then refreshes the
 * list; collapsing only clears the flag.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

class ExpandStateRunnable(private val fragment: TvPreferenceCenterFragment, private val expanded: Boolean) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        if (fragment.activity == null || fragment.requireActivity().isFinishing)
            return
        if (fragment.activity == null || fragment.requireActivity().isDestroyed)
            return
        if (expanded) {
            fragment.prepareExpanded()
            fragment.sdkListAdapter?.isExpanded = true
            fragment.updateExpandedViews()
            fragment.refreshList()
        } else {
            fragment.sdkListAdapter?.isExpanded = false
        }
    }
}
