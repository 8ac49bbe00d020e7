/*
 * Runs one action per type code, casting target to the class that case expects, so a mismatched
 * target throws ClassCastException when clicked. Code 0 reports a category click and 2 calls
 * openDeposit from a balance holder. Code 3 calls onBackClick on a toolbar holder, and 1 either
 * fetches and renders a vendor list or takes its else branch. Codes 4 to 7 pass the target and the
 * clicked view to a static method on the target's class, 8 and 9 call dismiss, and any other code
 * handles a hot-tab redirect.
 */
package casino.viewholders

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import common.views.balance.BalanceViewHolder
import common.views.toolbar.ToolbarViewHolder
import de.valvidex.core.presentation.consent.IDnowPrivacyActivity
import de.valvidex.core.presentation.feature.dialog.IDnowRatingPopupFragment
import de.valvidex.core.presentation.feature.manual_classification.IDnowManualClassificationFragment
import de.valvidex.core.presentation.qes.IDnowQesTermsActivity
import gr.valdelor.sportsbook.fragments.LeaguePickerBottomSheetDialogFragment
import gr.valdelor.sportsbook.viewholders.hottab.HotTabViewHolder

// Click handler shared by several views; the type selects the action run on the target.
class DepositClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val h = target as CategoryGamesViewHolder
                // With no bound category the click is ignored; otherwise the holder's categoryId
                // is passed alongside the category.
                val cat = h.category ?: return
                val pos = h.categoryId
                h.listener.owner.gameListener?.onCategoryClick(cat, pos)
            }
            1 -> {
                val fragment = target as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.b_2
                // The vendor list is fetched only when this check on the view model's value passes
                // and useCmpPreferences is set; otherwise the else branch runs instead.
                if (com.lansano.otpublishers.headless.cmp.j.n(
                        (fragment.c_4.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.a_2).Z()
                    ) && com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences
                ) {
                    fragment.W1().c.visibility = View.VISIBLE
                    OTLogger.a(3, "OTCMP", "onShowVendorsClicked: Vendor list Data fetch triggered")
                    val context = fragment.context
                    // Without a context, as when the fragment is not attached, nothing is fetched,
                    // but the view made visible above stays visible.
                    if (context != null) {
                        // Fetch the vendor list, then render it
                        val renderVendorList = com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.e(
                            0,
                            fragment,
                            com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.b_2::class.java,
                            "renderVendorListFragment",
                            "renderVendorListFragment()V",
                            0
                        )
                        val callback = com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.h0(
                            fragment,
                            "vendor list render",
                            context,
                            com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.b_2.b_3.SHOW_VENDOR_LIST,
                            renderVendorList
                        )
                        val api = com.lansano.otpublishers.headless.cmp.api.l(context)
                        val environment = com.lansano.otpublishers.headless.cmp.j.b
                        val lifecycleOwner = fragment.viewLifecycleOwner
                        val sdk = (fragment.c_4.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.a_2).p
                        // The request is tied to the fragment's view lifecycle owner rather than
                        // to the fragment itself.
                        api.a(
                            context,
                            lifecycleOwner,
                            com.lansano.otpublishers.headless.cmp.api.i(api, environment, sdk, callback)
                        )
                    }
                } else {
                    fragment.b2()
                }
            }
            // Does nothing if the balance fragment has no balanceListener.
            2 -> (target as BalanceViewHolder).balanceView.fragment.balanceListener?.openDeposit()
            3 -> (target as ToolbarViewHolder).toolbarListener.onBackClick()
            4 -> IDnowPrivacyActivity.b2(target as IDnowPrivacyActivity, view)
            5 -> IDnowRatingPopupFragment.X1(target as IDnowRatingPopupFragment, view)
            6 -> IDnowManualClassificationFragment.X1(target as IDnowManualClassificationFragment, view)
            7 -> IDnowQesTermsActivity.V1(target as IDnowQesTermsActivity, view)
            8 -> (target as LeaguePickerBottomSheetDialogFragment).dismiss()
            9 -> ((target as androidx.appcompat.app.g).dismiss())
            else -> {
                (target as HotTabViewHolder).let { h ->
                    h.item
                        ?.takeIf { item -> item.redirectTab != null }
                        ?.let {
                            // Runs only when the holder has an item whose redirectTab is non-null
                            // and an onRedirectClick callback is set; the callback gets the tab
                            // and the item's position.
                            h.onRedirectClick?.invoke(it.redirectTab!!, it.position)
                        }
                }
            }
        }
    }

}
