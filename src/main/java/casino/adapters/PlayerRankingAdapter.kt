/*
 * Feeds a tournament leaderboard RecyclerView with up to four kinds of row: an optional prize
 * strip, a title with counts, one row per player, or a single empty-state row when there are no
 * players. onItemsChanged turns the prizes and players lists into the shared items list of RowItem
 * entries. getItemViewType, onCreateViewHolder and onBindViewHolder then read that list by
 * position. Both lateinit lists must be assigned before onItemsChanged or any bind runs.
 * winningPositions and playerCount are read only when the title row binds.
 */
package casino.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import casino.views.TournamentPrizeHolder
import com.betano.sportsbook.R
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import com.selrinix.casino.network.model.CasinoTournamentPlayerInfoDto
import com.selrinix.casino.network.model.CasinoTournamentPrizeDto
import common.adapters.TypedItemAdapter
import common.enums.getColorFromView
import common.helpers.AppUtils
import kotlin.math.roundToInt

class PlayerRankingAdapter : TypedItemAdapter<PlayerRankingAdapter.RowItem>() {

    /**
     * A negative value makes the title show DEFAULT_PLAYER_COUNT (0) instead, while 0 itself is
     * shown as-is.
     */
    var winningPositions: Int = 0
    /**
     * A negative count is shown as the generic dash string, so -1 gives a dash and 12 gives "12".
     */
    var playerCount: Int = 0

    /**
     * Read by onItemsChanged and by the prize row bind; reading either lateinit list before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var prizes: List<CasinoTournamentPrizeDto>
    /**
     * Indexed through RowItem.playerIndex, so if this list shrinks without onItemsChanged
     * rebuilding items, the player bind indexes past its end.
     */
    lateinit var players: List<CasinoTournamentPlayerInfoDto>

    override fun getItemCount(): Int = items.size

    /**
     * Pairs a view type with an index into players; rows other than player rows carry -1, which is
     * never used as an index.
     */
    inner class RowItem(
        viewType: Int,
        val playerIndex: Int,
    ) : ViewTypeItem(viewType)

    // region Lifecycle

    override fun getItemViewType(position: Int) = items[position].viewType

    /**
     * Inflates the layout for each type constant without attaching it to parent, since the
     * RecyclerView attaches rows itself; any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE ->
                TitleViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.row_races_leaderboard_title, parent, false),
                )

            TYPE_PLAYER ->
                PlayerViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.row_races_leaderboard_player, parent, false),
                )

            TYPE_EMPTY ->
                EmptyViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.row_races_leaderboard_no_data, parent, false),
                )

            TYPE_PRIZES ->
                PrizesViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.row_races_leaderboard_prizes, parent, false),
                )

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                // These local copies win over the holder's playerCount TextView inside the with
                // block, so the bare name means the Int and this.playerCount means the view.
                val playerCount = playerCount
                val winningPositions = winningPositions

                with(holder) {

                    this.playerCount.text = if (playerCount >= 0) {
                        playerCount.toString()
                    } else {
                        itemView.context.getString(R.string.generic_dash)
                    }

                    // Winning positions are formatted into the title string, so 10 fills in "10"
                    // and -1 falls back to "0".
                    title.text =
                        itemView.context.getString(
                            R.string.casino_tournament___leaderboard_title_number_of_winning_positions,
                            if (winningPositions >= 0) {
                                winningPositions.toString()
                            } else {
                                DEFAULT_PLAYER_COUNT.toString()
                            },
                        )
                }
            }

            is PrizesViewHolder -> {
                val prizes = prizes
                with(holder) {
                    // Prize rows are added only while the container has no children, so binding
                    // the same holder again does not add the rows a second time.
                    if (prizesContainer.childCount <= 0) {
                        // The prize title and the scroll strip are hidden when there are no prizes
                        // and shown otherwise.
                        if (prizes.isEmpty()) {
                            prizesTitle.isVisible = false
                            prizesScroll.isVisible = false
                        } else {
                            prizesTitle.isVisible = true
                            prizesScroll.isVisible = true
                        }

                        prizes.forEach { prize ->
                            val itemView =
                                LayoutInflater.from(prizesContainer.context).inflate(R.layout.row_race_prize, prizesContainer, false)
                            with(itemView) {
                                val crownHolder = findViewById<FrameLayout>(R.id.fl_crown_holder)
                                val crownImageView = findViewById<ImageView>(R.id.iv_crown)
                                val placementTextView = findViewById<TextView>(R.id.tv_prize_range)

                                // The crown shows only for placements that parse to 1, 2 or 3.
                                // Other numbers, and text that is not a plain integer (which
                                // throws NumberFormatException), hide it, while the raw placement
                                // text is still shown.
                                try {
                                    crownHolder.isVisible = true
                                    when (prize.placement.toInt()) {
                                        1 -> crownImageView.setImageResource(R.drawable.ic_gold_crown)
                                        2 -> crownImageView.setImageResource(R.drawable.ic_silver_crown)
                                        3 -> crownImageView.setImageResource(R.drawable.ic_bronze_crown)
                                        else -> crownHolder.isVisible = false
                                    }
                                } catch (e: NumberFormatException) {
                                    crownHolder.isVisible = false
                                }
                                placementTextView.text = prize.placement

                                // Each prize row gets its own TournamentPrizeHolder over the
                                // inflated card to show the prize type, type name and value.
                                val prizeHolderView: View = findViewById(R.id.cv_tournament_prize_parent_holder)

                                TournamentPrizeHolder(prizeHolderView).bind(
                                    prize.prizeType,
                                    prize.prizeTypeName,
                                    prize.prizeValue,
                                )
                            }
                            prizesContainer.addView(itemView)
                        }
                    }
                }
            }

            is PlayerViewHolder -> {
                // Player rows sit after the prize and title rows, so playerIndex is used instead
                // of position; with prizes present, adapter position 2 maps to players[0].
                val item = items[position] as RowItem
                val playerData = players[item.playerIndex]
                // This local shadows the adapter position parameter; rankings below 1 get
                // DEFAULT_PLAYER_POSITION as text and no crown.
                val position = playerData?.getRanking() ?: -1

                with(holder) {
                    playerName.text = playerData?.getUsername() ?: DEFAULT_PLAYER_NAME
                    points.text = playerData?.getScore()?.toString() ?: DEFAULT_PLAYER_SCORE

                    this.position.text = if (position > 0) position.toString() else DEFAULT_PLAYER_POSITION

                    // Only rankings 1 to 3 get a crown (gold, silver, bronze); otherwise the icon
                    // is hidden explicitly, so a recycled view does not keep an earlier crown.
                    if (position !in 1..3) {
                        crownIcon.isVisible = false
                    } else {
                        crownIcon.isVisible = true

                        when (position) {
                            1 -> crownIcon.setImageResource(R.drawable.ic_gold_crown)
                            2 -> crownIcon.setImageResource(R.drawable.ic_silver_crown)
                            3 -> crownIcon.setImageResource(R.drawable.ic_bronze_crown)
                        }
                    }

                    // A positive prize type shows the prize card and hides the no-prize text, and
                    // zero or below does the reverse. Both branches set both views because holders
                    // are reused.
                    if (playerData != null && playerData.getPrizeType() > 0) {
                        prizeHolder.isVisible = true
                        noPrizeText.isVisible = false
                        prizeView.bind(
                            playerData.getPrizeType(),
                            playerData.getPrizeTypeName(),
                            playerData.getPrizeValue(),
                        )
                    } else {
                        prizeHolder.isVisible = false
                        noPrizeText.isVisible = true
                    }

                    // The background alternates by ranking parity, not by adapter position.
                    // Ranking 4 gives PLAYER_ALPHA_BG and a transparent background, ranking 3
                    // gives PLAYER_ALPHA_FG and the soft gray attribute color. Ranking -1 has
                    // remainder -1 in Kotlin, so it also gets gray.
                    val selectionOpacity = if (position % 2 == 0) {
                        PLAYER_ALPHA_BG
                    } else {
                        PLAYER_ALPHA_FG
                    }
                    val color = if (selectionOpacity == PLAYER_ALPHA_FG) {
                        getColorFromView(R.attr.bgGraySoftDefault, itemView)
                    } else {
                        AppUtils.getColor(R.color.transparent)
                    }

                    itemView.setBackgroundColor(color)
                }
            }

            is EmptyViewHolder -> Unit // Do nothing

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * Looks up the player row views once per holder and wraps the prize card in a
     * TournamentPrizeHolder that is reused across binds.
     */
    class PlayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val position: TextView = itemView.findViewById(R.id.tv_position)
        val playerName: TextView = itemView.findViewById(R.id.tv_player_name)
        val points: TextView = itemView.findViewById(R.id.tv_player_points)
        val prizeHolder: View = itemView.findViewById(R.id.cv_tournament_prize_parent_holder)
        val noPrizeText: TextView = itemView.findViewById(R.id.tv_no_prize)
        val crownIcon: ImageView = itemView.findViewById(R.id.iv_crown)
        val prizeView = TournamentPrizeHolder(prizeHolder)

        /**
         * Player names resize uniformly between the md and lg text size dimensions in steps of
         * AppUtils.dpToPx(1). All sizes are passed in pixels, as COMPLEX_UNIT_PX declares.
         */
        init {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                playerName,
                AppUtils.getDimension(R.dimen.text_size_md).roundToInt(),
                AppUtils.getDimension(R.dimen.text_size_lg).roundToInt(),
                AppUtils.dpToPx(TEXT_VIEW_AUTOSIZE_GRANULARITY),
                TypedValue.COMPLEX_UNIT_PX,
            )
        }
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: KDSHeadingView = itemView.findViewById(R.id.tv_leaderboard_title)
        val playerCount: TextView = itemView.findViewById(R.id.tv_leaderboard_player_count)
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class PrizesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val prizesTitle: KDSHeadingView = itemView.findViewById(R.id.tv_prizes_title)
        val prizesScroll: HorizontalScrollView = itemView.findViewById(R.id.hsv_prizes_holder)
        val prizesContainer: LinearLayout = itemView.findViewById(R.id.ll_prize_holder)
    }

    // endregion

    // region Others

    override fun onItemsChanged() {
        // Rebuilds items from scratch in a fixed order: a prizes row if there are prizes, the
        // title row, then one row per player or a single empty row. For 2 prizes and 3 players
        // that gives PRIZES, TITLE, PLAYER 0, PLAYER 1, PLAYER 2.
        items.clear()

        if (prizes.isNotEmpty()) {
            items.add(RowItem(TYPE_PRIZES, -1))
        }

        items.add(RowItem(TYPE_TITLE, -1))

        if (players.isNotEmpty()) {
            for (index in players.indices) {
                items.add(RowItem(TYPE_PLAYER, index))
            }
        } else {
            items.add(RowItem(TYPE_EMPTY, -1))
        }
    }

    // endregion

    companion object {

        /**
         * Each value must stay distinct, because onCreateViewHolder picks the layout by this value
         * alone.
         */
        private const val TYPE_TITLE = 0
        private const val TYPE_PLAYER = 1
        private const val TYPE_EMPTY = 2
        private const val TYPE_PRIZES = 3

        /**
         * These values are only compared to choose between the transparent and soft gray
         * backgrounds; neither is applied as an alpha.
         */
        private const val PLAYER_ALPHA_BG = 0.54F
        private const val PLAYER_ALPHA_FG = 1F

        private const val TEXT_VIEW_AUTOSIZE_GRANULARITY = 1

        /**
         * Shown in the position column when a player's ranking is below 1.
         */
        private const val DEFAULT_PLAYER_POSITION = "-"
        private const val DEFAULT_PLAYER_SCORE = "-"
        private const val DEFAULT_PLAYER_NAME = "-"
        /**
         * Shown in the title text when winningPositions is negative.
         */
        private const val DEFAULT_PLAYER_COUNT = 0
    }
}
