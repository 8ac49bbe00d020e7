/*
 * Handles a click by switching on a and casting b and c_4 to the pair of types that branch
 * expects, so a caller must build each instance with a matching triple or the click throws
 * ClassCastException. The branches forward an item id to a holder callback, show a session-end
 * sheet from a top banner, push an amount into progress views, report a replay holder's position,
 * toggle inner scrolling of a web view, or dispatch a live event picker's model. Every branch acts
 * once per click and keeps no state of its own between clicks.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import renlaFen.presentation.CouponButtonClickListener
import common.login.sessiontimerbottomsheet.SessionTimerSheetHost
import common.models.sportsbook.AmountsDto
import common.services.responsible_gaming.top_banner.ui.TopBannerDelegate
import common.services.responsible_gaming.top_banner.ui.TopBannerEffect
import common.services.responsible_gaming.top_banner.ui.TopBannerState
import common.views.betmentor.BetMentorViewHolder
import common.views.video.replays.ReplayViewHolder
import com.lansano.otpublishers.headless.cmp.ui.datamodels.l
import gr.valdelor.sportsbook.adapters.LambdaDispatcher
import gr.valdelor.sportsbook.ui.widgets.TouchWebView
import gr.valdelor.sportsbook.viewholders.liveeventpicker.LiveEventPickerViewHolder

/**
 * Click listener shared by several views.
 * [a] selects the handler branch in [onClick].
 */
class f0(
    val b: Any,
    val c_4: Any,
    val a: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (a) {
            0 -> {
                val holder = b as h0.a_2
                val item = c_4 as l
                // Branch 0 hands item.a to the holder's e callback.
                holder.e.invoke(item.a)
            }
            1 -> {
                val delegate = b as TopBannerDelegate
                val effect = c_4 as TopBannerEffect
                // The banner goes back to Ready before the sheet is looked up, so the state is
                // reset even when no activity is found.
                delegate.topBannerService.updateState(TopBannerState.Ready.INSTANCE)

                var context: Context? = delegate.topBannerView.context
                var activity: AppCompatActivity? = null
                // Walks the baseContext chain until an AppCompatActivity turns up; if the chain
                // ends in a context that is not a ContextWrapper, activity stays null and no sheet
                // is shown.
                while (context is ContextWrapper) {
                    if (context is AppCompatActivity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }

                activity?.let { act ->
                    if (!act.isFinishing) {
                        val hostTag = "session_end_confirmation"
                        // The top button resets the banner to Ready again and closes the activity;
                        // the bottom button only closes it.
                        val topButtonClick = { delegate.topBannerService.updateState(TopBannerState.Ready.INSTANCE); act.finish() }
                        val bottomButtonClick = { act.finish() }
                        // The cast inside this call requires the effect to be ShowSessionTimer,
                        // and a finishing activity gets no sheet.
                        SessionTimerSheetHost.showSheet(
                            activity = act,
                            fragmentTag = hostTag,
                            product = (effect as TopBannerEffect.ShowSessionTimer).productType,
                            content = {
                                GamificationServicesTheme {
                                    GamificationServicesTheme.ScreenWrapper {
                                        HostedSessionConfirmationModalView(
                                            onTopButtonClick = topButtonClick,
                                            onBottomButtonClick = bottomButtonClick
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
            2 -> {
                val holder = b as BetMentorViewHolder
                val amounts = c_4 as AmountsDto
                // Each view in betMentorViews gets the same firstAmount as its progress.
                holder.betMentorViews.forEach { view ->
                    view.setProgress(amounts.firstAmount)
                }
            }
            3 -> {
                val listener = b as CouponButtonClickListener
                val itemViewHolder = c_4 as ReplayViewHolder
                // The position is forwarded as is, including -1 (RecyclerView.NO_POSITION) when
                // the holder has no adapter position.
                listener.invoke(itemViewHolder.bindingAdapterPosition)
            }
            4 -> {
                val button = b as ImageButton
                val webView = c_4 as TouchWebView
                // Flips the button's selection and mirrors it into innerScrollState; for example,
                // an unselected button becomes selected and sets innerScrollState to true.
                val isSelected = !button.isSelected
                button.isSelected = isSelected
                webView.innerScrollState = isSelected
            }
            else -> {
                // Any a other than 0 to 4 falls into this branch.
                val holder = b as LiveEventPickerViewHolder
                val lambdaDispatcher = c_4 as LambdaDispatcher
                val position = holder.bindingAdapterPosition
                // -1 is RecyclerView.NO_POSITION, so the model is not dispatched for a holder that
                // currently has no adapter position.
                if (position != -1) {
                    val dto = holder.viewModel.model
                    lambdaDispatcher.invoke(dto)
                }
            }
        }
    }
}
