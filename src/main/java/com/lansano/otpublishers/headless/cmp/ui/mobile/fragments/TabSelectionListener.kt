/*
 * Restyles the tab button backgrounds of a vendor list tab row and switches the fragment's content
 * when a tab is chosen. On each selection change it loads ot_tab_button_bg and sets it on the
 * tabContainer child at the tab's position. That background is tinted on select and transparent on
 * unselect.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.graphics.Color
import android.view.ViewGroup
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.tabs.TabLayout
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorListData

internal class TabSelectionListener(
    private val fragment: VendorListFragment,
    private val item: VendorListData,
    private val tint: Int,
    private val tabContainer: ViewGroup
) : TabLayout.OnTabSelectedListener{
    /**
     * Reselection does nothing, so tapping the current tab neither restyles nor reloads it.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.context?.let {
            val drawable = FS.Resources_getDrawable(
                it,
                R.drawable.ot_tab_button_bg,
            )
            // mutate() gives this drawable its own state, so setTint leaves other drawables from
            // the same resource unchanged.
            val wrappedDrawable = drawable?.mutate()
            wrappedDrawable?.apply {
                val color = Color.TRANSPARENT
                setTint(color)
            }
            tabContainer.getChildAt(tab.position).background = wrappedDrawable
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // With no context the background is not updated, but the content switch below still runs.
        fragment.context?.let {
            val drawable = FS.Resources_getDrawable(
                it,
                R.drawable.ot_tab_button_bg,
            )
            val wrappedDrawable = drawable?.mutate()
            wrappedDrawable?.apply {
                val color = tint
                setTint(color)
            }
            tabContainer.getChildAt(tab.position).background = wrappedDrawable
        }
        // Tag 0 calls showIAB(item), 1 calls showAddtlConsent(), and 2 calls
        // showGeneralVendors(item). Any other tag, including null, calls none of them.
        when (tab.tag) {
            0 -> {
                fragment.showIAB(item)
            }

            1 -> {
                fragment.showAddtlConsent()
            }

            2 -> {
                fragment.showGeneralVendors(item)
            }
        }
    }

}
