/*
 * Shows a bottom-sheet list of recommended casino games and turns the user's taps into navigation
 * for the hosting screen. Excluded games are read from the arguments and handed to the view model
 * at creation time. Adapter callbacks forward every tap to the view model, which answers with
 * states that fill the adapter and with one-shot effects that dismiss the sheet, show toasts or an
 * info dialog, or call the host's Listener. The binding exists only between onCreateView and
 * onDestroyView, and behavior is set only once the dialog has been shown.
 */
package casino.fragments

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoGamesForYouAdapter
import casino.dialogs.CasinoInfoDialog
import casino.enums.Orientation
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.CasinoGamesForYouViewModel
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.casino.model.CasinoGameItem
import com.selrinix.casino.model.CasinoGameViewModel
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.extensions.shareTextFromFragment
import common.helpers.ActivityHolder
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.databinding.BottomSheetGamesForYouBinding
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import casino.helpers.GameTileRules

@AndroidEntryPoint
class CasinoGamesForYouFragment : Hilt_CasinoGamesForYouFragment(), OrientationTracker by OrientationTrackingEventFactory(
    orientationTrackingLabel = OrientationTrackingAnalytics.OrientationTrackingLabel.OrientationLabelN("Games For You"),
) {

    private var _binding: BottomSheetGamesForYouBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until the show listener runs, so a configuration change before the sheet appears
     * skips the offset update.
     */
    var behavior: BottomSheetBehavior<View>? = null

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var toastDisplayer: ToastManager

    @Inject
    lateinit var appProperties: ActivityHolder

    /**
     * Must be assigned in onViewCreated before onConfigurationChanged reattaches it to the list.
     */
    lateinit var adapter: CasinoGamesForYouAdapter

    @Inject
    lateinit var gameTileRules: GameTileRules

    /**
     * The adapter lambdas read this field only when a tap happens, so they work even though the
     * adapter is built before the view model is assigned.
     */
    internal lateinit var viewModel: CasinoGamesForYouViewModel

    /**
     * Every call through it is null-safe, so with no host listener these effects only dismiss the
     * sheet.
     */
    var listener: Listener? = null

    /**
     * The cast assumes the superclass dialog is a BottomSheetDialog; the show listener needs the
     * sheet's behavior.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { dialog ->
                val sheetDialog = dialog as BottomSheetDialog
                behavior = sheetDialog.behavior?.apply {
                    state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    // The top third of the window stays uncovered when the sheet is fully
                    // expanded; for example, a decor height of 2400 px gives an offset of 792.
                    expandedOffset = (sheetDialog.window!!.decorView.height * 0.33f).toInt()
                }
            }
        } as BottomSheetDialog
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Orientation.LANDSCAPE
        } else {
            Orientation.PORTRAIT
        }
        behavior?.let {
            // Only a collapsed sheet gets a new offset; the expanded and half-expanded states keep
            // the offset they already had.
            if (it.state == BottomSheetBehavior.STATE_COLLAPSED) {
                // wait for the new layout before measuring the sheet again
                binding.root.post {
                    behavior?.expandedOffset = calculateDialogHeight(orientation)
                }
            }
        }
        // Resets the left, top and right padding to zero and the bottom padding to the dimension
        // value each time the configuration changes.
        val basePaddingBottom = AppUtils.getDimension(R.dimen.casino__games_for_you_dialog_vertical_padding)
        binding.recyclerView.setPadding(0, 0, 0, basePaddingBottom.toInt())

        // force adapter rebind on orientation change
        binding.recyclerView.adapter = null
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the dialog hosts the returned root.
        return BottomSheetGamesForYouBinding.inflate(layoutInflater, null, false).apply {
            _binding = this
        }.root
    }

    override fun onDestroyView() {
        // Cancels the jobs launched in the view's scope, such as the state collector, before
        // _binding is cleared below.
        viewLifecycleOwner.lifecycleScope.coroutineContext.cancelChildren()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vSpace.setOnSafeClickListener {
            dismiss()
        }

        // Every adapter callback goes straight to the view model, which decides the outcome and
        // reports it as an effect.
        adapter = CasinoGamesForYouAdapter(
            imageUtils,
            gameTileRules,
            CasinoGamesForYouAdapter.Listener(
                onItemClicked = { item, position ->
                    viewModel.onItemClicked(item, position)
                },
                onItemInfoClicked = { item, info, position ->
                    viewModel.onItemInfoClicked(item, info, position)
                },
                onItemImpressed = { item -> viewModel.onItemImpressed(item) },
                onFavouriteToggle = { item, isFavourite ->
                    viewModel.onItemFavoriteToggled(item, isFavourite)
                },
                onFavouriteClicked = { item -> viewModel.onItemFavouriteClicked(item) },
                onShareClicked = { item -> viewModel.onItemShareClicked(item) },
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.itemAnimator = NoChangeItemAnimator()
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration()
        )
        binding.recyclerView.adapter = adapter

        // API 33 and later use the typed overload; missing arguments or a missing key both give an
        // empty exclusion list.
        val excludedGamesList: List<CasinoGameViewModel> = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    "EXCLUDED_GAMES_PARCEL_LIST",
                    CasinoGameViewModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<CasinoGameViewModel>("EXCLUDED_GAMES_PARCEL_LIST")
            }
        } ?: emptyList()

        // the excluded games are handed to the view model through its assisted factory
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras.withCreationCallback<CasinoGamesForYouViewModel.Factory> { factory ->
                factory.create(excludedGamesList)
            },
        )[CasinoGamesForYouViewModel::class.java]

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                // collectLatest drops the handling of an older state when a newer one arrives.
                viewModel.stateFlow.collectLatest { state ->
                    when (state) {
                        is CasinoGamesForYouViewModel.State.ContentState -> {
                            val lobbyItems = state.lobbyItems
                            adapter.showSkeleton = false
                            // Clearing before adding means a ContentState with no games empties
                            // the list instead of keeping the previous games.
                            adapter.items.clear()
                            adapter.items.addAll(lobbyItems)
                            @Suppress("CheckResult")
                            adapter.submitList(null)
                        }
                        // Loading changes nothing, so the adapter keeps whatever showSkeleton
                        // value it already has.
                        CasinoGamesForYouViewModel.State.LoadingState -> Unit
                    }
                }
            }
        }

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            viewModel.effectFlow.collect { effect ->
                when (effect) {
                    CasinoGamesForYouViewModel.Effect.CloseEffect -> dismiss()

                    CasinoGamesForYouViewModel.Effect.InitializationErrorEffect -> {
                        toastDisplayer.showIfForeground(getString(R.string.generic___error))
                    }
                    CasinoGamesForYouViewModel.Effect.NavigateToFavouritesEffect -> {
                        // The sheet is dismissed before the host is told, and onDismissed is
                        // called only for this effect, not for other dismissals.
                        dismiss()
                        listener?.onDismissed()
                    }
                    is CasinoGamesForYouViewModel.Effect.ShowGameEffect -> {
                        // Unlike the other navigation effects, this one notifies the host first
                        // and dismisses afterwards.
                        listener?.onGameSwitched(effect.game)
                        dismiss()
                    }
                    CasinoGamesForYouViewModel.Effect.AlreadyPlayingDialogEffect -> {
                        toastDisplayer.showIfForeground(getString(R.string.casino_search__already_playing_this_game_play_another_game))
                    }
                    CasinoGamesForYouViewModel.Effect.BecauseYouPlayedInfoDialogEffect -> {
                        // Prefers the view's context; requireContext throws if the fragment is no
                        // longer attached.
                        CasinoInfoDialog(
                            context = this@CasinoGamesForYouFragment.view?.context ?: requireContext(),
                            dialogType = CasinoInfoDialog.DialogType.PresetDialogType.BecauseYouPlayed,
                        ).show()
                    }

                    is CasinoGamesForYouViewModel.Effect.ShowGameInfoEffect -> {
                        dismiss()
                        listener?.onGameLaunched(
                            effect.game,
                            effect.analyticsMetadata
                        )
                    }
                    CasinoGamesForYouViewModel.Effect.ErrorOccurred -> {
                        toastDisplayer.showIfForeground(getString(R.string.generic___error))
                    }
                    is CasinoGamesForYouViewModel.Effect.ShareTopWinUrlEffect -> {
                        // Passes dismiss as the trailing lambda, so closing the sheet is left to
                        // the share helper.
                        shareTextFromFragment(url = effect.url, null) { dismiss() }
                    }
                    is CasinoGamesForYouViewModel.Effect.NavigateToShareTopWinDialogEffect -> {
                        dismiss()
                        listener?.onGameSelected(effect.topWinItem)
                    }
                }
            }
        }

    }

    /**
     * Uses the screen's short side in portrait and its long side in landscape, falls back to the
     * root height when the screen size is empty, and keeps 66 percent of it. For a 1080×2400
     * screen, portrait gives 1080 × 0.66 = 712 after truncation and landscape gives 1584.
     */
    fun calculateDialogHeight(orientation: Orientation): Int {
        val activity = activity ?: appProperties.currentActivity?.activity
        val screenSize = AppUtils.getScreenSize(activity)
        val height = if (orientation == Orientation.PORTRAIT) {
            screenSize.minOrNull() ?: binding.root.height
        } else {
            screenSize.maxOrNull() ?: binding.root.height
        }
        return (height * 0.66f).toInt()
    }

    /**
     * Splits the spacing into half above and half below each item, so two neighbours are one full
     * spacing apart. The first item gets no top gap and the last gets no bottom gap; with a
     * spacing of 16, each inner edge gets 8.
     */
    private class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        val spacing = AppUtils.getDimension(R.dimen.casino__games_for_you_vertical_grid_spacing).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
            // A view that is being removed can report NO_POSITION (-1), which matches neither end,
            // so it gets half spacing on both sides.
            val position = parent.getChildAdapterPosition(view)
            val lastPosition = (parent.adapter?.itemCount ?: 0) - 1

            // max keeps an empty adapter (last position -1) comparing against 0, and a single item
            // at position 0 gets no gap above or below.
            outRect.bottom = if (position == max(0, lastPosition)) {
                0
            } else {
                spacing / 2
            }
            outRect.top = if (position == 0) {
                0
            } else {
                spacing / 2
            }
            outRect.right = 0
            outRect.left = 0
        }
    }

    /**
     * The host receives onGameSelected from the share-top-win effect, onGameLaunched from the
     * game-info effect, onGameSwitched from the show-game effect and onDismissed from the
     * favourites effect.
     */
    interface Listener {
        fun onGameSelected(game: CasinoGameItem)
        fun onGameLaunched(game: CasinoGameViewModel, analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel)
        fun onGameSwitched(game: CasinoGameViewModel)
        fun onDismissed()
    }
}
