package androidx.compose.foundation

import renlaFen.presentation.DispatchingAction
import androidx.activity.DispatchRunnable
import androidx.compose.animation.core.LambdaDispatcher
import androidx.compose.foundation.internal.throwIllegalArgumentException
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorNode
import androidx.compose.runtime.State
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.ParagraphIntrinsicInfo
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.FileStorage
import androidx.datastore.core.FileStorageConnection
import androidx.window.SafeWindowExtensionsProvider
import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenViewModel
import casino.interfaces.InGameEntryNestedBackTriggerAction
import casino.viewModels.missions.details.CasinoMissionDetailsEffect
import casino.viewModels.missions.details.CasinoMissionDetailsIntent
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.ui.dialog.LoadingDialog
import com.selrinix.updatemanager.activities.UpdateManagerActivity
import com.bellera.sdk.ui.screens.BelleraViewModel
import com.bellera.sdk.ui.screens.showCameraPermissionPage
import common.activities.CaptchaActivity
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.geo.comply.VelveTecPreCheckHelper
import common.helpers.analytics.missions.SbMissionsAnalytics
import common.models.BetslipConfigurationDto
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import common.services.responsible_gaming.self_exclusion.domain.usecase.PostEnableSelfExclusionUseCase
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.viewmodels.offersShell.ShellCommand
import common.views.eventactions.viewmodels.EventActionsViewModel
import common.views.eventactions.views.EventActionsDialog
import gr.valdelor.sportsbook.fragments.HighlightsFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.helpers.DecimalInputFilter
import gr.valdelor.sportsbook.models.eventFilters.toJerseyColor
import gr.valdelor.sportsbook.myBets.models.state.BetListState
import gr.valdelor.sportsbook.myBets.models.state.StreamState
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsState

/**
 * Runs one of several small actions on [target], chosen by [arity].
 */
class ActionFunction(val target: Any?, val arity: Int) : () -> Any? {

    // The first argument is accepted but not used.
    constructor(ignored: Any?, target: Any?, arity: Int) : this(target, arity)

    /**
     * The target is cast to the type that arity expects, so a mismatched pair throws
     * ClassCastException. Any arity not listed falls to the last branch, which expects a State.
     */
    override fun invoke(): Any? {
        return when (arity) {
            0 -> {
                val clickableNode = target as AbstractClickableNode
                val indication = clickableNode.currentValueOf(LocalIndication)
                // Only IndicationNodeFactory can back a node here, so any other Indication throws
                // IllegalArgumentException.
                if (indication !is IndicationNodeFactory) {
                    throwIllegalArgumentException(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                            + indication
                    )
                }
                val previousFactory = clickableNode.indicationNodeFactory
                val currentFactory = indication as IndicationNodeFactory
                clickableNode.indicationNodeFactory = currentFactory
                // A null previous factory means this is the first assignment, so there is no node
                // to replace.
                if (previousFactory != null && currentFactory != previousFactory) {
                    val indicationNode = clickableNode.indicationNode
                    // When creation is lazy and no node exists yet, nothing is rebuilt; the new
                    // factory is used when the node is first created.
                    if (indicationNode != null || !clickableNode.shouldLazilyCreateIndication()) {
                        if (indicationNode != null) {
                            clickableNode.undelegate(indicationNode)
                        }
                        clickableNode.indicationNode = null
                        clickableNode.initializeIndicationAndInteractionSourceIfNeeded()
                    }
                }
                Unit
            }
            // True once the scroll position has moved past the start.
            1 -> (target as ScrollState).valueState.intValue > 0
            2 -> {
                (target as TextContextMenuSession).close()
                Unit
            }
            3 -> {
                (target as TextFieldDecoratorNode).selectionState.performAction()
                true
            }
            4 -> {
                // Returns the largest maxIntrinsicWidth among the paragraphs, or 0 for an empty
                // list. For widths 10, 30 and 20 it gives 30. Because the comparison is strict, a
                // tie keeps the earlier paragraph.
                val infoList = (target as MultiParagraphIntrinsics).infoList
                var widest: ParagraphIntrinsicInfo? = null
                if (!infoList.isEmpty()) {
                    var candidate = infoList[0]
                    var maxValue = candidate.intrinsics.maxIntrinsicWidth
                    val lastIndex = infoList.lastIndex
                    for (index in 1..lastIndex) {
                        val next = infoList[index]
                        val nextValue = next.intrinsics.maxIntrinsicWidth
                        if (maxValue.compareTo(nextValue) < 0) {
                            candidate = next
                            maxValue = nextValue
                        }
                    }
                    widest = candidate
                }
                widest?.intrinsics?.maxIntrinsicWidth ?: 0.0f
            }
            5 -> {
                val createPublicKeyCredentialController = target as CreatePublicKeyCredentialController
                val executor = createPublicKeyCredentialController.executor
                // The work runs on the controller's executor, not on the calling thread.
                executor.execute(DispatchRunnable(createPublicKeyCredentialController, 6))
                Unit
            }
            6 -> {
                val storage = (target as DataStoreImpl<Any?>).storage
                // The canonical path is used as the key so that different spellings of the same
                // file match.
                val fileCanonicalFile = storage.produceFile().canonicalFile
                // The check and the add happen under one lock, so two DataStores cannot both pass
                // the check for the same file. A second one throws IllegalStateException.
                synchronized(FileStorage.activeFilesLock) {
                    val absolutePath = fileCanonicalFile.absolutePath
                    val activeFiles = FileStorage.activeFiles
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    }
                    activeFiles.add(absolutePath)
                }
                FileStorageConnection(
                    fileCanonicalFile,
                    storage.serializer,
                    storage.coordinatorProducer(fileCanonicalFile),
                    DispatchingAction(fileCanonicalFile, 4)
                )
            }
            // Returns the loaded Class; loadClass throws ClassNotFoundException when the class is
            // absent.
            7 -> (target as SafeWindowExtensionsProvider).loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
            8 -> {
                (target as BattleScreenViewModel).handleIntent(BattleScreenIntent.OnExitClicked)
                Unit
            }
            9 -> CasinoMissionDetailsEffect.NavigateToUrl((target as CasinoMissionDetailsIntent.GameClicked).url)
            10 -> {
                (target as GameOffersEntryPointBottomSheet).handleBackPress(InGameEntryNestedBackTriggerAction.HEADER_BACK_BUTTON)
                Unit
            }
            11 -> (target as PagerState).pageCount
            12 -> {
                val updateManagerActivity = target as UpdateManagerActivity
                // The activity finishes with result code 1.
                updateManagerActivity.setResult(1)
                updateManagerActivity.finish()
                Unit
            }
            13 -> showCameraPermissionPage(target as BelleraViewModel)
            14 -> {
                val captchaActivity = target as CaptchaActivity
                captchaActivity.finish()
                Unit
            }
            15 -> VirtualSportsFragmentV2.LeagueTabAnalyticsListener(target as VirtualSportsFragmentV2)
            16 -> {
                val velveTecPreCheckHelper = target as VelveTecPreCheckHelper
                velveTecPreCheckHelper.velveTecService.performPreCheck(
                    DispatchingLambda(velveTecPreCheckHelper, 16),
                    LambdaDispatcher(velveTecPreCheckHelper, 23)
                )
                Unit
            }
            // A null target gives null instead of throwing.
            17 -> (target as CookieConsentHelper?)?.getCookieConsentPayload()
            18 -> {
                val str = (target as UnicoFaceAuthViewModel).repository.getString()
                // A null string from the repository becomes empty, so this branch never returns
                // null.
                str ?: ""
            }
            19 -> SelfExclusionEffect.ShowError((target as PostEnableSelfExclusionUseCase.Result.Error).message)
            20 -> {
                (target as SelfExclusionView).requestExclusion()
                Unit
            }
            21 -> {
                val eventActionsDialog = target as EventActionsDialog
                // Throws ClassCastException if the factory returns anything other than a
                // LoadingDialog.
                eventActionsDialog.progressDialogFactory.invoke(eventActionsDialog.context) as LoadingDialog
            }
            22 -> {
                (target as HighlightsFragment).trackBetMentorOpen()
                Unit
            }
            // True only while the fragment is attached to an activity.
            23 -> (target as LeagueFragment).activity != null
            24 -> (target as LiveEventFragment).activity != null
            25 -> {
                val sbMissionDetailsFragment = target as SbMissionDetailsFragment
                sbMissionDetailsFragment.detailsAnalytics.trackAction(SbMissionsAnalytics.DetailsAnalytics.AnalyticsAction.CLOSE)
                sbMissionDetailsFragment.offersShellViewModel.handleCommand(ShellCommand.Exit)
                Unit
            }
            26 -> {
                val betslipConfigurationDto: BetslipConfigurationDto? =
                    (target as DecimalInputFilter).localConfiguration.getConfig().betslipConfiguration
                // Falls back to 2 decimals when there is no betslip configuration.
                if (betslipConfigurationDto != null) betslipConfigurationDto.maximumStakeDecimals else 2
            }
            27 -> {
                (target as EventActionsViewModel.ActionRunnable).run()
                Unit
            }
            28 -> toJerseyColor(target as String)
            else -> {
                // True only for a bets screen that shows open bets with a stream open. A null
                // state value or any other screen gives false.
                var isStreamOpen = false
                val value = (target as State<*>).value as MyBetsState?
                if (value is MyBetsState.BetsScreen) {
                    val betListState = value.betListState
                    if (betListState is BetListState.OpenBets && betListState.activeStreamsState is StreamState.StreamOpen) {
                        isStreamOpen = true
                    }
                }
                isStreamOpen
            }
        }
    }
}
