/*
 * Shows a marketing popup built from a MarketingAction, using the login-themed dialog builder
 * inherited from PasswordDialogHelper. showMarketingDialog checks the action, inflates the layout,
 * then picks a button label and a Runnable from the action's type. For type 13 it also calls
 * SportsbookApi.bindCompositionScreen, whose callbacks fill or hide up to three selection buttons.
 * Actions that are null, lack a title or message, have an unsupported type, or yield no Runnable
 * are dropped without a dialog; only the missing-field cases are logged through logMissingField.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.betano.sportsbook.R
import com.bumptech.glide.Glide
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.logging.Logger3
import common.helpers.AppUtils
import common.helpers.PasswordDialogHelper
import common.helpers.TerritoryManager
import common.helpers.ThemeStoreWrapper
import common.interfaces.UserHelperIf
import gr.valdelor.sportsbook.activities.SbActivityNavigator
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.actions.AddToBetslipAction
import gr.valdelor.sportsbook.models.actions.MarketingAction

class BetslipContext(alertBuilderFactory: ThemeStoreWrapper,
                     userHelperIf: UserHelperIf,
                     private val networkServiceControllerIf: SportsbookApi,
                     val actionHelper: ActionHelper,
                     private val resourceProvider: StringResources,
                     private val localConfiguration: TerritoryManager,
                     private val userFavourites: UserFavouritesStore) : PasswordDialogHelper(alertBuilderFactory, userHelperIf){


    /**
     * Logs through Logger3 which field made showMarketingDialog drop the action, together with the
     * action's type. It returns Unit, which lets callers use it as the value of a return.
     */
    private fun logMissingField(action: MarketingAction, field: String) {
        Logger3.logInfo(
            4,
            "Error",
            "Marketing action of type ${action.type} not shown: missing $field"
        )
    }

    /**
     * Shows the marketing popup for [action].
     * If [action] is null, its title or message is missing, or its type is not supported, no popup is shown.
     */
    fun showMarketingDialog(activityContext: SbActivityNavigator, action: MarketingAction?) {
        // A null action ends the call at once, with no log entry.
        action?:return
        // The elvis returns the Unit result of logMissingField, so a null title or message logs
        // and ends the call. An empty but non-null one passes here and only hides its text view
        // further down.
        val title = action.title ?: return logMissingField(action, "title")
        val message = action.message ?: return logMissingField(action, "message")

        val dialogBuilder: AlertDialog.Builder
        val mMarketingDialog: AlertDialog
        val view: View = activityContext.activity.layoutInflater.inflate(R.layout.dialog_marketing_dialog, null)

        // The inflated layout has no parent and becomes the whole content view of a builder taken
        // from the inherited getLoginThemedAlertDialogBuilder.
        dialogBuilder = getLoginThemedAlertDialogBuilder(activityContext.activity)
        dialogBuilder.setView(view)

        mMarketingDialog = dialogBuilder.create()
        // Touches outside the dialog do not dismiss it; the close button and the action button
        // call dismiss.
        mMarketingDialog.setCanceledOnTouchOutside(false)

        try {
            val imageViewPlaceholder: ImageView = view.findViewById(R.id.img_action)
            val dialogTitleTextView: TextView = view.findViewById(R.id.tv_title)
            val dialogMessageTextView: TextView = view.findViewById(R.id.tv_message)
            val betslipButtonHolder: LinearLayout = view.findViewById(R.id.ll_add_to_betslip_holder)
            val betslipButtonScoreHolder: LinearLayout = view.findViewById(R.id.ll_add_to_betslip_score_holder)
            val actionButton: AppCompatButton = view.findViewById(R.id.btn_bottom)
            val dialogCloseActionButtonImageButton: ImageButton = view.findViewById(R.id.ib_close_dialog)

            dialogCloseActionButtonImageButton.setOnClickListener { mMarketingDialog.dismiss() }

            // Starts as the action's buttonTitle. Each supported type below swaps in its own
            // default string only when this is null or empty.
            var buttonLabel = action.buttonTitle ?: ""

            //This will point to the callback that will be invoked when we press the action button on the marketing popup
            var buttonActionCallback: Runnable? = when(action.type){
                // AddToBetslipAction
                13 -> {
                    if (buttonLabel.isEmpty()) {
                        buttonLabel = resourceProvider.getString(R.string.marketing_popup___add_to_betslip)
                    }

                    // The cast assumes type 13 always carries an AddToBetslipAction; otherwise it
                    // throws, and the catch below logs it with no dialog shown.
                    val addToBetslipAction = action as AddToBetslipAction
                    // This let chain is the value of the branch. If eventId or selectionsIds is
                    // null it yields null, which the check after the when logs as a missing field.
                    // Otherwise bindCompositionScreen is called first and the Runnable is
                    // returned.
                    addToBetslipAction.eventId?.let { eventId ->
                        addToBetslipAction.selectionsIds?.let { selectionIds ->
                            networkServiceControllerIf.bindCompositionScreen(
                                eventId = eventId,
                                successCallback = { compositionScreen ->
                                    betslipButtonHolder.visibility = View.VISIBLE
                                    betslipButtonScoreHolder.visibility = View.VISIBLE
                                    for (marketGroup in compositionScreen.marketGroups) {
                                        // At most three buttons are added. The cap counts the
                                        // children of both betslipButtonHolder and
                                        // betslipButtonScoreHolder.
                                        if (betslipButtonHolder.childCount + betslipButtonScoreHolder.childCount == 3) {
                                            // Once the cap is met, this check stops the outer loop
                                            // at the next market group, while the inner check
                                            // stops each selection loop. For example, with five
                                            // matching selections only the first three reached are
                                            // added.
                                            break
                                        }
                                        for (market in marketGroup.markets) {
                                            for (selection in market.selectionSet) {
                                                if (betslipButtonHolder.childCount + betslipButtonScoreHolder.childCount == 3) {
                                                    break
                                                }
                                                // Only selections listed in the action's
                                                // selectionsIds become buttons, in the order the
                                                // composition screen gives them. The safe call
                                                // treats a null list as no match.
                                                if (addToBetslipAction.selectionsIds?.contains(selection.id) == true) {
                                                    // With showLiveScore the button goes to the score
                                                    // holder without full consensus; otherwise it goes
                                                    // to the plain holder with full consensus. Both
                                                    // holders were already made visible, whichever one
                                                    // receives children.
                                                    if (addToBetslipAction.showLiveScore) {
                                                        betslipButtonScoreHolder.addView(
                                                            BetslipBonusButton(
                                                                betslipButtonHolder.context,
                                                                compositionScreen.compositionId,
                                                                market,
                                                                userFavourites,
                                                                selection,
                                                                showFullConsensus = false
                                                            )
                                                        )
                                                    } else {
                                                        betslipButtonHolder.addView(
                                                            BetslipBonusButton(
                                                                betslipButtonHolder.context,
                                                                compositionScreen.compositionId,
                                                                market,
                                                                userFavourites,
                                                                selection,
                                                                showFullConsensus = true
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                },
                                failureCallback = {
                                    betslipButtonHolder.visibility = View.GONE
                                    betslipButtonScoreHolder.visibility = View.GONE
                                }
                            )

                            // The tap adds the selection ids taken from the action itself, so it
                            // does not depend on the outcome of the composition request.
                            Runnable {
                                actionHelper.addToBetslip(selectionIds)
                            }
                        }
                    }
                }

                // Type 14 hides both betslip rows, and a tap hands the action to the activity
                // navigator's handleAction.
                14 -> {
                    if (buttonLabel.isEmpty()) buttonLabel = resourceProvider.getString(R.string.marketing_popup___learn_more)
                        betslipButtonHolder.visibility = View.GONE
                        betslipButtonScoreHolder.visibility = View.GONE
                        Runnable {
                            activityContext.handleAction(action)
                        }
                }

                // Types 15 and 16 share this branch: a tap goes through ActionHelper with a
                // context carrying no selections and POP_UP as the source. Any other type returns
                // from the when without logging.
                15,16 -> {
                    if (buttonLabel.isEmpty()) {
                        buttonLabel = resourceProvider.getString(R.string.marketing_popup___play_now)
                    }
                    betslipButtonHolder.visibility = View.GONE
                    betslipButtonScoreHolder.visibility = View.GONE

                    Runnable {
                        actionHelper.handleAction(
                            actionHelper.getActionContext(
                                activityContext,
                                isShowingBtn = false,
                                selectionIds = mutableListOf(),
                                source = BettingActivitySource.POP_UP
                            ), action)
                    }
                }

                else -> return
            }


            // Only type 13 can reach here with a null callback, since types 14 to 16 always build
            // a Runnable and other types have already returned.
            if (buttonActionCallback == null) {
                logMissingField(action, "event id, selections or article")
                return
            }


            // Glide.with ties the artwork load to the activity's lifecycle, and the image fills
            // the placeholder asynchronously.
            Glide.with(activityContext.activity)
                .load(action.artworkUrl)
                .into(imageViewPlaceholder)

            actionButton.text = buttonLabel

            // Dismissing first means the chosen Runnable runs after the popup has closed.
            actionButton.setOnClickListener {
                mMarketingDialog.dismiss()
                buttonActionCallback?.run()
            }

            // Title and message are non-null here; an empty one hides its text view rather than
            // leaving blank space.
            if (title.isNotEmpty()) {
                dialogTitleTextView.text = title
            } else {
                dialogTitleTextView.visibility = View.GONE
            }

            if (message.isNotEmpty()) {
                dialogMessageTextView.text = message
            } else {
                dialogMessageTextView.visibility = View.GONE
            }

            // Shown once every view is set. For type 13 the selection buttons can still appear
            // afterwards, when bindCompositionScreen calls its success callback.
            mMarketingDialog.show()

        } catch (e: Exception) {
            // Any exception thrown before show, such as a failed cast, is logged here, and the
            // created dialog is never shown.
            AppUtils.logThrowable(e)
        }

    }
}
