/*
 * Fragment for a campaign details screen: it builds a campaign-specific view model from its
 * arguments, renders the toolbar and background image, and reacts to view-model flows with loader
 * fades, info dialogs, a one-time slide-in of the modal, navigation and a bet slip replace prompt.
 * onCreate has to assign campaignId and viewModel before any view code reads them. onResume and
 * onPause together restart and stop the countdown and set or clear the bet slip's analytics page
 * type. Login redirection passes through seriViewModel, which is shared across the seri_navigation
 * graph.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import BranoLio.ui.getTimeLeftTillFinish
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import common.helpers.RewardsHelper
import common.helpers.animateFade
import common.helpers.extensions.makeVisible
import common.helpers.extensions.navigateInDirection
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.startResourceAnimation
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetText
import gr.valdelor.sportsbook.databinding.FragmentMasterDetailsBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.seri.domain.BetSlipItemRemovedEv
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MasterDetailsFragment : Hilt_MasterDetailsFragment<MasterDetailsViewModel, FragmentMasterDetailsBinding>() {

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMasterDetailsBinding =
		FragmentMasterDetailsBinding::inflate

	@Inject
	lateinit var rewardsHelper: RewardsHelper

	@Inject
	lateinit var imageUtils: ImageUtilsIf

	@Inject
	lateinit var chronos: RelativeDateFormatter

	@Inject
	lateinit var betslip: BetSlip

	@Inject
	lateinit var viewModelProviderFactory: ViewModelProvider.Factory

	/**
	 * Generated navigation arguments, supplying campaignId when no "campaign_id" argument exists,
	 * plus the campaign title and image.
	 */
	private val campaignArgs: MasterDetailsFragmentArgs by navArgs()

	@Inject
	lateinit var viewModelFactory: MasterDetailsViewModel.MasterDetailsViewModelAssistedFactory

	/**
	 * Assigned only in onCreate, so reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	override lateinit var viewModel: MasterDetailsViewModel

	/**
	 * Shared with navigateToWinners, which forwards it to the winners screen.
	 */
	lateinit var campaignId: String

	/**
	 * Belongs to the fragment instance, not its view, so the slide-in plays at most once even if
	 * the view is recreated.
	 */
	private var slideAnimationPlayed = false

	/**
	 * Lives as long as the seri_navigation graph, so every fragment in that graph gets the same
	 * instance.
	 */
	override val seriViewModel: SeriViewModel by navGraphViewModels(R.id.seri_navigation) { viewModelProviderFactory }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// An explicit "campaign_id" argument takes precedence over the generated navigation
		// argument.
		arguments?.getString("campaign_id")?.let { campaignId = it }
		if (!this::campaignId.isInitialized) { campaignId = campaignArgs.campaignId }
		val factory = MasterDetailsViewModel.MasterDetailsViewModelFactory(viewModelFactory, campaignId, campaignArgs.campaignTitle, campaignArgs.campaignImage)
		// Scoped to this fragment, so the same view model survives configuration changes, and the
		// factory arguments only matter on first creation.
		viewModel = ViewModelProvider(this, factory)[MasterDetailsViewModel::class.java]
	}

	override fun onPause() {
		super.onPause()
		// The countdown stops while paused, and onResume restarts it through triggerCountDownView.
		viewModel.stopCountdown()
		betslip.analyticsPageType = null
	}

	override fun onResume() {
		super.onResume()

		with(viewModel) {
			// This only runs on resumes after the first, since isRetrying becomes true at the end
			// of the first qualifying pass, and only when an end time is known and the modal is
			// open or being edited.
			if (endTimeMillis != 0L && isRetrying &&
				(userProgressModalState.value.displayingStatus == MasterUserModalStatus.OPEN_NOT_SUBMITTED ||
				userProgressModalState.value.displayingStatus == MasterUserModalStatus.OPEN_SUBMITTED ||
				userProgressModalState.value.displayingStatus == MasterUserModalStatus.EDIT_SUBMISSION)) {

				val timeLeftTillFinish = timerWrapper.getTimeLeftTillFinish(endTimeMillis)
				// For example, an end time five seconds in the past gives zero or less, so the
				// countdown is shown as 0, the status popup appears and the screen data is
				// reloaded.
				if (timeLeftTillFinish <= 0L) {
					updateCountDownTime(0L)
					popUpDisplay(userProgressModalStateView.value.displayingStatus.popUp)
					displayLoader()
					retrieveScreenData(true)
				} else {
					triggerCountDownView(timeLeftTillFinish)
				}
			}
			// Data is refetched unless the modal is open unsubmitted, being edited, won or lost.
			// On the first pass true is passed, and later passes send false.
			if (userProgressModalState.value.displayingStatus != MasterUserModalStatus.EDIT_SUBMISSION &&
				userProgressModalState.value.displayingStatus != MasterUserModalStatus.OPEN_NOT_SUBMITTED &&
				userProgressModalState.value.displayingStatus != MasterUserModalStatus.WON &&
				userProgressModalState.value.displayingStatus != MasterUserModalStatus.LOST) {
				retrieveScreenData(!isRetrying)
				if (isRetrying.not()) isRetrying = true
			}
		}
		betslip.analyticsPageType = AnalyticsPageType.MASTER
	}

	private fun slideIn() {
		// Guards against replaying the animation each time slideAnimationState emits true.
		if (!slideAnimationPlayed) {
			slideAnimationPlayed = true
			binding.composeViewModal.makeVisible()
			R.anim.slide_bottom_to_up.startResourceAnimation(binding.composeViewModal)
		}
	}

	override fun initViews() {
		campaignArgs.run {
			loadBackgroundImage(campaignImage)
		}
		binding.headerToolbar.toolbar.also {
			it.setNavigationOnClickListener { findNavController().navigateUp() }
			it.navigationIcon?.setVisible(true, true)
		}
		binding.headerToolbar.fragmentTitle.text = campaignArgs.campaignTitle

		// The Compose views are disposed when the view tree's lifecycle is destroyed, not when the
		// fragment's is, which avoids leaking compositions across view recreation.
		binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,)
		binding.composeView.setContent { }
		binding.composeViewModal.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,)
		binding.composeViewModal.setContent { }

		binding.guestViewComp.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,)
		binding.guestViewComp.setContent { }
	}

	override fun initObservers() {
		// These two collectors run in the view lifecycle scope until the view is destroyed, unlike
		// the ones below that are wrapped in repeatWithLifecycle.
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.nameState.collect {
				binding.headerToolbar.fragmentTitle.text = it
			}
		}
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.campaignImageView.collect {
				loadBackgroundImage(it)
			}
		}

		repeatWithLifecycle(Lifecycle.State.STARTED) {
			launch {
				// A fade of 350 ms starts only when the requested state differs from the current
				// visibility, so repeated emissions don't restart the animation.
				viewModel.loaderEventsView.collect { show ->
					if (binding.proccessLoader.visibility != View.VISIBLE && show) {
						binding.proccessLoader.animateFade(true, null, null, 350)
					} else if (!show && binding.proccessLoader.visibility == View.VISIBLE) {
						binding.proccessLoader.animateFade(false, null, null, 350)
					}
				}
			}
			launch {
				viewModel.displayingInfoEvents.collect {
					rewardsHelper.showInfoDialog(requireContext(), it)
				}
			}
			launch {
				viewModel.slideAnimationState.collect {
					if (it) slideIn()
				}
			}
			launch {
				viewModel.scrollEventsView.collect {
					findNavController().h()
				}
			}
			launch {
				viewModel.winnersEventsView.collect {
					navigateToWinners()
				}
			}
			launch {
				// receiveAsFlow hands each channel element to exactly one collector, so a
				// redirection is consumed only once.
				seriViewModel.redirectionChannel.receiveAsFlow().collect {
					viewModel.onUserLoggedIn(it)
				}
			}
			launch {
				viewModel.loginEventsView.collect {
					seriViewModel.navigateToLogin(it)
				}
			}
			launch {
				viewModel.registerEventsView.collect {
					seriViewModel.navigateToRegister()
				}
			}

			launch {
				viewModel.betSlipAdditionEventsView.collect {
					// Null emissions are ignored, and only real removal events open the prompt.
					if (it != null) showReplaceConfirmation(it)
				}
			}
		}
	}

	private fun loadBackgroundImage(imageUrl: String) {
		// Shared by initViews, which uses the argument image, and by the campaignImageView
		// collector, which uses later images. Both cross-fade into the background.
		imageUtils.loadWithOptions(
			requireContext(),
			binding.backgroundImage,
			ImageUtilsInput.Builder(imageUrl).setTransition(ImageUtilsIf.Transition.CROSS_FADE).build()
		)
	}

	private fun navigateToWinners() {
		// The winners screen receives this fragment's resolved campaignId, which may come from the
		// "campaign_id" argument rather than navArgs.
		val action = MasterDetailsFragmentDirections.actionMasterDetailsFragmentToMasterWinnersFragment().apply {
				this.campaignId = this@MasterDetailsFragment.campaignId
				this.campaignImage = campaignArgs.campaignImage
			}
		findNavController().navigateInDirection(action)
	}

	private fun showReplaceConfirmation(trigerringEvent: BetSlipItemRemovedEv) {
		// The bottom sheet is shown on the parent fragment manager. The view model is only
		// notified if the user confirms, receiving the same event that opened the sheet.
		BottomSheetMessageFragment.Launcher.show(
			parentFragmentManager,
			BottomSheetText.Res(R.string.betslip___message_existing_selections_title),
			BottomSheetText.Res(R.string.betslip___message_existing_selections_replace),
			BottomSheetText.Res(R.string.cancel),
			BottomSheetText.Res(R.string.bets___rebet_not_empty_betslip_message),
		) {
			viewModel.onReplaceConfirmed(trigerringEvent)
		}
	}
}
