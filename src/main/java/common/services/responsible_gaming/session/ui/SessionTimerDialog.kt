/*
 * Shows the responsible-gaming session reminder, either as a Compose bottom sheet or as a
 * full-screen AlertDialog, depending on the session configuration. showSessionTimerDialog is the
 * entry point: it stops if the activity is gone or the app is in the background, and dismisses a
 * showing dialog for a final notification. It then either renders straight away with the state's
 * own timer info, or first fetches fresh profit-and-loss figures on the main-dispatcher scope.
 * showSessionTimer builds the UI and its callbacks, and only its dialog path writes dialog, which
 * updateSystemBarsAppearance reads to adjust the status bar icons.
 */
package common.services.responsible_gaming.session.ui

import ag.obraria.virtualstadium.datasdk.services.DispatchLambda
import ag.obraria.virtualstadium.datasdk.services.IndexedDispatchLambda
import renlaFen.presentation.helpers.autoVerticalPager.TaggedThunk
import android.content.Context
import android.os.Build
import androidx.activity.compose.u
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.a0
import androidx.compose.foundation.text.k
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.o
import androidx.core.view.WindowInsetsControllerCompat
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.tracking.ProductTracker
import common.activities.CommonActivity
import common.enums.getThemedContext
import common.enums.isLightTheme
import common.helpers.AnalyticsEventListener
import common.helpers.CurrencyFormatter
import common.helpers.ForegroundDetector
import common.helpers.ThemeDataStore
import common.login.sessiontimerbottomsheet.RedirectUiModel
import common.login.sessiontimerbottomsheet.SessionSheetLambda
import common.login.sessiontimerbottomsheet.SessionTimerOption
import common.login.sessiontimerbottomsheet.SessionTimerSheetHost
import common.login.sessiontimerbottomsheet.SessionTimerUiModel
import common.services.responsible_gaming.ResponsibleGamingInsetsListener
import common.services.responsible_gaming.isContextGone
import common.services.responsible_gaming.self_exclusion.ui.DialogActionLambda
import common.services.responsible_gaming.session.SessionState
import common.services.responsible_gaming.session.SessionTimerController
import common.services.responsible_gaming.session.domain.usecase.AcknowledgeSessionNotificationUseCaseImpl
import common.services.responsible_gaming.session.model.SessionTimerInfo
import common.services.responsible_gaming.session.use_case.GetSessionTimerInfoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SessionTimerDialog(
    val getSessionTimerInfoUseCase: GetSessionTimerInfoUseCase,
    val dateFormatHelper: RelativeDateFormatter,
    val responsibleGamingSessionTimerService: SessionTimerController,
    val backgroundManager: ForegroundDetector,
    val themeDataStoreHelper: ThemeDataStore,
    val userJourneyTracker: ProductTracker,
    val resourceProvider: StringResources,
    val analyticsEngine: AnalyticsEventListener,
    val acknowledgeSessionNotificationUseCase: AcknowledgeSessionNotificationUseCaseImpl,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * SupervisorJob keeps one failed fetch coroutine from cancelling the scope, so later fetches
     * still launch; nothing in this class cancels it.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    /**
     * Holds the last AlertDialog built by the dialog path and is set to null when that path finds
     * the context gone. The bottom-sheet path leaves it unchanged, so it can still point to a
     * dismissed dialog.
     */
    var dialog: AlertDialog? = null

    fun updateSystemBarsAppearance() {
        // Acts only on API 35 and above, and only once a dialog has been stored.
        if (dialog != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (dialog!!.window == null) return
            // Only a light theme changes anything; under a dark theme the current icon appearance
            // is kept.
            val lightTheme = isLightTheme(dialog!!.context, themeDataStoreHelper)
            if (lightTheme) {
                val window = dialog?.window ?: return
                // The compat controller picks its implementation by SDK level. Turns on dark status
                // bar icons so they stay readable over the light dialog theme.
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
            }
        }
    }

    fun showSessionTimerDialog(
        activity: CommonActivity?,
        sessionState: SessionState,
        negativeAction: TaggedThunk,
        myAccountAction: DispatchLambda
    ) {
        // The reminder is dropped rather than queued when the activity is gone or the app is
        // backgrounded.
        if (isContextGone(activity) || !backgroundManager.isInForeground) return
        // A final notification replaces the showing dialog. A non-final one leaves it up, and the
        // dialog path then shows a new one and overwrites the reference.
        if (dialog?.isShowing == true && sessionState.configuration.isFinalNotification) {
            updateSystemBarsAppearance()
            dialog?.dismiss()
        }
        val sessionTimerInfo = sessionState.sessionTimerInfo
        val configuration = sessionState.configuration

        // Fresh figures are fetched only for a non-final notification with profit and loss
        // enabled; for example, enabled and non-final takes the fetch path. Otherwise the info
        // already held in sessionState is used.
        if (!configuration.isProfitAndLossEnabled || configuration.isFinalNotification) {
            showSessionTimer(sessionState, activity, sessionTimerInfo, negativeAction, myAccountAction)
            // Runs after showSessionTimer so it sees the dialog just stored.
            updateSystemBarsAppearance()
        } else {
            fetchProfitAndLossAndShowDialog(activity, sessionState, negativeAction, myAccountAction)
        }
    }

    private fun fetchProfitAndLossAndShowDialog(
        activity: CommonActivity?,
        sessionState: SessionState,
        negativeAction: TaggedThunk,
        myAccountAction: DispatchLambda
    ) {
        coroutineScope.launch {
            // Any non-Success result becomes null, so the reminder still shows; the sheet path
            // then has null wagered, loss and profit texts.
            val sessionTimerInfo = (getSessionTimerInfoUseCase() as? GetSessionTimerInfoUseCase.InfoResult.Success)?.sessionTimerInfo
            // The activity may be gone by the time this resumes. The sheet path returns on
            // anything that isn't an AppCompatActivity, and the dialog path checks isContextGone.
            showSessionTimer(sessionState, activity, sessionTimerInfo, negativeAction, myAccountAction)
            updateSystemBarsAppearance()
        }
    }

    /**
     * displaySessionTimerBottomSheet chooses between two render paths. The sheet path builds a
     * SessionTimerUiModel and hands it to SessionTimerSheetHost. The dialog path binds a
     * SessionTimerDialogView inside a non-cancellable AlertDialog and records it in dialog.
     */
    fun showSessionTimer(
        sessionState: SessionState,
        context: Context?,
        sessionTimerInfo: SessionTimerInfo?,
        negativeAction: () -> Unit,
        myAccountAction: (String) -> Unit
    ) {
        val sessionConfiguration = sessionState.configuration
        val sessionStartTime = sessionState.userLoggedInTimestamp
        if (sessionConfiguration.displaySessionTimerBottomSheet) {
            // A null or non-AppCompat context skips the sheet without any notice.
            val activity = context as? AppCompatActivity ?: return
            val product = userJourneyTracker.getCurrentProduct()

            val activeSessionSinceTime = if (sessionConfiguration.showSessionStartTime) {
                dateFormatHelper.formatMillis(
                    sessionStartTime,
                    dateFormatHelper.dateFormatConfig.localizedFullDateShortTime,
                    false
                )
            } else {
                null
            }

            // A blank message becomes null so the sheet can leave the hint out.
            val moreThanXMinutesMessage =
                sessionConfiguration.moreThanXMinutesMessage.takeIf { it.isNotBlank() }

            val showLoginTimer = sessionConfiguration.shouldShowLoginTimer
            // Gives the elapsed session time in milliseconds: a login at 1,000,000 with now at
            // 1,600,000 gives 600,000, which is ten minutes.
            val tillTime =
                System.currentTimeMillis() - sessionStartTime

            // Each amount is formatted on its own, so a missing field nulls only that figure.
            val wagered = sessionTimerInfo?.wagered?.let {
                CurrencyFormatter.formatNumber(it.toDouble())
            }

            val netLosses = sessionTimerInfo?.loss?.let {
                CurrencyFormatter.formatNumber(it.toDouble())
            }

            val profits = sessionTimerInfo?.profit?.let {
                CurrencyFormatter.formatNumber(it.toDouble())
            }

            val hintText = sessionConfiguration.playerProtectionHintMessage
            val hintUrl = sessionConfiguration.playerProtectionUrl

            // The hint needs the flag on plus a non-empty text and URL, while an empty link text
            // just becomes null.
            val redirect =
                if (sessionConfiguration.showPlayerProtectionHint && hintUrl.isNotEmpty() && hintText.isNotEmpty()) {
                    val linkText =
                        sessionConfiguration.playerProtectionHintLinkText.takeIf { it.isNotEmpty() }
                    RedirectUiModel(hintText, hintUrl, linkText)
                } else {
                    null
                }

            // Order matters here: when the logout action is hidden, the countdown flag is ignored.
            val secondaryOption = when {
                !sessionConfiguration.shouldShowLogoutAction -> SessionTimerOption.NoneOption.INSTANCE
                sessionConfiguration.shouldLogoutAfterCountdown -> SessionTimerOption.LogoutWithCountdown.INSTANCE
                else -> SessionTimerOption.LogoutNoTimer.INSTANCE
            }

            val uiModel = SessionTimerUiModel(
                activeSessionSinceTime = activeSessionSinceTime,
                sessionExpireHint = moreThanXMinutesMessage,
                showTimeElapsed = showLoginTimer,
                timeElapsedMillis = tillTime,
                totalWagered = wagered,
                totalNetLosses = netLosses,
                totalProfits = profits,
                redirect = redirect,
                secondaryOption = secondaryOption,
                inactivityFixMillis = sessionConfiguration.dialogInactivityLogoutInSeconds,
                inactivityVariableMillis = sessionConfiguration.buttonsInactivityInterval
            )

            val continuePlayingAction = u(this, sessionState, 9)
            val logoutAction = k(this, 3, sessionState, negativeAction)
            // Kind 0 forwards the tapped value to myAccountAction as a String.
            val onRedirectClicked = CallbackAdapter(0, myAccountAction)

            SessionTimerSheetHost.showSheet(
                activity,
                "session_timer",
                product,
                composableLambdaInstance(
                    -464193360,
                    true,
                    SessionSheetLambda(uiModel, continuePlayingAction, logoutAction, onRedirectClicked, 0)
                )
            )
        } else {
            // Clearing dialog here makes the following updateSystemBarsAppearance call do nothing.
            if (isContextGone(context)) {
                dialog = null
                return
            }
            val alertDialog = AlertDialog.Builder(context!!, R.style.FullScreenAlertDialogStyle).create()

            // The view is built on a context themed from the light app style, while the
            // AlertDialog itself uses the caller's context.
            val lightContext = getThemedContext(
                context,
                R.style.AppTheme_NoActionBar_KDS_Light,
                themeDataStoreHelper,
                false
            )

            val view = SessionTimerDialogView(lightContext, backgroundManager)
            // Unlike the sheet path, the start time is always formatted and passed, whatever
            // showSessionStartTime says.
            view.bind(
                sessionState,
                sessionStartTime,
                dateFormatHelper.formatMillis(
                    sessionStartTime,
                    dateFormatHelper.dateFormatConfig.localizedFullDateShortTime,
                    false
                ),
                sessionTimerInfo,
                a0(this, sessionState, 12),
                DialogActionLambda(alertDialog, this, sessionState),
                o(alertDialog, this, sessionState, negativeAction, 1),
                IndexedDispatchLambda(4, myAccountAction)
            )
            // Installs the insets listener only on API 35 and above, the same range
            // updateSystemBarsAppearance acts on.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                alertDialog.window?.decorView?.setOnApplyWindowInsetsListener(
                    ResponsibleGamingInsetsListener()
                )
            }
            // Back presses and outside taps can't close it; it closes through its own actions or
            // the final-notification dismiss in showSessionTimerDialog.
            alertDialog.setCancelable(false)
            alertDialog.f(view)
            alertDialog.show()
            // Stored only after show, so a later final notification finds it through isShowing and
            // dismisses it.
            dialog = alertDialog
        }
    }
}
