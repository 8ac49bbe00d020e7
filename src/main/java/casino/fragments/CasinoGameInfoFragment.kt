/*
 * Shows a casino game's info page as a Compose bottom sheet, with a view model built from a
 * FragmentParcel holding a game id and analytics metadata. bindView reads the parcel and creates
 * the view model through its assisted factory. It renders the view model's state and turns
 * screenshot, game, favourite and tab actions into analytics events, and for game and favourite
 * actions also into view model events. View model effects either show a custom toast with the game
 * title in bold or pass a game to listener. onCreateDialog reports a screen view. onDismiss
 * reports a close event with game details from the latest state, unless shouldTrackClose was
 * cleared.
 */
package casino.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import casino.fragments.CasinoConfigurableBottomSheet.BottomSheetConfig
import casino.helpers.GameTileRules
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.CasinoGameInfoViewModel
import com.betano.sportsbook.R
import com.google.gson.annotations.SerializedName
import com.selrinix.android_utils.toast.ToastDisplayer
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.mapper.CasinoGameMapper
import com.selrinix.logging.AppLogger
import com.selrinix.mvi.collectEffects
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.casinoGameInfo.CasinoGameInfoAnalytics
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
 * Takes its layout behaviour from the configurable bottom sheet base and hands orientation
 * tracking to a factory built with the game info label.
 */
@AndroidEntryPoint
class CasinoGameInfoFragment : CasinoConfigurableBottomSheet<CasinoBottomSheetBinding>(),
    OrientationTracker by OrientationTrackingEventFactory(
        OrientationTrackingAnalytics.OrientationTrackingLabel.GameInfo("Game Info")
    ) {

    /**
     * Created on first access and then reused; its fullHeight is passed to the info screen.
     */
    private val bottomSheetConfig by lazy {
        BottomSheetConfig(20, 0)
    }

    override val sheetConfig get() = bottomSheetConfig

    /**
     * Left unassigned when bindView returns early for lack of arguments, which is why onDismiss
     * checks isInitialized before reading it.
     */
    lateinit var viewModel: CasinoGameInfoViewModel

    /**
     * Type of listener. onGameSelected is called from both the game click and the
     * GameSelectedEffect handler.
     */
    interface OnGameInfoActionListener {
        fun onGameSelected(game: CasinoGameViewModel)
        fun onInfoClosed()
    }

    @Inject
    lateinit var toastDisplayer: ToastDisplayer

    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    @Inject
    lateinit var casinoHelper: GameTileRules

    var listener: OnGameInfoActionListener? = null

    /**
     * Internal, so other code in the module can turn off the close event that onDismiss would
     * otherwise send.
     */
    internal var shouldTrackClose = true

    companion object {

        /**
         * Passed as the toast gravity, with both margins at 0 and both offsets set to 0 in the
         * call.
         */
        private const val TOAST_POSITION_KEY = 55
        private const val OFFSET_BAR = 0f
        private const val OFFSET_TOAST = 0f

        /**
         * true picks the error layout and false the info layout. The text goes into tv_text only
         * if that view is a TextView. Any exception while inflating or showing is logged twice and
         * swallowed, so callers never see it.
         */
        fun showToast(text: SpannableString, context: Context, type: Boolean) {

            try {
                val inflater: LayoutInflater =
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(
                    if (type) {
                        R.layout.error_toast_for_game_page
                    } else {
                        R.layout.info_toast_for_game_page
                    }, null
                )

                (layout.findViewById<View>(R.id.tv_text) as? TextView)?.apply {
                    setText(text)
                }

                Toast(context).apply {
                    duration = Toast.LENGTH_SHORT
                    setMargin(OFFSET_BAR, OFFSET_TOAST)
                    setGravity(TOAST_POSITION_KEY, 0 /*default: xOffset*/, 0 /*default: yOffset*/)
                    // The inflated layout replaces the toast's default view, which is why Toast is
                    // built directly instead of through makeText.
                    view = layout
                    show()
                }
            } catch (ex: Exception) {
                AppLogger.logInfo(
                    Log.INFO,
                    "CasinoGameInfoFragment",
                    "Failed to display toast: $ex"
                )
                AppLogger.logException(ex)
                return
            }
        }

        /**
         * Bolds only the first occurrence of subText. For fullText "Alpha added" and subText
         * "Alpha", indexOf gives 0 and the span covers 0 to 5; if subText is not found, indexOf
         * gives -1 and the text is returned unstyled.
         */
        fun highlightSubstring(fullText: String, subText: String): SpannableString {
            val highlightedSpan = SpannableString(fullText)
            val start = fullText.indexOf(subText)
            if (start >= 0)
                highlightedSpan.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + subText.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            return highlightedSpan
        }
    }


    override fun inflateBinding(inflater: LayoutInflater) = CasinoBottomSheetBinding.inflate(layoutInflater)

    override fun bindView(binding: CasinoBottomSheetBinding) {
        // Needs the parcel under "CasinoGameInfoFragmentParcel". API 33 and newer use the typed
        // getParcelable, older versions the deprecated one; without it the method returns and
        // nothing is bound.
        val gameInfoParcel = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("CasinoGameInfoFragmentParcel", FragmentParcel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<FragmentParcel>("CasinoGameInfoFragmentParcel")
            }
        } ?: return

        // The parcel reaches the Hilt assisted factory through withCreationCallback. An instance
        // already in this fragment's store is reused, and then the callback does not run.
        viewModel = ViewModelProvider(
            store = viewModelStore,
            factory = defaultViewModelProviderFactory,
            defaultCreationExtras = defaultViewModelCreationExtras.withCreationCallback<CasinoGameInfoViewModel.Factory> { factory ->
                factory.create(gameInfoParcel)
            },
        )[CasinoGameInfoViewModel::class]

        binding.compose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BetanoTheme(fontFamily = CasinoConfig.getCasinoFont()) {
                    val uiState by viewModel.uiState.stateFlow.collectAsStateWithLifecycle()
                    // A game click notifies listener, logs the selection and sends
                    // SelectGameEvent. A favourite click logs the toggled value, not isFavourite,
                    // while the view model gets the current isFavourite. Tab changes are only
                    // logged, and onBack dismisses the sheet.
                    GameInfoScreen(
                        gameInfo = uiState,
                        onScreenshotsClick = { game, index ->
                            analyticsEngine.onEvent(
                                CasinoGameInfoAnalytics(
                                    eventAction = CasinoGameInfoAnalytics.EVENT_ACTION_OPEN_IMAGE,
                                    eventCategory = CasinoGameInfoAnalytics.EVENT_CATEGORY,
                                    eventLabel = buildString {
                                        // The label joins the title and a 1-based screenshot
                                        // number, so index 0 of "Alpha" gives "Alpha - 1".
                                        append(game.title)
                                        append(" - ")
                                        append(index + 1)
                                    },
                                    casinoGame = game.title,
                                    casinoProvider = game.gameProvider.name,
                                    gameId = game.gameId
                                )
                            )
                        },
                        onGameClick = { selectedGameId, game, _ ->
                            listener?.onGameSelected(game)
                            analyticsEngine.onEvent(
                                CasinoGameInfoAnalytics(
                                    eventAction = CasinoGameInfoAnalytics.EVENT_ACTION_SELECT_GAME,
                                    eventCategory = CasinoGameInfoAnalytics.EVENT_CATEGORY,
                                    eventLabel = game.title,
                                    casinoGame = game.title,
                                    casinoProvider = game.gameProvider.name,
                                    gameId = game.gameId
                                )
                            )
                            viewModel.onEvent(SelectGameEvent(selectedGameId))
                        },
                        onFavouritesClick = { selectedGameId, game, isFavourite ->
                            analyticsEngine.onEvent(
                                AddGameToFavoritesEventFactory.create(
                                    game = CasinoGameMapper.fromUiModel(game),
                                    from = GAME_INFO,
                                    favorite = !isFavourite
                                )
                            )
                            viewModel.onEvent(AddGameToFavoriteEvent(selectedGameId, isFavourite))
                        },
                        onTabSelected = { selectedTab ->
                            analyticsEngine.onEvent(
                                CasinoGameInfoAnalytics(
                                    eventAction = CasinoGameInfoAnalytics.EVENT_ACTION_TAB_SELECTED,
                                    eventCategory = CasinoGameInfoAnalytics.EVENT_CATEGORY,
                                    eventLabel = selectedTab.toString(),
                                )
                            )
                        },
                        onBack = {
                            dismiss()
                        },
                        advertisement = null,
                        casinoHelper = casinoHelper,
                        analyticsEngine = analyticsEngine,
                        fullHeight = sheetConfig.fullHeight,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }

        // Effects come through receiveAsFlow, so each one is handled once, with collection scoped
        // by the fragment lifecycle and lifecycleScope.
        viewModel.effectChannel.receiveAsFlow().collectEffects(
            lifecycle,
            lifecycleScope
        ) {
            when (it) {
                is AddedToFavouritesEffect -> {
                    // Uses the error layout (true) with the effect's game title in bold inside its
                    // text.
                    showToast(
                        highlightSubstring(
                            it.text,
                            it.game.title
                        ), requireContext(), true
                    )
                }

                is GameSelectedEffect -> {
                    // The effect's game goes through CasinoGameMapper.fromUiModel before it
                    // reaches listener.
                    listener?.onGameSelected(CasinoGameMapper.fromUiModel(it.game))
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shouldTrackClose) {
            // Game details exist only when the view model is set up and its current state is
            // HasData. In any other case every game field of the event is null.
            val game = if (::viewModel.isInitialized) {
                viewModel.uiState.stateFlow.value.let {
                    when (it) {
                        is CasinoGameInfoViewModel.State.HasData -> it.gameInfo
                        else -> null
                    }
                }?.let {
                    CasinoGameMapper.fromUiModel(it)
                }
            } else {
                null
            }
            // Category and action are string literals here, unlike the constants used by the other
            // events in this class.
            analyticsEngine.onEvent(
                CasinoGameInfoAnalytics(
                    eventAction = "Info Page Close",
                    eventCategory = "CasinoGameInfo",
                    eventLabel = game?.title,
                    casinoGame = game?.title,
                    casinoProvider = game?.gameProvider?.name,
                    gameId = game?.gameId
                )
            )
        }
    }

    /**
     * A screen view for the game info modal is sent each time the dialog is created, before the
     * base class builds it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        analyticsEngine.onEvent(ScreenViewEvent.ScreenViewFactory.create(ScreenPage.ExtraLivePage("Game Info Modal")))
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Arguments for the sheet and its view model factory. The Gson names cover JSON mapping, while
     * parcelling is written by hand below.
     */
    data class FragmentParcel(

        @SerializedName("gameId")
        internal val gameId: Int,

        @SerializedName("analyticsMetadata")
        internal val analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel
    ) : Parcelable {

        fun getGameId(): Int = gameId

        fun getAnalyticsMetadata() = analyticsMetadata

        override fun describeContents(): Int = 0

        /**
         * gameId is written first and the metadata second, through writeParcelable.
         * createFromParcel reads them back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(gameId)
            parcel.writeParcelable(analyticsMetadata, flags)
        }

        companion object CREATOR : Parcelable.Creator<FragmentParcel> {
            /**
             * The !! makes a null metadata entry throw a NullPointerException while the parcel is
             * being read.
             */
            override fun createFromParcel(parcel: Parcel) = FragmentParcel(
                gameId = parcel.readInt(),
                analyticsMetadata = parcel.readParcelable<CasinoGameInfoAnalyticsMetadataParcel>(
                    FragmentParcel::class.java.classLoader
                )!!
            )

            /**
             * Gives an array of nulls of the requested size, as the Parcelable.Creator contract
             * expects.
             */
            override fun newArray(size: Int) = arrayOfNulls<FragmentParcel?>(size)
        }
    }
}
