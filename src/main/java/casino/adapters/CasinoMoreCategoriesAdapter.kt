/*
 * Shows casino categories as cards with a title, a game count and an icon, and reports taps with
 * the category and its bound position. Callers fill the public categories list. refreshItems
 * rebuilds the base adapter's items from that list, wrapping each entry in ListItem.Category. The
 * diff base class matches items by category id and compares their content by title, game count,
 * slug and icon URL. Each Category item has view type 0, and onBindViewHolder stores the category
 * and position on the holder so its click listener can pass them to adapterListener.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.adapters.DiffRecyclerAdapter
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.LottieCardBinding

class CasinoMoreCategoriesAdapter(
    val imageUtils: ImageUtilsIf,
    val adapterListener: (CasinoCategory, Int) -> Unit
) : DiffRecyclerAdapter<CasinoMoreCategoriesAdapter.ListItem>() {
    /**
     * Source data for refreshItems; the displayed items are rebuilt from it only when refreshItems
     * runs.
     */
    val categories = arrayListOf<CasinoCategory>()

    companion object {
        // Sets a drawable on the card's animation view, calling FS.Resources_setImageResource when
        // the view is an ImageView and setImageResource directly otherwise.
        private fun setImageResourceChecked(animation: LottieAnimationView, @DrawableRes id: Int) {
            if (animation is ImageView) {
                FS.Resources_setImageResource(animation, id)
            } else {
                animation.setImageResource(id)
            }
        }
    }

    override fun refreshItems() {
        // Clearing first makes a rebuild replace the previous items rather than append to them; an
        // empty categories list leaves the adapter empty.
        items.clear()
        categories.map { ListItem.Category(it) }.toCollection(items)
    }

    /**
     * The type passed to BaseItem is the view type that onCreateViewHolder switches on.
     */
    abstract class ListItem(type: Int) : DiffRecyclerAdapter.BaseItem(type) {
        class Category(val category: CasinoCategory) : ListItem(0) {
            /**
             * Only the title, the games list size, the slug and the icon URL count as content
             * here; other fields such as numberOfGames are not compared.
             */
            override fun equalsContent(obj: RecyclerItemDiff): Boolean {
                return obj is Category &&
                        this.category.title == obj.category.title &&
                        this.category.games.size == obj.category.games.size &&
                        this.category.slug == obj.category.slug &&
                        this.category.iconUrl == obj.category.iconUrl
            }

            override fun equalsItem(obj: RecyclerItemDiff): Boolean {
                // Identity is the category id; a non-Category item gives null on the left side.
                return (obj as? Category)?.category?.id == category.id
            }
        }
    }

    inner class CategoryViewHolder(
        val binding: LottieCardBinding,
        val imageUtils: ImageUtilsIf
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both fields are set on each bind and read by the click listener, so a tap reports the
         * row currently bound; itemPosition stays NO_POSITION until the first bind.
         */
        var category: CasinoCategory? = null
        var itemPosition: Int = RecyclerView.NO_POSITION

        init {
            // Registered once per holder rather than on each bind; taps do nothing until a
            // category has been bound.
            binding.root.setOnSafeClickListener {
                category?.let {
                    adapterListener(it, itemPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only view type 0, used by ListItem.Category, is handled; any other type throws.
            0 -> CategoryViewHolder(LottieCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), imageUtils)
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                val item: ListItem.Category = getItem(position) as ListItem.Category
                item.category.let { category ->
                    holder.category = category
                    holder.itemPosition = position
                    with(holder.binding) {
                        val title = category.title
                        // A non-positive numberOfGames falls back to the size of the games list,
                        // e.g. numberOfGames 0 with 14 games shows 14, while 25 shows 25 whatever
                        // the list holds.
                        val count = category.numberOfGames.let {
                            if (it <= 0) category.games.size else it
                        }
                        val imageUrl = category.iconUrl

                        this.title.text = title
                        this.subtitle.text = count.toString()

                        // An empty icon URL uses the bundled default category icon instead of a
                        // network load.
                        if (imageUrl.isNotEmpty()) {
                            holder.imageUtils.loadUrlWithContext(this.animation.context, imageUrl, this.animation)
                        } else {
                            setImageResourceChecked(this.animation, R.drawable.ic_casino_category_default_icon)
                        }
                    }
                }
            }
        }
    }

}
