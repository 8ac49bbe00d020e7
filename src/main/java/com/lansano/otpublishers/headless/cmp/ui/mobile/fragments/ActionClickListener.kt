/*
 * Routes one click to one of thirteen behaviours chosen by the integer action fixed at
 * construction, casting target to the type that behaviour needs. Values 0 to 11 each expect a
 * fixed target type. Any other value falls through to the selection-holder branch, so whoever
 * builds the listener must pair target and action correctly or the cast throws ClassCastException.
 * The listener keeps no state of its own; every branch reads or changes state on its target.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.helper.l
import common.activities.WebViewActivity
import common.helpers.ScrollToTopController
import common.themeKds.TooltipController
import common.views.toolbar.UnifiedToolbar
import common.widgets.SelectableFrameLayout
import de.valvidex.core.presentation.feature.dialog.IDnowCameraDeniedDialogFragment
import de.valvidex.core.presentation.qes.IDnowQesNameConfirmingActivity
import gr.valdelor.sportsbook.adapters.BannerAdapterConfig
import gr.valdelor.sportsbook.live.adapter.events.SelectionViewHolder
import org.json.JSONException
import outline.LogOutline

class ActionClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = target as b_2
                (fragment.c_4.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.a_2).p.saveConsent("Banner - Allow All")
                l.o(
                    com.lansano.otpublishers.headless.Internal.Event.b_2(3),
                    fragment.d_3
                )
                // The event with code 17 carries the same label in its d field as the one passed
                // to saveConsent.
                val sendEvent = com.lansano.otpublishers.headless.Internal.Event.b_2(17)
                sendEvent.d = "Banner - Allow All"
                l.o(sendEvent, fragment.d_3)
                // Dismissal comes last, after the consent is saved and both events are sent.
                fragment.dismiss()
            }
            1 -> {
                val fragment = target as k
                try {
                    val groupId = fragment.groupId
                    // The checked state is kept as 1 or 0 because the event's c field takes an
                    // Int, while updatePurposeLegitInterest and Y1 take the Boolean form.
                    val legInt = if (fragment.parentGroupLegitIntToggle.isChecked) 1 else 0
                    val toggle = fragment.parentGroupLegitIntToggle
                    fragment.H?.updatePurposeLegitInterest(groupId, legInt != 0)
                    val sendEvent = com.lansano.otpublishers.headless.Internal.Event.b_2(11)
                    sendEvent.b = groupId
                    sendEvent.c = legInt
                    // The event is sent to Z only when v0 is non-null; the interest update above
                    // runs either way.
                    if (fragment.v0 != null) {
                        l.o(sendEvent, fragment.Z)
                    }
                    fragment.Y1(toggle, legInt != 0)
                    fragment.g2(fragment.parentGroupLegitIntToggle, true)
                } catch (e: JSONException) {
                    LogOutline.logError("Error in setting subgroup consent parent for parentGroupLegitIntToggle ", e.message, "OneTrust")
                }
            }
            2 -> (target as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.l).dismiss()
            3 -> (target as WebViewActivity).finish()
            4 -> {
                val controller = target as ScrollToTopController
                controller.scrollButton.hide()
                controller.scrollListener?.onScrollToTop()
                // The button is hidden and the optional listener is notified before the smooth
                // scroll to position 0, the first item, begins.
                controller.recyclerView.smoothScrollToPosition(0)
            }
            // Target must be a function with no arguments; its result is not used.
            5 -> (target as () -> Unit).invoke()
            6 -> {
                val fragment = target as TooltipController
                fragment.sendAnalyticEvent("TRY IT NOW")
                val helper = fragment.themeDataStoreHelper
                // The flag is cleared both on the helper and through the data store under
                // "onboarding_tool_tip_flag", before the tooltip hides and the settings callback
                // runs.
                helper.onboardingToolTipFlag = false
                helper.dataStore.save(false, "onboarding_tool_tip_flag")
                fragment.hide()
                fragment.onGoToSettings.invoke()
            }
            7 -> (target as UnifiedToolbar).toolbarListener.onBackPressed()
            8 -> {
                val layout = target as SelectableFrameLayout
                layout.isSelected = !layout.isSelected
            }
            9 -> IDnowCameraDeniedDialogFragment.W1(target as IDnowCameraDeniedDialogFragment, view)
            10 -> IDnowQesNameConfirmingActivity.U1(target as IDnowQesNameConfirmingActivity, view)
            11 -> {
                val data = target as BannerAdapterConfig.ItemData<Any>
                val listener = data.listener
                // Clicking a selected item calls onUnselected and clicking an unselected one calls
                // onSelected with the item. The selected flag itself is not changed here, and a
                // null listener makes the click do nothing.
                if (data.selected) {
                    listener?.onUnselected()
                } else {
                    listener?.onSelected(data.item)
                }
            }
            else -> {
                val holder = target as SelectionViewHolder
                val selection = holder.selection
                // A holder with no selection ignores the click; the view must then be non-null or
                // the !! throws.
                if (selection != null) {
                    holder.onSelectionClick.invoke(view!!, selection)
                }
            }
        }
    }
}
