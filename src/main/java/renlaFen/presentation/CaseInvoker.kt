/*
 * Holds a second set of unrelated actions, each selected by a case id and run against a target
 * object through invoke. Each branch casts the target to its own expected type, so pairing an id
 * with the wrong type, or with null, makes the cast throw. Side-effect branches return Unit,
 * except case 12, which returns null. The other branches build and return effects, views,
 * listeners, Booleans or Floats. Case 1 is the most involved: it gathers camera query results from
 * an optional manifest-declared Play Services implementation and from an API 35 implementation,
 * then combines them. The two fields are fixed at construction and are the only state.
 */
package renlaFen.presentation

import renlaFen.domain.models.AiCardState

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.view.View

import androidx.compose.runtime.MutableFloatState as i1
import androidx.lifecycle.ViewModelStoreOwner as d1

import casino.viewModels.reliablefreespins.ReliableFreeSpinsEffect
import casino.viewModels.reliablefreespins.ReliableFreeSpinsGame

import com.betano.sportsbook.R
import com.raltefen.kds.view.components.buttonXmlComponent.LegacyKdsButtonView
import com.selrinix.login.otp.presentation.OtpAction
import com.selrinix.login.otp.presentation.OtpEffect
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEffect

import common.activities.LoginActivity
import common.activities.SettingsActivity
import common.enums.getThemedColor
import common.fragments.ChatDialogFragment
import common.helpers.AppUtils
import common.interfaces.Dismissible
import common.models.LoginIdMethod
import common.multiplefactorauth.twofactorauth.TwoFactorAuthAction
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionUseCase
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionIntent
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionProducts
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.views.betslip.BetslipContainer
import common.views.eventactions.views.EventActionsViewHolder

import copilot.data.models.CopilotLink
import copilot.views.chat.ChatEffect

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.SearchSportsAdapter
import gr.valdelor.sportsbook.betslip.ui.state.BetslipSideEffect
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipAction
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betslip.ui.state.BetslipUiEvent
import gr.valdelor.sportsbook.betting.usecase.LoadBookCodeUseCase
import gr.valdelor.sportsbook.foryou.model.title.ui.TitleUiModel
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositEffect
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardUiState

import java.io.File

/**
 * Ids 0 to 28 have their own branches. Any other id reaches the else branch, which expects a
 * LeaderboardUiState.
 */
class CaseInvoker(@JvmField val target: Any?, @JvmField val caseId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseId) {
            // The finalized card state is turned into a share effect that carries its link.
            0 -> RenlaFenSideEffect.ShareCard((target as AiCardState.CardFinalized).shareLink)
            1 -> {
                // Camera query results are collected from up to two sources for the camera id c,
                // and the list is handed to a_2.
                val cameraInfo = target as androidx.camera.camera2.impl.c
                val context: Context = cameraInfo.b
                // This query is only created on API 35 or higher. Below that, only a
                // manifest-declared Play Services implementation can contribute.
                val platformQuery = if (Build.VERSION.SDK_INT >= 35) androidx.camera.featurecombinationquery.c(context) else null
                var playServicesQuery: androidx.camera.featurecombinationquery.e? = null
                val packageInfo = try {
                    // If the app's own package cannot be found, there is no Play Services lookup
                    // rather than a failure.
                    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES or PackageManager.GET_META_DATA)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                val services = packageInfo?.services
                if (services != null) {
                    var providerClassName: String? = null
                    for (service in services) {
                        // Services with no metadata, or without the provider key, are skipped. A
                        // second service carrying the key throws, so at most one implementation
                        // class name is accepted.
                        val metaData = service.metaData ?: continue
                        val string = metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY") ?: continue
                        if (providerClassName != null) {
                            throw IllegalStateException("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.")
                        }
                        providerClassName = string
                    }
                    if (providerClassName != null) {
                        try {
                            // The class is loaded by name and built through its public constructor
                            // that takes a Context. Any failure, such as a missing class or
                            // constructor, is rethrown as IllegalStateException with the cause
                            // attached.
                            playServicesQuery = Class.forName(providerClassName)
                                .getConstructor(Context::class.java)
                                .newInstance(context) as androidx.camera.featurecombinationquery.e
                        } catch (e: Exception) {
                            throw IllegalStateException("Failed to instantiate Play Services CameraDeviceSetupCompat implementation", e)
                        }
                    }
                }
                val cameraId = cameraInfo.c
                val arrayList = ArrayList<Any>()
                // The Play Services result is added before the API 35 result, so the list holds
                // zero, one or two entries in that order.
                if (playServicesQuery != null) {
                    arrayList.add(playServicesQuery.a(cameraId))
                }
                if (platformQuery != null) {
                    try {
                        arrayList.add(platformQuery.a(cameraId))
                    } catch (unused: UnsupportedOperationException) {
                        // The platform query is not available on this device
                    }
                }
                androidx.camera.featurecombinationquery.a_2(arrayList)
            }
            2 -> {
                val textFieldNode = target as androidx.compose.foundation.text.input.internal.g
                val textState = textFieldNode.s_3
                val focusTarget = textFieldNode.x
                // Both paths return true. When the keyboard controller is null, the else path does
                // nothing.
                if (!textState.b()) {
                    androidx.compose.ui.focus.w.a(focusTarget)
                } else {
                    val keyboardController = textState.c
                    keyboardController?.show()
                }
                true
            }
            3 -> {
                val textNode = target as androidx.compose.foundation.text.modifiers.t
                // A is cleared first. Then M and L are called on the node that f.f returns,
                // followed by o.a. The branch reports true.
                textNode.A = null
                androidx.compose.ui.node.f.f(textNode).M()
                androidx.compose.ui.node.f.f(textNode).L()
                androidx.compose.ui.node.o.a(textNode)
                true
            }
            4 -> {
                val file = target as File
                // The path is removed while holding the lock on n.e, so the removal cannot
                // interleave with other blocks that synchronize on that object. Keying by absolute
                // path means two File objects for the same location remove the same entry.
                synchronized(androidx.datastore.core.n.e) {
                    androidx.datastore.core.n.d.remove(file.absolutePath)
                }
                Unit
            }
            // Returns whatever r0.c gives for the ViewModelStoreOwner target.
            5 -> androidx.lifecycle.r0.c(target as d1)
            6 -> {
                // loadClass throws ClassNotFoundException if the class is absent, and getMethod
                // throws NoSuchMethodException if a method is missing. Either exception escapes
                // this branch instead of producing false.
                val loadClass = (target as androidx.window.layout.e).a.loadClass("androidx.window.extensions.layout.FoldingFeature")
                val method = loadClass.getMethod("getBounds")
                val method2 = loadClass.getMethod("getType")
                val method3 = loadClass.getMethod("getState")
                // True only when all six checks pass: getBounds is checked against Rect, and
                // getType and getState against Int. Evaluation stops at the first check that
                // fails.
                androidx.window.reflection.a_2.b(method, Rect::class) &&
                    androidx.window.reflection.a_2.c(method) &&
                    androidx.window.reflection.a_2.b(method2, Int::class) &&
                    androidx.window.reflection.a_2.c(method2) &&
                    androidx.window.reflection.a_2.b(method3, Int::class) &&
                    androidx.window.reflection.a_2.c(method3)
            }
            // The value from d() is cast to Number, so any numeric type is accepted and converted
            // to Float.
            7 -> ((target as arena.presentation.components.player.EntryAnimationState).borderAlpha.d() as Number).toFloat()
            // Divides by 750 and clamps to the range 0 to 1. For example, 375 gives 0.5, 1500
            // gives 1.0 and any negative value gives 0.0.
            8 -> ((target as i1).d() / 750.0f).coerceIn(0.0f, 1.0f)
            9 -> ReliableFreeSpinsEffect.NavigateToCasinoGame(target as ReliableFreeSpinsGame)
            10 -> OtpEffect.OpenExternalUrl((target as OtpAction.LinkClicked).url)
            11 -> {
                val loginActivity = target as LoginActivity
                // The selected method is reset from the current configuration before that
                // configuration is replaced. It therefore takes the old default, not MOBILE_OTP.
                loginActivity.selectedLoginIdMethod = loginActivity.loginMethodsConfiguration.getDefaultLoginIdMethod()
                loginActivity.loginMethodsConfiguration = loginActivity.loginMethodsConfiguration.withDefaultLoginMethod(LoginIdMethod.MOBILE_OTP)
                val view: View? = loginActivity.errorMessageComposeView
                if (view != null) {
                    // 8 is View.GONE, so the error view is hidden and takes no layout space before
                    // the OTP view is set up.
                    view.visibility = 8
                }
                loginActivity.setupOtpView()
                Unit
            }
            12 -> {
                (target as SettingsActivity).openThemeSwitchFragment()
                // Unlike the other side-effect branches, this one returns null rather than Unit.
                null
            }
            13 -> {
                val chatDialogFragment = target as ChatDialogFragment
                val context = chatDialogFragment.topDrawerLayout.context
                // The color is resolved against the drawer's own context and the theme store. It
                // is then applied to the drawer background as a single-color tint list.
                val themedColor = getThemedColor(context, R.attr.bgDialog, R.color.kdsGlobalColorGray70, chatDialogFragment.themeDataStoreHelper)
                chatDialogFragment.topDrawerLayout.backgroundTintList = ColorStateList.valueOf(themedColor)
                Unit
            }
            14 -> {
                (target as Dismissible).onDismiss()
                Unit
            }
            15 -> {
                (target as TwoFactorAuthViewModel).onEvent(TwoFactorAuthAction.OnTryAnotherWayClicked)
                Unit
            }
            16 -> {
                val showErrorDialog = target as SelfExclusionUseCase.Result.ShowErrorDialog
                SelfExclusionEffect.ShowAlert(showErrorDialog.title, showErrorDialog.message)
            }
            17 -> {
                val selfExclusionService = (target as SelfExclusionView).responsibleGamingSelfExclusionService
                // The product is parsed from AppUtils.getProduct and passed to the service as a
                // ProductSelected intent.
                val product: SelfExclusionContract.Product = SelfExclusionProducts.parseProduct(AppUtils.getProduct())
                selfExclusionService.handleIntent(SelfExclusionIntent.ProductSelected(product))
                Unit
            }
            18 -> {
                // Each listener gets onInitComplete in list order. With no listeners, nothing
                // happens.
                for (listener in (target as BetslipContainer).listeners) {
                    listener.onInitComplete()
                }
                Unit
            }
            19 -> (target as EventActionsViewHolder).anchorView.findViewById<LegacyKdsButtonView>(R.id.btn_notifications)
            20 -> ChatEffect.NavigateToLink((target as CopilotLink).gameUrl)
            21 -> {
                (target as SbActivity).drawerController.closeDrawer()
                Unit
            }
            // Returns a new tab listener bound to the target view holder.
            22 -> SearchSportsAdapter.SportPickerViewHolder.SportPickerTabListener(target as SearchSportsAdapter.SportPickerViewHolder)
            23 -> {
                (target as CollapsedBetslipViewModel).onEvent(CollapsedBetslipAction.RejectCounterOfferClicked)
                Unit
            }
            24 -> BetslipSideEffect.ShowBetBuilderBoosterToast((target as BetslipUiEvent.ShowToast).messageKey)
            25 -> BookCodeEffect.ShowLoadBookCodeBetslipError((target as LoadBookCodeUseCase.ErrorOutcome).message)
            26 -> {
                val titleUiModel = target as TitleUiModel
                // If no onViewMoreClicked callback is set, nothing happens. Otherwise the callback
                // receives the model's own viewMoreBetsEffect.
                titleUiModel.onViewMoreClicked?.invoke(titleUiModel.viewMoreBetsEffect)
                Unit
            }
            27 -> {
                val homeFragmentRefactoring = target as HomeFragmentRefactoring
                val popularLeaguesHelper = homeFragmentRefactoring.popularLeaguesHelper
                // provideNavigator is called each time this runs. Its result and the helper are
                // passed to p0 together with 11, and the new object is returned.
                val navigator = homeFragmentRefactoring.provideNavigator()
                androidx.compose.animation.core.p0(popularLeaguesHelper, navigator, 11)
            }
            28 -> OneClickDepositEffect.OpenDocumentAction(target as Intent)
            else -> {
                // Reached for every id outside 0 to 28. It flips the showTopPrizes value in place,
                // so two runs restore the original value.
                val showTopPrizes = (target as LeaderboardUiState).showTopPrizes
                showTopPrizes.value = !showTopPrizes.value
                Unit
            }
        }
    }
}
