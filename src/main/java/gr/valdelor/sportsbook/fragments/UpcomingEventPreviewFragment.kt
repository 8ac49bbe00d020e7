/*
 * Shows a quick preview of one upcoming event as an overlay. newInstance stores the event as JSON
 * in the arguments. onCreateView reads it back, builds the top section view and the markets list,
 * binds the event and asks the network controller for its top markets. Close clicks, details
 * clicks and view destruction are passed to mListener. The top section's listener is registered in
 * onStart and removed in onStop.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.betano.sportsbook.R

import common.dependencyinjection.ViewComponentFactory
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.views.preeventtopsection.PreEventTopSectionView
import common.widgets.ClickableFrameLayout

import com.betano.sportsbook.R.id as ViewIds
import gr.valdelor.sportsbook.adapters.UpcomingEventMarketsAdapter
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.PerPlayerSelectionViewModel

class UpcomingEventPreviewFragment : BaseFragment(),
        PreEventTopSectionView.Listener {

    /**
     * These fields are filled by the inject call in onAttach. onCreateView reads them, so
     * injection must have happened before the view is built.
     */
    lateinit var viewFactory: ViewComponentFactory
    lateinit var imageUtils: ImageUtilsIf
    lateinit var networkServiceController: NetworkServiceController
    private lateinit var adapter: UpcomingEventMarketsAdapter
    private lateinit var rootView: View
    private lateinit var mTopSectionView: PreEventTopSectionView
    lateinit var pushNotificationHelper: PushNotificationHelper

    companion object {
        /**
         * The event goes through Gson into a "event" string argument, so onCreateView can rebuild
         * it from the arguments.
         */
        fun newInstance(event: EventDto): UpcomingEventPreviewFragment {
            val args = Bundle().apply {
                val gson = Gson()
                val eventJson = gson.toJson(event)
                putString("event", eventJson)
            }

            val fragment = UpcomingEventPreviewFragment().apply {
                arguments = args
            }

            // The overlay flag is set on the fragment before it is returned.
            fragment.setShowAsOverlay(true)
            return fragment

        }
    }

    interface Listener {
        fun onDetails(event: EventDto)

        fun onClose()
        fun onViewDestroyed()
    }

    /**
     * The host must assign this before the user clicks close or details and before the view is
     * destroyed. Otherwise the lateinit read throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: Listener

    /**
     * This is assigned in onCreateView. fetchMarketData and onDetailsClick read it, so neither may
     * run before the view is created.
     */
    lateinit var event: EventDto

    override fun onAttach(context: Context) {
        // The cast is a safe cast. If the activity is not a DiActivityComponent, injection is
        // skipped and the lateinit fields stay unset, so onCreateView then throws.
        super.onAttach(context)
        (activity as? DiActivityComponent)?.getActivitySubcomponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.upcoming_event_quick_preview, container, false)
        setScreenName("UpcomingEventsPreview")
        adapter = UpcomingEventMarketsAdapter(context, viewFactory, getDependencies().getMarketsHelper(), networkServiceController, pushNotificationHelper)

        // The view is created against the top section container and is added to that same
        // container just below.
        mTopSectionView = getDependencies().getViewFactory().createPreEventTopSectionView(
                rootView.findViewById(ViewIds.topSectionContainer),
                imageUtils,
                null,
                this
        )

        val topSectionContainer = rootView.findViewById<FrameLayout>(ViewIds.topSectionContainer)
        topSectionContainer.addView(mTopSectionView.getRootView())
        rootView.findViewById<RecyclerView>(ViewIds.marketsRecyclerView).layoutManager = LinearLayoutManager(context)
        rootView.findViewById<RecyclerView>(ViewIds.marketsRecyclerView).adapter = adapter

        val gson = Gson()
        // Rebuilds the EventDto from the JSON that newInstance stored. This must run before
        // bindEvent and fetchMarketData, which both read the event.
        event = gson.fromJson(arguments?.getString("event"), EventDto::class.java)

        mTopSectionView.bindEvent(event)
        fetchMarketData()
        rootView.findViewById<ImageView>(ViewIds.closeButton).setOnClickListener { onCloseClick(it) }
        rootView.findViewById<ClickableFrameLayout>(ViewIds.detailsContainer).setOnClickListener({ onDetailsClick(it) })

        return rootView
    }

    /**
     * Requests the top markets using the event's id and its sport id. On success, the handler
     * passes the response's event to the adapter. The failure handler is empty, so on an error the
     * list keeps whatever it already shows.
     */
    private fun fetchMarketData() {
        val eventId = event.eventId
        val sportId = event.sportId


        networkServiceController.getTopMarketsForEvent(eventId, sportId,
                { events ->
                    adapter.updateMarkets(events.event)
                },
                { })
    }


    /**
     * The listener is told only after the base class has torn down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mListener.onViewDestroyed()
    }

    private fun onCloseClick(v: View) {
        mListener.onClose()
    }

    private fun onDetailsClick(v: View) {
        mListener.onDetails(event)
    }

    /**
     * Registering here and unregistering in onStop means the top section calls back only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        mTopSectionView.registerListener(this)
    }

    override fun onStop() {
        super.onStop()
        mTopSectionView.unregisterListener(this)
    }

    /**
     * Both listener callbacks do nothing in this fragment.
     */
    override fun onTopSectionUpdated() {

    }

    override fun onSelectionChanged(selectionViewModel: PerPlayerSelectionViewModel) {
    }
}
