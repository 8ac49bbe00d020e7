/*
 * Feeds search text into the vendor list fragment's view model and re-runs its filter. Both
 * overrides set search and then call filter().
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import androidx.appcompat.widget.SearchView

class SearchTextListener(private val fragment: VendorListFragment) : SearchView.m {
    override fun a(newText: String) {
        // Zero-length text takes its own branch but ends with the same empty search.
        when (newText.length) {
            0 -> with(VendorListFragment) {
                fragment.viewModel.apply {
                    search = ""
                    filter()
                }
            }

            else -> fragment.viewModel.apply {
                search = newText
                filter()
            }
        }
    }

    override fun b(query: String) {
        fragment.viewModel.apply {
            search = query
            filter()
        }
    }
}
