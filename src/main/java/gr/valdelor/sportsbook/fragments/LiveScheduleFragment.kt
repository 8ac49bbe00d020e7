/*
 * Lists live events in a RecyclerView, showing either all live events or only streamed ones,
 * depending on the isStreamOnlyList argument set by newInstance and read in onCreate. The view
 * model comes from the activity-scoped ViewModelProvider, so fragments of the same activity share
 * one instance, first built with the injected NetworkServiceController. onViewCreated obtains the
 * view model, then creates the adapter, and only then starts observing; each emitted list replaces
 * the adapter's events. Tapping an event forwards it to the view model's selectEvent.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R

import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.adapters.LiveScheduleAdapter
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.viewModels.LiveScheduleViewModel
import gr.valdelor.sportsbook.viewModels.factories.LiveScheduleViewModelFactory

import javax.inject.Inject

class LiveScheduleFragment : BaseFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var liveScheduleAdapter: LiveScheduleAdapter
    private lateinit var liveScheduleViewModel: LiveScheduleViewModel
    /**
     * Defaults to false, meaning the full live list.
     */
    private var isStreamOnlyList: Boolean = false

    @Inject
    lateinit var networkServiceController: NetworkServiceController

    companion object {
        fun newInstance(isStreamOnlyList: Boolean) = LiveScheduleFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isStreamOnlyList", isStreamOnlyList)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection must complete before onViewCreated passes networkServiceController to the view
        // model factory.
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).fragmentSubcomponent()?.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both fall back to the full live list.
        isStreamOnlyList = arguments?.getBoolean("isStreamOnlyList", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        trackScreenView("LiveSchedule")
        val rootView = inflater.inflate(R.layout.fragment_live_schedule, container, false) as ViewGroup
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory is used only when the activity holds no LiveScheduleViewModel yet; otherwise
        // the existing instance is returned unchanged.
        liveScheduleViewModel = ViewModelProvider(
            requireActivity(),
            LiveScheduleViewModelFactory(networkServiceController)
        ).get(LiveScheduleViewModel::class.java)
        // Initialize Views
        initRecyclerAndAdapter(view)

        // Observe ViewModel data here
        if (isStreamOnlyList) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not add a duplicate observer.
            liveScheduleViewModel.getLiveStreamEvents().observe(viewLifecycleOwner, { eventsList ->
                liveScheduleAdapter.setEvents(eventsList)
            })
        } else {
            liveScheduleViewModel.getLiveEvents().observe(viewLifecycleOwner, { eventsList ->
                liveScheduleAdapter.setEvents(eventsList)
            })
        }
    }

    private fun initRecyclerAndAdapter(view: View) {
        // Initialize RecyclerView and attach LiveScheduleAdapter
        recyclerView = view.findViewById(R.id.recycler_view_live_schedule)
        // The click lambda reads liveScheduleViewModel, which is assigned in onViewCreated before
        // this method runs.
        liveScheduleAdapter = LiveScheduleAdapter { event ->
            liveScheduleViewModel.selectEvent(event)
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = liveScheduleAdapter
    }
}
