/*
 * Renders one casino category row: a header that opens the category, a two-column grid of games
 * fed by CasinoCategoryAdapter, and two alternative single-game cards, one for live games and one
 * for non-live games. Construction wires the grid, the adapter and grid click forwarding once.
 * Each bind call shows one card, hides the other, fills it through the CasinoGameViewBindings or
 * CasinoJackpotViewBindings helpers and rewires its click handlers. Live metadata reaches a
 * Compose view through the uiState flow, which bind refreshes via updateRouletteNumbers. Callers
 * set selectedCategory, and optionally listPosition, from outside; until selectedCategory is set,
 * header and grid taps are ignored.
 */
package casino.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import casino.adapters.CasinoCategoryAdapter
import casino.adapters.CategoryClickListener
import casino.decorators.GridSpacingItemDecoration
import casino.helpers.CasinoGameViewBindings
import casino.helpers.CasinoJackpotViewBindings
import casino.helpers.GameTileRules

import com.betano.sportsbook.R
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.ui.uimodels.LegacyLiveGameMetaData
import com.selrinix.utils.primitives.hasLength

import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.CasinoGameCardBinding
import gr.valdelor.sportsbook.databinding.CasinoGameCardBinding2

import kotlinx.coroutines.flow.MutableStateFlow

class CategoryViewHolder(
    itemView: View,
    val imageUtils: ImageUtilsIf,
    val gameTileRules: GameTileRules,
    val listener: CategoryClickListener
) : RecyclerView.ViewHolder(itemView) {

    val gamesRecyclerView: RecyclerView = itemView.findViewById(R.id.rv_games)

    val titleView: KDSHeadingView = itemView.findViewById(R.id.tv_category_title)
    val subtitleView: TextView = itemView.findViewById(R.id.tv_category_subtitle)
    val arrowView: ImageView = itemView.findViewById(R.id.iv_arrow)
    val numOfElementsView: TextView = itemView.findViewById(R.id.tv_num_of_elements)
    val labelCardView: CardView = itemView.findViewById(R.id.cv_label)

    /**
     * Read at click time by the header, by CategoryGameClickListener4 and by the non-live jackpot
     * label, so changing it after bind affects the next tap.
     */
    var selectedCategory: CasinoCategory? = null

    // Position handed to the listener on game clicks; stays -1 unless set from outside.
    var listPosition = -1

    /**
     * Kotlin runs property initialisers and init blocks top to bottom, so this block can use only
     * views found above it; the bindings and the adapter do not exist yet.
     */
    init {
        val headerTouchableView = itemView.findViewById<ViewGroup>(R.id.inc_category_title_holder)
        val elementsView = itemView.findViewById<ViewGroup>(R.id.cv_elements)
        // Spacing values are converted with toInt, which drops any fractional part before they
        // reach the decoration.
        val verticalSpacing = AppUtils.getDimension2(R.dimen.casino__grid_item_vertical_spacing).toInt()
        val horizontalSpacing = AppUtils.getDimension2(R.dimen.casino__grid_item_horizontal_spacing).toInt()
        headerTouchableView.isClickable = true
        headerTouchableView.isFocusable = true
        // The lambda reads selectedCategory on each tap, so the header does nothing until a
        // category has been assigned.
        headerTouchableView.setOnClickListener {
            selectedCategory?.let { listener.gotoCategory(it) }
        }

        elementsView.visibility = View.VISIBLE
        gamesRecyclerView.apply {
            // The grid does not take part in nested scrolling, which leaves scroll gestures to the
            // enclosing list.
            isNestedScrollingEnabled = false
            // Two columns laid out vertically, not reversed.
            layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
            // With no item animator, adapter updates redraw in place without change animations.
            itemAnimator = null
            addItemDecoration(GridSpacingItemDecoration(verticalSpacing, horizontalSpacing, false))
        }
    }

    /**
     * Both cards sit in the same item layout; bind makes exactly one of their roots visible.
     */
    val rngBinding = CasinoGameCardBinding.bind(itemView.findViewById(R.id.v_rng_game))
    val liveBinding = CasinoGameCardBinding2.bind(itemView.findViewById(R.id.v_live_game))

    /**
     * Starts from a default LegacyLiveGameMetaData; the Compose content set in init is given this
     * flow, and updateRouletteNumbers replaces its value on live binds.
     */
    val uiState = MutableStateFlow(LegacyLiveGameMetaData())
    /**
     * Grid adapter for the row; its listener reads this holder's selectedCategory and listPosition
     * only when a game is tapped.
     */
    val categoryAdapter = CasinoCategoryAdapter(
        imageUtils,
        gameTileRules,
        null,
        CasinoCategoryAdapter.CasinoCategoryListType.GRID
    ).apply {
        listener = CategoryGameClickListener4(this@CategoryViewHolder)
    }

    /**
     * Comes after categoryAdapter, rngBinding and liveBinding because it uses all three.
     */
    init {
        gamesRecyclerView.adapter = categoryAdapter

        val isWideScreen = AppUtils.isTablet() || AppUtils.isLandscape()

        // On wide screens the thumbnails drop their fixed aspect ratio.
        if (isWideScreen) {
            (rngBinding.thumbCard.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = null

            (liveBinding.cvThumbContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = null
        }

        // setContent runs once per holder; later binds change only uiState, not the composition.
        liveBinding.composeViewMoreMetadada.setContent {
            LegacyLiveGameInfo(uiState)
        }
    }

    /**
     * Picks one of three layouts: a live game in a LIVE_DEALER category, any other live game, or a
     * non-live game. Because the holder is recycled, every branch either sets or clears each
     * listener it owns; skipping that would leave the previous game's handlers on the view.
     */
    fun bind(category: CasinoCategory, game: CasinoGameViewModel) {
        if (game.isLive()) {
            if (category.categoryType == CasinoCategoryType.LIVE_DEALER) {
                hideNonLiveGameView()

                // Destructuring follows the LiveBindings order: root, background, more-info view.
                val (liveGameRoot, background, moreInfoView) = showLiveGameView()

                CasinoGameViewBindings.bindValidGameImage(game.getDealerImage(), liveBinding.ivDealer, imageUtils)
                CasinoGameViewBindings.bindLiveDealerOrRtp(imageUtils, liveBinding.groupDealer, liveBinding.ivChip, liveBinding.tvSubtitle, liveBinding.ivFlag, game, category.categoryType)
                CasinoGameViewBindings.bindGameTag(liveBinding.cvGameTag.container, liveBinding.cvGameTag.ivGameTag, liveBinding.cvGameTag.tvGameTag, game.tag)
                CasinoGameViewBindings.bindCategoryLabel(game.title, liveBinding.tvTitle, category.categoryType)
                // A non-empty custom live background is preferred. Otherwise the large image is
                // used. Both calls pass getImageUrl and false as the next two arguments.
                if (game.customBackgroundLiveImage.hasLength()) {
                    CasinoGameViewBindings.bindGameImage(
                        game.customBackgroundLiveImage,
                        game.getImageUrl(),
                        false,
                        background,
                        imageUtils,
                    )
                } else {
                    CasinoGameViewBindings.bindGameImage(
                        game.getLargeImage(),
                        game.getImageUrl(),
                        false,
                        background,
                        imageUtils,
                    )
                }

                CasinoGameViewBindings.updateRouletteVisibility(liveBinding.ivBgGradient, game.getMinBet(), game.getLastWinningNumbers(), game.getTotalSeats(), game.getAvailableSeats())

                // absoluteAdapterPosition is read when the tap happens, not when bind runs.
                liveGameRoot.setOnSafeClickListenerWithDelay {
                    listener.gameClick(game, category, absoluteAdapterPosition)
                }

                // Pushes this game's seats, winning numbers and min bet into uiState for the
                // Compose metadata view.
                updateRouletteNumbers(game)

                // The more-info button and the long-click are both gated by this check. The else
                // branch hides the button and removes both listeners, so a recycled tile keeps
                // none from an earlier game.
                if (gameTileRules.toggle(true)) {
                    moreInfoView.makeVisible()
                    liveGameRoot.setOnLongClickListener(CategoryGameLongClick(this, game, category))
                    moreInfoView.setOnSafeClickListenerWithDelay {
                        itemView.context?.let { context ->
                            listener.gameInfoClick(game, category, absoluteAdapterPosition, false)
                        }
                    }
                } else {
                    moreInfoView.makeGone()
                    liveGameRoot.setOnLongClickListener(null)
                    moreInfoView.setOnClickListener(null)
                }
            } else {
                // Live game outside a LIVE_DEALER category: the same card, but without a dealer
                // image and with single-line texts.
                hideNonLiveGameView()

                val (liveGameRoot, background, moreInfoView) = showLiveGameView()
                val subtitle = liveBinding.tvSubtitle
                val title = liveBinding.tvTitle

                // The dealer image argument is null here instead of game.getDealerImage().
                CasinoGameViewBindings.bindValidGameImage(null, liveBinding.ivDealer, imageUtils)
                CasinoGameViewBindings.bindLiveDealerOrRtp(imageUtils, liveBinding.groupDealer, liveBinding.ivChip, subtitle, liveBinding.ivFlag, game, category.categoryType)
                CasinoGameViewBindings.bindGameTag(liveBinding.cvGameTag.container, liveBinding.cvGameTag.ivGameTag, liveBinding.cvGameTag.tvGameTag, game.tag)
                CasinoGameViewBindings.bindCategoryLabel(game.title, title, category.categoryType)

                // No custom background lookup in this branch; the large image is always requested.
                CasinoGameViewBindings.bindGameImage(
                    game.getLargeImage(),
                    game.getImageUrl(),
                    false,
                    background,
                    imageUtils,
                )

                CasinoGameViewBindings.updateRouletteVisibility(
                    liveBinding.ivBgGradient,
                    game.getMinBet(),
                    game.getLastWinningNumbers(),
                    game.getTotalSeats(),
                    game.getAvailableSeats(),
                )

                // Only this branch and the non-live branch force single-line title and subtitle;
                // the dealer branch leaves them as they are.
                title.setSingleLine()
                subtitle.setSingleLine()

                liveGameRoot.setOnSafeClickListenerWithDelay {
                    listener.gameClick(game, category, absoluteAdapterPosition)
                }
                updateRouletteNumbers(game)

                if (gameTileRules.toggle(true)) {
                    moreInfoView.makeVisible()
                    liveGameRoot.setOnLongClickListener(CategoryGameLongClick(this, game, category))
                    moreInfoView.setOnSafeClickListenerWithDelay {
                        itemView.context?.let { context ->
                            listener.gameInfoClick(game, category, absoluteAdapterPosition, false)
                        }
                    }
                } else {
                    moreInfoView.makeGone()
                    liveGameRoot.setOnLongClickListener(null)
                    moreInfoView.setOnClickListener(null)
                }
            }
        } else {
            hideLiveGameView()
            // Destructuring follows the NonLiveBindings order: root, subtitle, title, more-info
            // view. Subtitle and title are both TextView, so reordering the data class would swap
            // them without a compile error.
            val (rngGameRoot, subtitle, title, moreInfoView) = showNonLiveGameView()
            CasinoJackpotViewBindings.bindCategoryLabel(game.title, title, category.categoryType)
            CasinoJackpotViewBindings.bindGameImageOrPlaceholder(game.getLargeImage(), game.getImageUrl(), false, rngBinding.gameImage, imageUtils)
            // The category type comes from selectedCategory, not from the category argument, so it
            // is null whenever selectedCategory is unset.
            CasinoJackpotViewBindings.bindJackpotLabel(rngBinding.subtitleGroup, rngBinding.subtitleIcon, subtitle, game, selectedCategory?.categoryType)
            CasinoJackpotViewBindings.bindGameTag(rngBinding.tagInclude.container, rngBinding.tagInclude.ivGameTag, rngBinding.tagInclude.tvGameTag, game.tag)

            title.setSingleLine()
            subtitle.setSingleLine()

            rngGameRoot.setOnSafeClickListenerWithDelay {
                // Unlike the live cards, this tap reports listPosition, -1 by default, instead of
                // the adapter position.
                listener.gameClick(game, category, listPosition)
            }
            if (gameTileRules.toggle(true)) {
                moreInfoView.makeVisible()
                // Non-live cards use CategoryCardLongClick, whereas live cards use
                // CategoryGameLongClick.
                rngGameRoot.setOnLongClickListener(CategoryCardLongClick(this, game, category))
                moreInfoView.setOnSafeClickListenerWithDelay {
                    itemView.context?.let { context ->
                        listener.gameInfoClick(game, category, absoluteAdapterPosition, false)
                    }
                }
            } else {
                moreInfoView.makeGone()
                rngGameRoot.setOnLongClickListener(null)
                moreInfoView.setOnClickListener(null)
            }
        }
    }

    /**
     * Builds a fresh snapshot from the game and assigns it. A MutableStateFlow drops an assignment
     * equal to its current value, so rebinding identical data emits nothing new.
     */
    fun updateRouletteNumbers(game: CasinoGameViewModel) {
        val lastWinningNumbers = game.getLastWinningNumbers()
        val availableSeats = game.getAvailableSeats()
        val totalSeats = game.getTotalSeats()
        // The min bet is passed through formatAmountOrEmpty before it reaches the metadata.
        val minBet = CasinoGameViewBindings.formatAmountOrEmpty(game.getMinBet())
        uiState.value = LegacyLiveGameMetaData(lastWinningNumbers, availableSeats, totalSeats, minBet)

    }

    /**
     * Makes the non-live card visible and returns the views that bind fills and wires.
     */
    private fun showNonLiveGameView(): NonLiveBindings {
        val view = rngBinding.root
        view.makeVisible()
        return NonLiveBindings(
            view,
            rngBinding.subtitleText,
            rngBinding.titleText,
            rngBinding.moreInfoInclude.itemCasinoMoreInfo
        )
    }

    /**
     * Makes the live card visible and returns its root, background image and more-info view.
     */
    private fun showLiveGameView(): LiveBindings {
        val view = liveBinding.root
        val background = liveBinding.ivBg
        val moreInfoView = liveBinding.itemCasinoMoreInfo.itemCasinoMoreInfo
        view.makeVisible()
        return LiveBindings(view, background, moreInfoView)
    }

    private fun hideLiveGameView() {
        liveBinding.root.makeGone()
    }

    private fun hideNonLiveGameView() {
        rngBinding.root.makeGone()
    }
    /**
     * Data classes so bind can destructure the results; the order of the component fields is the
     * order bind relies on.
     */
    private data class NonLiveBindings(
        val root: View,
        val subtitle: TextView,
        val title: TextView,
        val moreInfoView: View
    )

    private data class LiveBindings(
        val root: View,
        val background: ImageView,
        val moreInfoView: View
    )
}
