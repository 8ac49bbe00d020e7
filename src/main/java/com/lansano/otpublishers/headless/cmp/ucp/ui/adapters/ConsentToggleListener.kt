/*
 * Handles a click on a purpose's consent toggle. It records the new state through the adapter's
 * purposesDataUtils, mirrors it as ACTIVE or OPT_OUT on the adapter's purpose model at the
 * captured position, and refreshes the child list through setChildAdapter. Turning consent off
 * also marks every option in the category's subGroups and optionGroups as OPT_OUT; turning it on
 * leaves option statuses unchanged.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View

import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentCategory
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeOptionsModel

internal class ConsentToggleListener(
    private val consentCategory: ConsentCategory?,
    private val purposeViewHolder: PurposesListAdapter.PurposeViewHolder,
    private val listAdapter: PurposesListAdapter,
    private val adapterPosition: Int
) : View.OnClickListener {
    override fun onClick(v: View) {

        // Skipped when the category or its id is null; the model and child-list updates below
        // still run.
        consentCategory?.id?.let {
            listAdapter.purposesDataUtils.updatePurposeConsent(
                it, purposeViewHolder.purposeToggle.isChecked
            )
        }

        // The toggle's checked state at click time drives both the saved consent and the model.
        if (purposeViewHolder.purposeToggle.isChecked) {
            // Update model for list update
            listAdapter.purposes?.get(adapterPosition)?.userConsentStatus = "ACTIVE"

            consentCategory?.let {
                listAdapter.setChildAdapter(purposeViewHolder, it, true)
            }
        } else {
            // Update model for list update
            listAdapter.purposes?.get(adapterPosition)?.userConsentStatus = "OPT_OUT"

            consentCategory?.let {
                listAdapter.setChildAdapter(purposeViewHolder, it, false)
                // Opt out every option of the category's groups
                if (it.subGroups != null) {
                    // Each option is cast to PurposeOptionsModel. A null purposeOptions list gives
                    // a null iterator, so the while loop does nothing.
                    for (j in it.subGroups!!.indices) {
                        val subGroupIterator: Iterator<*>? = it.subGroups!![j].purposeOptions?.iterator()
                        while (subGroupIterator?.hasNext() == true) {
                            (subGroupIterator.next() as PurposeOptionsModel).userConsentStatus =
                                "OPT_OUT"
                        }
                    }
                }
                if (it.optionGroups != null) {
                    for (k in it.optionGroups!!.indices) {
                        // Same opt-out cascade as for subGroups, applied to the option groups.
                        val subGroupIterator: Iterator<*>? = it.optionGroups!![k].purposeOptions?.iterator()
                        while (subGroupIterator?.hasNext() == true) {
                            (subGroupIterator.next() as PurposeOptionsModel).userConsentStatus =
                                "OPT_OUT"
                        }
                    }
                }
            }
        }
    }
}
