/*
 * Shows a row of OtherGame cards with spacer views between them. Assigning games rebuilds a
 * private list of ItemModel entries: viewType picks the holder (0 large spacer, 1 game card, 2
 * regular spacer), and gameIndex maps a card position back into games. onCreateViewHolder records
 * the display density, which onBindViewHolder later uses to stretch the cards across the given
 * width when there are one or two games. Each card's click goes through an ActionClickListener
 * built from its holder.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import casino.views.ActionClickListener
import com.betano.sportsbook.R
import common.adapters.ClickBridge
import common.helperModels.OtherGame
import common.image_processing.ImageUtilsIf
import kotlin.math.roundToInt

class GameListAdapter(
    private var width: Int,
    private val imageUtils: ImageUtilsIf
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * This is a flattened list of games plus spacers; adapter positions index this list, not
     * games.
     */
    private val items = arrayListOf<ItemModel>()

    /**
     * The callback is read only when a game holder is created, so holders made before an
     * assignment keep the earlier value.
     */
    var adapterCallback: ClickBridge? = null
        set(value) {
            field = value
        }

    var games: List<OtherGame> = listOf()
        set(value) {
            // The setter does not notify the adapter, so the caller must refresh after assigning.
            field = value
            items.clear()

            // An empty list produces no items at all, not even the leading spacer.
            if (field.isEmpty()) {
                return
            }

            // Leading large spacer, then games separated by regular spacers
            items.add(ItemModel(0))

            val size = field.size

            // For example, three games produce [large spacer, game 0, spacer, game 1, spacer, game
            // 2], which is six items with no spacer after the last game.
            for (index in 0 until size) {
                items.add(ItemModel(1, index))

                if (index < size - 1) {
                    items.add(ItemModel(2))
                }
            }
        }

    /**
     * Density stays zero until onCreateViewHolder sets it; a holder is created before it is bound,
     * so the width math uses the real value.
     */
    private var density = 0f

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        this.density = parent.context.resources.displayMetrics.density

        return when (viewType) {
            // The view types match the numbers assigned in the games setter; any other value
            // throws.
            0 -> LargeSpacerViewHolder(createSpacerView(parent, true))
            1 -> GameViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.column_other_game, parent, false),
                adapterCallback
            )
            2 -> SpacerViewHolder(createSpacerView(parent, false))
            else -> throw java.lang.RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is GameViewHolder -> {
                // A width of zero skips resizing and keeps the width from the inflated layout.
                if (width != 0) {
                    val gamesAmount = games.size

                    // At density 2 and width 1080, one game gets 1080 - 64 = 1016 px, and two
                    // games get (1080 - 72) * 0.5 = 504 px each; three or more keep the layout
                    // width.
                    if (gamesAmount == 1) {
                        holder.itemView.layoutParams.width =
                            (width - (32 * density)).roundToInt()
                    } else if (gamesAmount == 2) {
                        holder.itemView.layoutParams.width =
                            ((width - (36 * density)) * 0.5).roundToInt()
                    }
                }

                // gameIndex turns the adapter position into an index in games; only game items
                // carry a valid index.
                val game = games[items[position].gameIndex]
                val image = holder.image

                holder.run {
                    itemView.contentDescription = game.name
                    // The content description is set, but the card itself is marked as not
                    // important for accessibility.
                    itemView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    aspectRatio = game.id
                    cardView.setCardBackgroundColor(game.color)
                    title.text = game.name
                    image.setImageDrawable(game.icon)
                }
            }
            is SpacerViewHolder -> {}
            is LargeSpacerViewHolder -> {}
            else -> throw java.lang.RuntimeException("Unhandled case in onBindViewHolder")
        }
    }

    inner class GameViewHolder(itemView: View, listener: ClickBridge?) :
        ViewHolder(itemView) {
        val listener: OnItemClickListener? = listener
        val cardView: CardView = itemView.findViewById(R.id.cv_parent)
        val image: ImageView = itemView.findViewById(R.id.img_other_game_image)
        val title: TextView = itemView.findViewById(R.id.tv_game_title)

        var aspectRatio = 0

        init {
            title.visibility = View.VISIBLE
            itemView.apply {
                // Clicks go through an ActionClickListener built from this holder and the code 11.
                setOnClickListener(ActionClickListener(this@GameViewHolder, 11))
            }
        }
    }

    class SpacerViewHolder(view: View) : ViewHolder(view)

    class LargeSpacerViewHolder(view: View) : ViewHolder(view)

    /**
     * The defaults of -1 stand for no type and no game; spacer items keep gameIndex at -1.
     */
    data class ItemModel(val viewType: Int = -1, val gameIndex: Int = -1)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    companion object {
        /**
         * Builds a plain View whose width is the large or regular generic margin dimension in
         * pixels, truncated by toInt, with a height that wraps its content.
         */
        fun createSpacerView(group: ViewGroup, large: Boolean): View {
            val view = View(group.context)
            var width =
                group.context.resources.displayMetrics.density
            width = if (large) {
                group.context.resources.getDimension(R.dimen.generic_margin_large)
            } else {
                group.context.resources.getDimension(R.dimen.generic_margin)
            }
            view.layoutParams =
                LinearLayout.LayoutParams(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            return view
        }
    }
}
