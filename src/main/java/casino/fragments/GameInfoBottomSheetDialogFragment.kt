/*
 * Shows a bottom sheet with details for one casino game, lets the user open the game or toggle it
 * as a favourite, and reports the outcome to a listener. The companion create puts the game model
 * and analytics parcel into the arguments, onAttach injects the dependencies, onCreateView
 * inflates and binds the views, and onViewCreated builds the presenter from those arguments with
 * this fragment as its view. From then on the presenter drives the screen through the GameInfoView
 * callbacks. View clicks go to the presenter, and onGameSelected and onDismissed are passed on to
 * the optional GameInfoListener.
 */
package casino.fragments

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import casino.interfaces.GameInfoActions
import casino.interfaces.GameInfoView
import casino.models.CasinoAnalyticsMetadataParcel
import casino.presenters.GameInfoPresenter
import casino.viewModels.CasinoGameViewModel
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.helpers.AmountFormatter
import common.helpers.AppUtils
import common.image_processing.ImageUtils
import common.image_processing.ImageUtilsInput
import common.interfaces.DiActivityComponent
import common.widgets.FavouriteStar
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import java.math.BigDecimal
import javax.inject.Inject

class GameInfoBottomSheetDialogFragment : BaseBottomSheetFragment(), GameInfoView {

    private lateinit var gameImage: ImageView
    private lateinit var titleTv: TextView
    private lateinit var providerTv: TextView
    private lateinit var dealerTv: TextView
    private lateinit var betInfoTv: TextView
    private lateinit var playGameButton: AppCompatButton
    private lateinit var rngGameInfoViewGroup: ViewGroup
    private lateinit var liveGameInfoViewGroup: ViewGroup
    private lateinit var favouriteLottie: FavouriteStar
    private lateinit var gradientOverlay: View

    /**
     * Assigned only in onViewCreated, and the click lambdas set in bindViews read it only when
     * tapped, so taps are expected after onViewCreated has run.
     */
    private lateinit var presenter: GameInfoActions

    /**
     * Held only in this field and not in the arguments. When it is null, the listener calls in
     * onGameSelected and onDismissed are skipped.
     */
    private var listener: GameInfoListener? = null

    @Inject lateinit var gameInfoPresenterFactory: GameInfoPresenter.Factory

    @Inject
    lateinit var sportsbookCallbacks: NetworkServiceController

    @Inject
    lateinit var imageUtils: ImageUtils

    /**
     * Injection happens here, before onCreateView and onViewCreated, which use the injected
     * factory and imageUtils.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.getFragmentComponent().let {
            // If the activity is not a DiActivityComponent, or it returns no component, nothing is
            // injected and the @Inject fields stay unset.
            it?.inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_game_info, container, false).also(::bindViews)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both keys must match those written by the companion create. A missing parcel fails the
        // !! with a NullPointerException, and null arguments leave presenter unassigned.
        arguments?.run {
            presenter = gameInfoPresenterFactory.create(
                getParcelable<CasinoGameViewModel>("casinoGame")!!,
                getParcelable<CasinoAnalyticsMetadataParcel>("analyticsMetadataParcel")!!,
                this@GameInfoBottomSheetDialogFragment
            )
        }
    }

    private fun bindViews(view: View) {
        gradientOverlay = view.findViewById(R.id.iv_bg_gradient)
        gameImage = view.findViewById(R.id.iv_game_image)
        titleTv = view.findViewById(R.id.tv_game_title)
        rngGameInfoViewGroup = view.findViewById(R.id.vg_rng_game_info_holder)
        providerTv = rngGameInfoViewGroup.findViewById(R.id.tv_provider_name)
        liveGameInfoViewGroup = view.findViewById(R.id.vg_live_game_info_holder)
        dealerTv = liveGameInfoViewGroup.findViewById(R.id.tv_dealer_name)
        betInfoTv = view.findViewById(R.id.tv_bet_info)
        playGameButton = view.findViewById(R.id.button_play_game)
        // Only the presenter decides what opening means; it reports back through onGameSelected.
        playGameButton.setOnClickListener { presenter.onGameOpened() }
        favouriteLottie = view.findViewById(R.id.lt_favourite)
        favouriteLottie.setOnClickListener {
            // The star is toggled first, so the presenter receives the state after the tap, not
            // before it.
            favouriteLottie.toggle(true)
            presenter.onFavouriteClicked(favouriteLottie.isFavourite)
        }
    }

    /**
     * The presenter may call back after the fragment is detached or its view destroyed, so each
     * view-touching callback returns early when this is false.
     */
    private fun isViewReady(): Boolean = isAdded && activity != null && view != null

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view and its height exist only once the dialog is shown, so styling waits for
        // the show listener.
        dialog.setOnShowListener { styleBottomSheet(it) }
        return dialog as BottomSheetDialog
    }

    // Shows the sheet fully expanded on a transparent background
    private fun styleBottomSheet(di: DialogInterface) {
        // Looks up the standard Material bottom sheet container; if it is absent, no styling is
        // applied.
        val bottomSheet = (di as BottomSheetDialog).findViewById<View>(de.valvidex.insights.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        if (bottomSheet != null) {
            with(BottomSheetBehavior.from<View>(bottomSheet)) {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With peekHeight equal to the full height and skipCollapsed set, dragging down
                // hides the sheet instead of leaving it partly collapsed.
                peekHeight = bottomSheet.height
                skipCollapsed = true
            }
        }
    }

    /**
     * Non-live layout: the live block, gradient and bet range are hidden, and the provider block
     * shows only when a provider name is present.
     */
    override fun showGameInfo(gameViewModel: CasinoGameViewModel) {
        if (!isViewReady()) return
        liveGameInfoViewGroup.visibility = GONE
        imageUtils.loadImageWithInput(
            context,
            gameImage,
            ImageUtilsInput.Builder(gameViewModel.getImageUrl())
                .signature(gameViewModel.imageSignature)
                .build()
        )

        gradientOverlay.visibility = GONE
        betInfoTv.visibility = GONE
        titleTv.text = gameViewModel.title
        if (AppUtils.isNotEmpty(gameViewModel.providerName)) {
            rngGameInfoViewGroup.visibility = VISIBLE
            providerTv.text = gameViewModel.providerName
        } else {
            rngGameInfoViewGroup.visibility = GONE
        }
    }

    /**
     * Live layout, the mirror of showGameInfo: the provider block is hidden, the gradient is
     * shown, and the dealer block appears only when a dealer name exists.
     */
    override fun showLiveGameInfo(gameViewModel: CasinoGameViewModel) {
        if (!isViewReady()) return
        rngGameInfoViewGroup.visibility = GONE
        imageUtils.loadImageWithInput(
            context,
            gameImage,
            ImageUtilsInput.Builder(gameViewModel.getImageUrl())
                .signature(gameViewModel.imageSignature)
                .build()
        )
        gradientOverlay.visibility = VISIBLE
        titleTv.text = gameViewModel.title
        showBetInfo(gameViewModel.getMinBet(), gameViewModel.maxBet, gameViewModel.currency)
        if (AppUtils.isNotEmpty(gameViewModel.getDealerName())) {
            liveGameInfoViewGroup.visibility = VISIBLE
            dealerTv.text = gameViewModel.getDealerName()
        } else {
            liveGameInfoViewGroup.visibility = GONE
        }
    }

    private fun showBetInfo(minBet: BigDecimal, maxBet: BigDecimal, currency: String) {
        // compareTo is used instead of equals because BigDecimal equality depends on scale: 0.00
        // equals 0 is false, but compareTo returns 0. If either limit is zero the range is hidden,
        // so min 0 with max 100 shows nothing.
        if (minBet.compareTo(BigDecimal(0)) != 0 &&
            maxBet.compareTo(BigDecimal(0)) != 0
        ) {
            betInfoTv.visibility = VISIBLE
            val minBetFormatted = AmountFormatter.formatAmount(minBet.toDouble(), true)
            val maxBetFormatted = AmountFormatter.formatAmount(maxBet.toDouble(), true)
            // For example, min 0.5 and max 100 give "<formatted 0.5> - <formatted 100>".
            betInfoTv.text = String.format("%s - %s", minBetFormatted, maxBetFormatted)
        } else {
            betInfoTv.visibility = GONE
        }
    }

    override fun onGameSelected(casinoGameViewModel: CasinoGameViewModel) {
        // The sheet is closed before the listener hears of the selection, so the listener acts
        // with the dialog already dismissed.
        dismiss()
        listener?.onGameSelected(casinoGameViewModel)
    }

    override fun onDismissed() {
        listener?.onDismissed()
    }

    override fun setFavouriteVisible(visible: Boolean) {
        if (!isViewReady()) return
        favouriteLottie.visibility = if (visible) VISIBLE else GONE
    }

    override fun setFavouriteState(isFavourite: Boolean) {
        // Unlike the click handler, which calls toggle(true), these setters pass false, because
        // the state here comes from the presenter, not from a user tap.
        if (!isViewReady()) return
        if (isFavourite) {
            favouriteLottie.setToFavouriteState(false)
            return
        }

        favouriteLottie.setToNonFavouriteState(false)
    }

    /**
     * The presenter can turn clicks off while a favourite request is pending and back on
     * afterwards; both calls are no-ops once the view is gone.
     */
    override fun enableFavouriteClick() {
        if (!isViewReady()) return
        favouriteLottie.setClickable(true)
    }

    override fun disableFavouriteClick() {
        if (!isViewReady()) return
        favouriteLottie.setClickable(false)
    }

    override fun showRemovedFromFavourites(casinoGameViewModel: CasinoGameViewModel) {
        if (!isViewReady()) return
        // The quoted title is passed into the string resource and also given as the text to bold,
        // so it only turns bold if the resource inserts it unchanged.
        AppUtils.showInfoMessage(
            boldSubstring(
                message = AppUtils.getString(
                    R.string.casino_favourites___game_removed_from_favourites,
                    "\"${casinoGameViewModel.title}\""
                ),
                boldText = "\"${casinoGameViewModel.title}\""
            )
        )
    }

    override fun showRemoveFromFavouritesFailure(casinoGameViewModel: CasinoGameViewModel) {
        if (!isViewReady()) return
        AppUtils.showErrorMessage(
            boldSubstring(
                message = AppUtils.getString(
                    R.string.casino_favourites___failure_to_remove_game_from_favourites,
                    "\"${casinoGameViewModel.title}\""
                ),
                boldText = "\"${casinoGameViewModel.title}\""
            )
        )
    }

    override fun showAddedToFavourites(casinoGameViewModel: CasinoGameViewModel) {
        if (!isViewReady()) return
        AppUtils.showSuccessMessage(
            boldSubstring(
                message = AppUtils.getString(
                    R.string.casino_favourites___game_added_to_favourites,
                    "\"${casinoGameViewModel.title}\""
                ),
                boldText = "\"${casinoGameViewModel.title}\""
            )
        )
    }

    override fun showAddToFavouritesFailure(casinoGameViewModel: CasinoGameViewModel) {
        if (!isViewReady()) return
        AppUtils.showErrorMessage(
            boldSubstring(
                message = AppUtils.getString(
                    R.string.casino_favourites___failure_to_add_game_to_favourites,
                    "\"${casinoGameViewModel.title}\""
                ),
                boldText = "\"${casinoGameViewModel.title}\""
            )
        )
    }

    /**
     * Bolds only the first match of boldText. For example, in "Removed "Roulette"" with boldText
     * "\"Roulette\"", start is 8 and end is 18, so both quotes are bold. If there is no match,
     * indexOf returns -1 and the plain text is returned.
     */
    private fun boldSubstring(message: String, boldText: String): SpannableString {
        val start = message.indexOf(boldText)
        val end = start + boldText.length
        val text = SpannableString(message)

        if (start >= 0) {
            text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return text
    }

    /**
     * Implemented by the host to learn which game was chosen and when the sheet went away.
     */
    interface GameInfoListener {
        fun onGameSelected(gameViewModel: CasinoGameViewModel)
        fun onDismissed()
    }

    fun setListener(listener: GameInfoListener?) {
        this.listener = listener
    }

    companion object Factory {
        /**
         * The only place the argument keys read in onViewCreated are written; a fragment built any
         * other way has no arguments and never gets a presenter.
         */
        fun create(
            gameViewModel: CasinoGameViewModel,
            analyticsMetadata: CasinoAnalyticsMetadataParcel
        ): GameInfoBottomSheetDialogFragment {
            return GameInfoBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    "casinoGame" to gameViewModel,
                    "analyticsMetadataParcel" to analyticsMetadata
                )
            }
        }
    }
}
