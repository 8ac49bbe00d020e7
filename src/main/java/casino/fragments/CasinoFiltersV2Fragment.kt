/*
 * Shows the casino lobby filters as a Compose bottom sheet, backed by a view model built from a
 * FragmentParcel read out of the fragment arguments. bindView reads the parcel and creates the
 * view model through its assisted factory. It then renders sections, selected ids and result count
 * from the view model's state, and sends apply and clear events back to it. Each user action also
 * sends a LobbyFilterEvent to the injected analytics listener. View model effects show a
 * short-lived error notification, report section toggles, or open an info dialog. The info dialog
 * and onDismiss share shouldTrackClose, which decides whether closing the sheet is reported.
 */
package casino.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import casino.dialogs.CasinoInfoDialog
import casino.fragments.CasinoConfigurableBottomSheet.BottomSheetConfig
import casino.models.CasinoTab
import casino.viewModels.CasinoFiltersV2ViewModel
import com.betano.sportsbook.R
import com.google.gson.annotations.SerializedName
import com.selrinix.casino.model.filters.Filter
import com.selrinix.mvi.collectEffects
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.casinoLobbyFilter.LobbyFilterEvent
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.analytics.screenview.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.CasinoBottomSheetBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The sheet takes its layout behaviour from the configurable bottom sheet base and hands
 * orientation tracking to a factory built with the filters modal label.
 */
@AndroidEntryPoint
class CasinoFiltersV2Fragment : CasinoConfigurableBottomSheet<CasinoBottomSheetBinding>(),
    OrientationTracker by OrientationTrackingEventFactory(
        OrientationTrackingAnalytics.OrientationTrackingLabel.FiltersModal("Filters Modal")
    ) {

    /**
     * Built once per instance and exposed through sheetConfig; its fullHeight is passed to the
     * filters screen.
     */
    private val bottomSheetConfig = BottomSheetConfig(49, 0)

    override val sheetConfig get() = bottomSheetConfig

    /**
     * Assigned only in bindView, after the arguments parcel is found; if the parcel is missing,
     * bindView returns first and this stays uninitialised.
     */
    lateinit var viewModel: CasinoFiltersV2ViewModel

    /**
     * Type of filtersListener; its single method receives a list of Filter.
     */
    interface OnFiltersAppliedListener {
        fun onFiltersApplied(appliedFilters: List<Filter>)
    }

    /**
     * Filled by Hilt field injection before onCreateDialog runs, so the screen view event there
     * can use it.
     */
    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    var filtersListener: OnFiltersAppliedListener? = null

    /**
     * The last info dialog given a dismiss listener, compared by identity so that one dialog
     * instance is not given a second listener.
     */
    private var infoDialog: CasinoInfoDialog? = null

    // Turned off while the info dialog is shown, so that closing the sheet is not reported
    private var shouldTrackClose = true

    override fun inflateBinding(inflater: LayoutInflater) = CasinoBottomSheetBinding.inflate(layoutInflater)

    /**
     * Needs the parcel under the key "CasinoFiltersV2FragmentParcel"; without it nothing is bound
     * and no effects are collected.
     */
    override fun bindView(binding: CasinoBottomSheetBinding) {
        // API 33 and newer use the typed getParcelable overload, older versions the deprecated
        // untyped one; missing arguments or a missing key both end in the early return.
        val fragmentParcel = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("CasinoFiltersV2FragmentParcel", FragmentParcel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<FragmentParcel>("CasinoFiltersV2FragmentParcel")
            }
        } ?: return
        // withCreationCallback passes the parcel to the Hilt assisted factory. The provider
        // returns the instance already held in this fragment's view model store if there is one,
        // and the callback runs only when a new instance is created.
        viewModel = ViewModelProvider(
            store = viewModelStore,
            factory = defaultViewModelProviderFactory,
            defaultCreationExtras = defaultViewModelCreationExtras.withCreationCallback<CasinoFiltersV2ViewModel.Factory> { factory ->
                factory.create(fragmentParcel)
            },
        )[CasinoFiltersV2ViewModel::class]

        binding.compose.apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, so it does not outlive the sheet's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BetanoTheme(CasinoConfig.getCasinoFont()) {
                    // Collects only while the lifecycle is at least STARTED. Each new state
                    // recomposes this block, so the lambdas below capture the selectedIds and
                    // numberOfResults of the latest state.
                    val uiState by viewModel.uiState.stateFlow.collectAsStateWithLifecycle()
                    val sections = uiState.sections
                    val selectedIds = uiState.selectedIds
                    val numberOfResults = uiState.numOfResults

                    // The loading state comes from toDataState, which is told whether sections is
                    // empty. The content lambda receives the sections together with a callback
                    // that toggles a section by id, used by both the header and the trailing icon.
                    FiltersScreen(
                        state = DataLoadingState(
                            (uiState.toDataState(sections.isEmpty())),
                            { sections, onSectionClicked ->
                                FilterContent(
                                    expandableSections = sections,
                                    onHeaderClicked = { onSectionClicked(it.id) },
                                    trailingIcon = { expandableSection, onSectionClicked ->
                                        ExpandableIcon(
                                            onClick = { onSectionClicked(expandableSection.id) },
                                            showContent = expandableSection.showContent
                                        )
                                    },
                                    trayBody = { item ->
                                        Tray(
                                            modifier = Modifier
                                                .padding(UiDimens.dim8)
                                                .clip(UiShapes.round16),
                                            items = Tray.TrayItems(
                                                items = { items, _, onItemClick ->
                                                    items.forEach {
                                                        // An item is drawn as selected when its id is in the
                                                        // selectedIds of the current composition.
                                                        FilterableItem(
                                                            filterableItem = it,
                                                            iconImg = it.iconUrl,
                                                            isSelected = it.id in selectedIds,
                                                            onItemClick = { onItemClick(it) }
                                                        )
                                                    }
                                                },
                                                filterableItems = item.filterableItems
                                            ),
                                            filterableItemId = { it.id },
                                            onItemClick = { item, onSelectedIds ->
                                                if (item.id !in selectedIds) {
                                                    // Tapping toggles membership. With selectedIds
                                                    // holding 3 and 7, tapping item 7 passes a
                                                    // collection holding only 3 to onSelectedIds.
                                                    // Selecting is reported with SectionActionB and
                                                    // deselecting with SectionActionE, both labelled
                                                    // with the item title.
                                                    onSelectedIds(selectedIds + item.id)
                                                    analyticsEngine.onEvent(
                                                        LobbyFilterEvent(
                                                            eventCategory = LobbyFilterEvent.EventCategory,
                                                            eventLabel = item.title,
                                                            eventAction = LobbyFilterEvent.SectionActionB
                                                        )
                                                    )
                                                } else {
                                                    onSelectedIds(selectedIds - item.id)
                                                    analyticsEngine.onEvent(
                                                        LobbyFilterEvent(
                                                            eventCategory = LobbyFilterEvent.EventCategory,
                                                            eventLabel = item.title,
                                                            eventAction = LobbyFilterEvent.SectionActionE
                                                        )
                                                    )
                                                }
                                            }
                                        )
                                    },
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(UiColors.cardSlotSymbols)
                                        .padding(UiDimens.dim16)
                                )
                            },
                            sections
                        ),
                        numberOfResults = numberOfResults,
                        onApplyClick = {
                            analyticsEngine.onEvent(
                                LobbyFilterEvent(
                                    eventCategory = LobbyFilterEvent.EventCategory,
                                    eventLabel = LobbyFilterEvent.SeeResultsLabel,
                                    eventAction = LobbyFilterEvent.EventActionA,
                                    numberOfFilters = selectedIds.size.toString(),
                                    position = numberOfResults.toString()
                                )
                            )
                            viewModel.onEvent(
                                ApplyFiltersEvent(
                                    selectedIds = selectedIds.toSet()
                                )
                            )
                        },
                        onClearClick = {
                            analyticsEngine.onEvent(
                                LobbyFilterEvent(
                                    eventCategory = LobbyFilterEvent.EventCategory,
                                    eventLabel = LobbyFilterEvent.ClearFiltersLabel,
                                    eventAction = LobbyFilterEvent.EventActionA
                                )
                            )
                            viewModel.onEvent(ClearFiltersEvent(sections))
                        },
                        fullHeight = sheetConfig.fullHeight,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }

        // receiveAsFlow turns the channel into a flow in which each effect is received once.
        // collectEffects is given the fragment lifecycle and lifecycleScope to scope collection.
        viewModel.effectChannel.receiveAsFlow().collectEffects(
            lifecycle,
            lifecycleScope
        ) { effect ->
            when (effect) {
                is FetchFailure -> {
                    // The notification is inflated without a parent, filled with the effect's
                    // title and message, and added to notificationLl of the root binding.
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.notification, null)
                        .apply {
                            findViewById<TextView>(R.id.txt_message).text = effect.errorMessage
                            findViewById<TextView>(R.id.txtTitle).text = effect.errorTitle
                        }.let { view ->
                            getRootBinding().let { b ->
                                b.notificationLl.addView(view)
                                // Posted on the main looper, so the same view is taken out of
                                // notificationLl 3000 ms after it was added.
                                Handler(Looper.getMainLooper()).postDelayed({ b.notificationLl.removeView(view) }, 3000)
                            }
                        }
                }

                is SectionToggle -> {
                    // An expanded section is reported with SectionActionF and a collapsed one with
                    // SectionActionC, using the label supplied by the effect.
                    analyticsEngine.onEvent(
                        LobbyFilterEvent(
                            eventCategory = LobbyFilterEvent.EventCategory,
                            eventLabel = effect.eventLabel,
                            eventAction = if (effect.isExpanded) {
                                LobbyFilterEvent.SectionActionF
                            } else {
                                LobbyFilterEvent.SectionActionC
                            }
                        )
                    )
                }

                is InfoToggle -> {
                    // A dialog is shown on every InfoToggle, and each new one becomes
                    // infoDialog and gets the dismiss listener.
                    val dialog = requireActivity().showInfoDialog(
                        title = effect.title,
                        description = effect.description,
                        clickableDescription = effect.clickableDescription,
                        clickableDescriptionUrl = effect.clickableDescriptionUrl
                    )
                    // Makes onDismiss skip its close event from now on; only the dismiss listener
                    // below turns tracking back on.
                    shouldTrackClose = false
                    // If showInfoDialog returns the instance already stored, no listener is added
                    // again, so dismissing it reports the info close once.
                    if (infoDialog !== dialog) {
                        infoDialog = dialog
                        dialog.setOnDismissListener {
                            shouldTrackClose = true
                            // Dismissing the info dialog restores close tracking and reports the
                            // info close with ShieldInfoActionA.
                            analyticsEngine.onEvent(
                                LobbyFilterEvent(
                                    eventCategory = LobbyFilterEvent.EventCategory,
                                    eventLabel = LobbyFilterEvent.ShieldInfoActionA,
                                    eventAction = LobbyFilterEvent.EventActionA
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A screen view for the filters modal is sent each time the dialog is created, before the base
     * class builds it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        analyticsEngine.onEvent(ScreenViewEvent.ScreenViewFactory.create(ScreenPage.SecondaryExtraPage("Filters Modal")))
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * The close event is sent after the base dismiss handling, and only while shouldTrackClose is
     * true; its category and action are written as string literals here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (shouldTrackClose) {
            analyticsEngine.onEvent(
                LobbyFilterEvent(
                    eventCategory = "Casino Lobby Filter",
                    eventLabel = "",
                    eventAction = "Close Filter Modal"
                )
            )
        }
    }

    /**
     * Arguments for the sheet, passed on unchanged to the view model factory. The Gson names cover
     * JSON mapping, while parcelling is written by hand below.
     */
    data class FragmentParcel(
        @SerializedName("filters")
        private val _appliedFilters: List<Filter>?,

        @SerializedName("tab")
        val tab: CasinoTab,

        @SerializedName("numOfResults")
        val numOfResults: Int,
    ) : Parcelable {
        /**
         * A null filter list is read as an empty one, so callers never see null.
         */
        val filters: List<Filter>
            get() = _appliedFilters ?: emptyList()

        override fun describeContents(): Int = 0

        /**
         * Write order is the null flag, then the size and each filter, then the tab, then
         * numOfResults. Two filters give 1, 2, filter, filter, tab fields, count. createFromParcel
         * must read in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 0 marks a missing filter list
            if (_appliedFilters == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(_appliedFilters.size)
                for (filter in _appliedFilters) {
                    parcel.writeParcelable(filter, flags)
                }
            }
            // The tab writes its fields inline rather than through writeParcelable, so no class
            // name is written and it is read back through CasinoTab.CREATOR directly.
            tab.writeToParcel(parcel, flags)
            parcel.writeInt(numOfResults)
        }

        /**
         * Parcelable looks up a static CREATOR field; declaring the companion under that name
         * provides it.
         */
        companion object CREATOR : Parcelable.Creator<FragmentParcel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = FragmentParcel(
                _appliedFilters = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Filter?>(size).apply {
                        for (index in 0 until size) {
                            add(parcel.readParcelable<Filter>(FragmentParcel::class.java.classLoader))
                        }
                    }
                } as List<Filter>?,
                tab = CasinoTab.CREATOR.createFromParcel(parcel),
                numOfResults = parcel.readInt()
            )

            /**
             * Gives an array of nulls of the requested size, as the Parcelable.Creator contract
             * expects.
             */
            override fun newArray(size: Int) = arrayOfNulls<FragmentParcel?>(size)
        }
    }
}
