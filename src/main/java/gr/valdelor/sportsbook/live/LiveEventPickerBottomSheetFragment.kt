/*
 * Shows a bottom sheet listing the live events of one sport so the user can pick one.
 * onViewCreated reads the event and sport ids from the arguments, builds a
 * LiveEventPickerViewModel for that sport, attaches the adapter to the recycler view, observes the
 * events and loading flows, and finally subscribes. Teardown is split in two: onDestroyView clears
 * the adapter items and drops the binding, while onDismiss releases the adapter and cancels the
 * view model's subscription.
 */
package gr.valdelor.sportsbook.live

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import casino.controllers.ActionCallback
import casino.fragments.BottomSheetShowListener
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrinix.utils.datetime.LocalTimeZoneProvider
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.image_processing.ImageUtilsIf
import arch.observeWithDefaultContext
import gr.valdelor.sportsbook.adapters.LiveEventPickerAdapter
import gr.valdelor.sportsbook.adapters.SwitchLambda
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
import gr.valdelor.sportsbook.databinding.BottomSheetLiveEventPickerBinding
import gr.valdelor.sportsbook.helpers.SportsbookSettingsHelper
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel
import javax.inject.Inject

class LiveEventPickerBottomSheetFragment : Hilt_LiveEventPickerBottomSheetFragment() {

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var networkServiceController: SportsbookApi

    @Inject
    lateinit var helper: SportsbookSettingsHelper

    @Inject
    lateinit var viewModelFactory: LiveEventPickerViewModel.ViewModelCreator

    @Inject
    lateinit var localConfiguration: TerritoryManager

    @Inject
    lateinit var getLocalTimeZoneUseCase: LocalTimeZoneProvider

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    var binding: BottomSheetLiveEventPickerBinding? = null
    var adapter: LiveEventPickerAdapter? = null

    var isRefreshing = false
    lateinit var liveEventPickerViewModel: LiveEventPickerViewModel
    private lateinit var liveEventDetailsViewModel: LiveEventDetailsViewModel

    var sportId: String = ""
    private var eventId: String = ""

    /**
     * The dialog from the superclass gets a BottomSheetShowListener and is cast to
     * BottomSheetDialog, so the cast throws if the superclass returns any other dialog type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(2))
        } as BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated through a themed inflater with the KDS dark style, with no parent
        // and no attach, so the dialog adds the returned view itself.
        val view = layoutInflater.inflateWithTheme(
            resource = R.style.AppTheme_NoActionBar_KDS_Dark,
            themeDataStoreHelper = themeDataStoreHelper,
            false
        ).inflate(R.layout.bottom_sheet_live_event_picker, null, false)
        // The binding is nullable so it can be dropped in onDestroyView, and later code reaches it
        // only through safe calls.
        binding = BottomSheetLiveEventPickerBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        // The view hierarchy goes away here while the fragment instance can outlive it, so the
        // list items and the binding are released now.
        adapter?.items?.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This needs onViewCreated to have run, because liveEventPickerViewModel is lateinit and
        // is only assigned there.
        adapter?.release()
        liveEventPickerViewModel.unsubscribe()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become empty strings, and an empty sportId is passed to the view model
        // unchanged.
        eventId = arguments?.getString("event_id").orEmpty()
        sportId = arguments?.getString("sport_id").orEmpty()
        isRefreshing = false
        binding?.apply {
            // A tap on vSpace closes the sheet.
            vSpace.setOnClickListener {
                dismiss()
            }
        }

        // The factory carries sportId, but ViewModelProvider returns the existing instance for
        // this owner on later calls, so the sportId from the first creation stays in effect.
        liveEventPickerViewModel =
            ViewModelProvider(this, LiveEventPickerViewModel.ViewModelFactory(viewModelFactory, sportId)).get(LiveEventPickerViewModel::class.java)
        // This view model is scoped to the parent fragment, so it is shared with the parent, and
        // requireParentFragment throws if this fragment has no parent.
        liveEventDetailsViewModel = ViewModelProvider(requireParentFragment()).get(LiveEventDetailsViewModel::class.java)
        // Passing eventId as current gives the adapter the event that is already open.
        adapter = LiveEventPickerAdapter(
            imageUtils = imageUtils,
            listener = androidx.credentials.p(this, 2),
            current = eventId,
            networkServiceControllerIf = networkServiceController,
            themeDataStoreHelper = themeDataStoreHelper,
            localConfiguration = localConfiguration,
            getLocalTimeZoneUseCase = getLocalTimeZoneUseCase
        )
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManagerWrapper(context, ActionCallback(this@LiveEventPickerBottomSheetFragment, 7))
            adapter = this@LiveEventPickerBottomSheetFragment.adapter
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // even if the sheet has not been dismissed.
        liveEventPickerViewModel.events.observeWithDefaultContext(
            viewLifecycleOwner,
            SwitchLambda(this, 11)
        )

        liveEventPickerViewModel.loadingState.observeWithDefaultContext(
            viewLifecycleOwner,
            DispatchingFunction1(this, 10)
        )

        binding?.recyclerView?.adapter?.registerAdapterDataObserver(
            LiveEventPickerAdapterObserver(this)
        )

        // Subscribing comes last, after the observers are attached; because both flows are
        // StateFlows, the latest value still reaches the observers.
        liveEventPickerViewModel.subscribe()
    }
}
