/*
 * Shows the calendar screen: the fragment inflates a themed container, renders CalendarScreen in
 * its Compose view and forwards user and lifecycle events to CalendarViewModel as CalendarIntent
 * values. That view model is built through an assisted Hilt factory fed by the "entryInfo"
 * argument, while OffersShellViewModel is shared with the hosting activity. While the view is
 * started, one coroutine turns CalendarEffect values into navigation, sharing, toasts or activity
 * changes, and another pushes the shell's canNavigateUp flag into the calendar state. Back presses
 * go to the view model, which answers with effects.
 */
package calendar.v3.presentation.screens

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import casino.activities.TournamentActivity
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.applyStatusBarColorFromView
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.shareTextFromFragment
import common.viewmodels.offersShell.OffersShellViewModel
import common.viewmodels.offersShell.ShellCommand
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.ComposeContainerBinding4 as ComposeContainerBinding
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment() {

    /**
     * The owner is the fragment itself, so the calendar view model lives in the fragment's store
     * and is cleared with the fragment, unlike the activity-scoped shell view model.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Hilt passes its generated CalendarViewModelFactory as the receiver, and the lambda hands it
     * to createViewModel together with this fragment.
     */
    private val creationCallback: CalendarViewModel.CalendarViewModelFactory.() -> CalendarViewModel =
        { createViewModel(this@CalendarFragment, this) }

    internal val viewModel: CalendarViewModel by ViewModelLazy(
        CalendarViewModel::class,
        { owner.viewModelStore },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    ) {
        // The creation extras carry creationCallback, so Hilt's factory builds the view model
        // through the assisted factory on first access of viewModel.
        defaultViewModelCreationExtras.withCreationCallback<CalendarViewModel.CalendarViewModelFactory>(creationCallback)
    }

    /**
     * Uses the activity's store and factory, so every fragment in the same activity gets one
     * shared instance; requireActivity throws if this is first read before the fragment is
     * attached.
     */
    private val offersShellViewModel: OffersShellViewModel by ViewModelLazy(
        OffersShellViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * Nullable so the view hierarchy can be released in onDestroyView while the fragment instance
     * itself lives on.
     */
    private var binding: ComposeContainerBinding? = null

    @Inject
    lateinit var helper: ThemeDataStoreHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started, and removes it when the fragment is destroyed; while active it
        // replaces the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.onEvent(CalendarIntent.OnBackPressed)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComposeContainerBinding.inflate(
            layoutInflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, helper, false)
        )
        // Safe to assert here because binding was assigned on the previous statement.
        return binding!!.rootLayout
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the tournament activity or from a login
        // refresh, so the view model can refresh its state each time.
        viewModel.onEvent(CalendarIntent.OnScreenResumed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStatusBarColorFromView(view, R.attr.bgDialogAlt)

        binding?.composeView?.apply {
            // Ties the composition to the view tree lifecycle, so it is disposed together with the
            // fragment's view rather than on detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                CalendarScreen(
                    state = viewModel.screenState,
                    sendEvent = viewModel::onEvent,
                    setupTimerWatcher = {
                        viewModel.setupTimerWatcher()
                    },
                    getCurrentTimeMillis = { viewModel.timerWrapper.currentTimeMillis() },
                    context = requireContext()
                )
            }
        }

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // receiveAsFlow hands each effect to a single receiver once, so one-off effects
                // such as toasts are not replayed when collection restarts.
                viewModel.effectChannel.receiveAsFlow().collect { effect ->
                    when (effect) {
                        is CalendarEffect.Navigate -> {
                            // URL navigation is delegated to the shared shell view model instead
                            // of being handled inside this fragment.
                            offersShellViewModel.onEvent(ShellCommand.Navigate(effect.url))
                        }
                        is CalendarEffect.NavigateBack -> finishIfNoBackStack()
                        is CalendarEffect.Close -> activity?.finish()
                        is CalendarEffect.Share -> shareTextFromFragment(
                            effect.url,
                            getString(R.string.calendar_v3__title),
                            null
                        )
                        is CalendarEffect.ShowToast -> ToastPresenter.showError(
                            context = context,
                            inset = 12,
                            text = effect.uiText.getText(context)
                        )
                        is CalendarEffect.NavigateToLogin -> refreshBaseActivity()
                        is CalendarEffect.NavigateToTournament -> {
                            // The tournament screen is a separate activity, and its id travels in
                            // the extras under the "id" key.
                            val intent = Intent(context, TournamentActivity::class.java)
                            val b = Bundle()
                            b.putString("id", effect.tournamentId)
                            intent.putExtras(b)
                            startActivity(intent)
                            // Slides the new activity in from the right while this one holds
                            // still.
                            activity?.overridePendingTransition(
                                R.anim.slide_right_in,
                                R.anim.slide_hold
                            )
                        }
                    }
                }
            }

            launch {
                // Each shell state emission forwards its canNavigateUp value, so the calendar's
                // back button follows the shell's ability to navigate up.
                offersShellViewModel.stateFlow
                    .map { it.canNavigateUp }
                    .collect { canNavigateUp ->
                        viewModel.onEvent(CalendarIntent.ShowBackButton(canNavigateUp))
                    }
            }
        }

    }

    companion object {
        // Builds the view model for the calendar id from the "entryInfo" argument, or an empty id.
        internal fun createViewModel(
            fragment: CalendarFragment,
            factory: CalendarViewModel.CalendarViewModelFactory
        ): CalendarViewModel {
            // The typed getParcelable(key, Class) overload exists from API 33; older devices fall
            // back to the deprecated generic overload.
            val calendarEntryInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.arguments?.getParcelable("entryInfo", CalendarEntryInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                fragment.arguments?.getParcelable<CalendarEntryInfo>("entryInfo")
            }
            return factory.create(calendarEntryInfo?.calendarId ?: "")
        }
    }
}
