/*
 * Turns each MissionDetailsEffect from the mission details view model into a side effect on the
 * hosting CasinoMissionDetailsFragment, such as status bar tinting, sharing, finishing,
 * navigation, login or toasts. It holds no state of its own. It works entirely through the
 * fragment's public fields: detailsViewModel, offersShellViewModel, deepLinkJavascript and the
 * optional offersEntryPoint sheet controller. Where a branch depends on offersEntryPoint, that
 * part does nothing when it is null. Embedded versus standalone mode decides whether deep links go
 * through the JavaScript bridge or through the offers shell.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package casino.fragments

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import arch.navigation_actions.utils.panel.PanelType
import casino.viewModels.GameEntryPointViewModel
import casino.viewModels.missions.details.MissionDetailsEffect
import casino.viewModels.missions.details.CasinoMissionWidgetUiModel
import casino.widgets.game_offers_entry_point.InnerSheetController
import casino.widgets.game_offers_entry_point.WidgetHeaderData
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointCasinoMissionItem
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.enums.getColorFromView
import common.fragments.GenericGamesContainerFragment
import common.helpers.extensions.navigateInDirection
import common.helpers.extensions.shareTextFromFragment
import common.viewmodels.offersShell.OffersShellCommand
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import gr.valdelor.sportsbook.ActionGoToOfferGamesFragment
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import kotlinx.coroutines.flow.FlowCollector
import kotlin.ranges.coerceIn

/**
 * Bound to one fragment and keeps only that reference, so every effect acts on the fragment that
 * started the collection.
 */
class DetailsStateCollector(
    private val fragment: CasinoMissionDetailsFragment
) : FlowCollector<MissionDetailsEffect> {

    override suspend fun emit(value: MissionDetailsEffect) {
        when (value) {
            is MissionDetailsEffect.BackgroundTintEffect -> {
                // The effect's color is treated as a magnitude rather than an ARGB value; at zero
                // the branch returns early, so neither the status bar nor the entry point
                // visibility is touched.
                val alpha = value.color
                if (alpha == 0) {
                    return
                }
                // Without a view the status bar is left unchanged, but the entry point visibility
                // below is still updated.
                fragment.view?.let { view ->
                    val setColor: (Int) -> Unit = { color ->
                        fragment.activity?.window?.statusBarColor = color
                    }
                    val argbEvaluator = ArgbEvaluator()
                    // Turns the magnitude into a blend fraction clamped to 0..1. For example, 375
                    // gives 0.5, a colour midway between the subtle gradient start and the layout
                    // background, while 750 or more gives the layout background alone.
                    val transpWhite = alpha / 750f
                    val fadeIn =
                        argbEvaluator.evaluate(
                            transpWhite.coerceIn(0F, 1F),
                            MaterialColors.getColor(view, R.attr.bgGradientPrimarySubtleStart),
                            MaterialColors.getColor(view, R.attr.bgLayout)
                        ) as Int
                    setColor(fadeIn)
                }

                // Shown only above 150: a value of 151 shows the entry point and 150 hides it.
                fragment.offersEntryPoint?.visible = alpha > 150
            }

            is MissionDetailsEffect.ShareEffect -> {
                fragment.shareTextFromFragment(
                    shareSubject = value.subject, shareMessage = value.text
                )
            }

            MissionDetailsEffect.FinishEffect -> fragment.finishIfNoBackStack()

            is MissionDetailsEffect.NavigateToGameEffect -> {
                // The mission id comes from the view model and the provider id from the effect.
                ActionGoToOfferGamesFragment(
                    fragment.detailsViewModel.casinoMissionId,
                    value.providerId
                ).let { dialogaction ->
                    fragment.findNavController().navigateInDirection(dialogaction)
                }
            }

            is MissionDetailsEffect.ShowOffersEffect -> {
                fragment.offersEntryPoint?.let { entryPoint ->
                    val missionId = fragment.detailsViewModel.casinoMissionId
                    val providerId = value.providerId
                    val dialog = entryPoint.sheet
                    val widgetStates = dialog.widgetStates
                    // Rewrites this screen's header entry with its previous title, or an empty
                    // one, plus the entry point's current colour and visibility.
                    widgetStates[CasinoMissionDetailsFragment::class.java.name] =
                        WidgetHeaderData(
                            widgetStates[CasinoMissionDetailsFragment::class.java.name]?.title
                                ?: "", entryPoint.color, entryPoint.visible
                        )

                    // While the sheet has no binding, nothing is pushed, even though the outer
                    // header entry has already been rewritten.
                    dialog.binding?.let { binding ->
                        widgetStates[CasinoMissionInnerFragment::class.java.name] =
                            WidgetHeaderData(dialog.getString(R.string.casino_missions___inner_screen_title),
                                getColorFromView(R.attr.bgLayout, binding.root),
                                true)

                        // The inner fragment is marked as shown in a widget, forced to a dark
                        // theme, and given a controller that wraps this same sheet.
                        val f = CasinoMissionInnerFragment().apply {
                            arguments = bundleOf(
                                "ARG_CASINO_MISSION_ID" to missionId,
                                "ARG_PROVIDER_ID" to providerId,
                            ).apply {
                                putBoolean("ARG_IN_WIDGET", true)
                            }

                            // requireArguments returns the bundle just assigned, so this flag sits
                            // next to the mission id, provider id and widget flag.
                            requireArguments().putBoolean("force_dark_theme", true)
                            bottomSheetRef = InnerSheetController(dialog)
                        }
                        // The inner page is added, not replaced, and pushed on the back stack, so
                        // popping it reveals the details underneath; commitAllowingStateLoss lets
                        // the transaction run even after state is saved, and the page is then not
                        // restored.
                        dialog.childFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_right_in,
                                R.anim.slide_left_out,
                                R.anim.slide_right_in,
                                R.anim.slide_left_out
                            )
                            .add(binding.fragmentContainer.id, f, f.fragmentTag).addToBackStack(null)
                            .commitAllowingStateLoss()
                    }
                }
            }

            is MissionDetailsEffect.DeepLinkEffect -> {
                // Embedded screens hand the URL to the JavaScript bridge and dismiss the offers
                // sheet; if the sheet's content host is a games container, they also run its back
                // handling with false. Standalone screens let the offers shell open the link.
                if (fragment.detailsViewModel.isEmbedded) {
                    fragment.deepLinkJavascript.navigateTo(value.url)
                    fragment.offersEntryPoint?.let {
                        it.sheet.let { sheet ->
                            sheet.dismiss()
                            val hostFragment = sheet.contentHost?.container
                            if (hostFragment is GenericGamesContainerFragment) {
                                GenericGamesContainerFragment.handleBackPress(hostFragment, false)
                            }
                        }
                    }
                } else {
                    fragment.offersShellViewModel.onEvent(OffersShellCommand.OpenDeepLink(value.url))
                }
            }

            is MissionDetailsEffect.ProgressUpdate -> {
                // When the entry point's view model has a selected mission, optInEvents receives
                // an opt-in item with that mission's id, position and the new progress; with no
                // entry point or no selection, only the refetch below runs.
                fragment.offersEntryPoint?.let { sheet ->
                    val progress = value.progress
                    val host = sheet.host.fragment

                    host.viewModel.let { vm ->
                        vm.selectedMission?.let {
                            vm.optInEvents.value =
                                GameEntryPointViewModel.OptInEvent.CasinoMissionOptIn(
                                    GameEntryPointCasinoMissionItem(
                                        it.id, it.position, casinoMissionUiModel =
                                            CasinoMissionWidgetUiModel(progress = progress)
                                    )
                                )
                        }
                    }
                }
                // Runs on every progress update, with or without an offers sheet.
                fragment.offersShellViewModel.onEvent(OffersShellCommand.TriggerRefetchData(PanelType.OFFERS))
            }

            // Hosts that are not a BaseActivity ignore the login request.
            MissionDetailsEffect.LoginEffect -> (fragment.activity as? BaseActivity)?.loginWithoutRedirection()
            is MissionDetailsEffect.ShowToastEffect -> ToastPresenter.showError(
                fragment.context,
                12,
                fragment.resources.getString(value.messageRes)
            )
        }
    }
}
