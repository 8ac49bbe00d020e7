/*
 * Lists game providers as cards, or a fixed set of skeleton placeholders while there is no data
 * yet. Callers fill providers, and refreshItems turns it into GameProviderItem entries, or into 12
 * SkeletonItem entries when the list is empty and showSkeleton is true. onCreateViewHolder builds
 * a skeleton or provider holder by view type, and in GRID mode both kinds stretch to the parent's
 * width. Provider holders show a logo or a name plus a game count, fade and stop accepting clicks
 * for inactive providers, and report taps to clickListener.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.casino.model.GameProvider
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.adapters.DiffRecyclerAdapter
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.MaterialCardTextBinding
import gr.valdelor.sportsbook.databinding.PulsatingFrameBinding

class GameProvidersAdapter(
    private val imageUtils: ImageUtilsIf,
    private val themeDataStoreHelper: ThemeDataStoreHelper,
    private val adapterType: AdapterType,
    var showSkeleton: Boolean
) : DiffRecyclerAdapter<GameProvidersAdapter.ListItemCustom>() {

    /**
     * Source data for refreshItems; edits take effect only after the next refresh.
     */
    val providers = ArrayList<GameProvider>()

    interface OnProviderClickListener {
        fun onProviderClick(provider: GameProvider, position: Int)
    }

    /**
     * Optional; when it is null, taps on provider cards do nothing.
     */
    var clickListener: OnProviderClickListener? = null

    init {
        // This runs only when showSkeleton was true at construction; later changes to the flag
        // affect only refreshItems.
        if (showSkeleton) submitList(null)
    }

    enum class AdapterType {
        DEFAULT, GRID
    }

    abstract class ListItemCustom(itemType: Int) : DiffRecyclerAdapter.BaseItem(itemType) {
        class GameProviderItem(
            val provider: GameProvider
        ) : ListItemCustom(TYPE_GAME_PROVIDER) {
            override fun equalsContent(obj: RecyclerItemDiff): Boolean {
                if (obj !is GameProviderItem) {
                    return false
                }
                return provider == obj.provider
            }

            /**
             * Providers are matched by id, while equalsContent compares the whole provider, so a
             * changed name or game count keeps the same row but counts as new content.
             */
            override fun equalsItem(obj: RecyclerItemDiff): Boolean {
                if (obj is GameProviderItem) {
                    return provider.id == obj.provider.id
                }
                return false
            }
        }

        /**
         * Every skeleton equals every other skeleton in both checks, so placeholders are treated
         * as interchangeable.
         */
        class SkeletonItem(itemType: Int) : ListItemCustom(itemType) {
            override fun equalsContent(obj: RecyclerItemDiff): Boolean {
                return obj is SkeletonItem
            }

            override fun equalsItem(obj: RecyclerItemDiff): Boolean {
                return obj is SkeletonItem
            }
        }
    }

    inner class GameProviderViewHolder(
        val binding: MaterialCardTextBinding,
        private val imageUtils: ImageUtilsIf
    ) : RecyclerView.ViewHolder(binding.root) {
        private val alphaEnabled = 1f
        /**
         * Inactive cards are drawn at 0.38 opacity, and active ones at full opacity (1).
         */
        private val alphaDisabled = .38f
        var provider: GameProvider? = null
        /**
         * Position captured at bind time; it is not refreshed if rows move without a rebind.
         */
        var boundPosition = RecyclerView.NO_POSITION

        init {
            binding.root.setOnSafeClickListener {
                // The position sent is the holder's current adapterPosition at tap time, not
                // boundPosition.
                provider?.let { clickListener?.onProviderClick(it, adapterPosition) }
            }
        }

        fun populate() {
            with(binding) {
                // If no provider is bound, populate returns at once and leaves the card as it was.
                val instanceProvider = provider ?: return
                val isActive = instanceProvider.isActive
                // A non-empty image shows the circle-cropped logo and hides the name; otherwise
                // the name text replaces the logo.
                if (instanceProvider.image.isNotEmpty()) {
                    tvProviderName.makeGone()
                    ivProviderLogo.makeVisible()
                    imageUtils.loadWithOptions(
                        ivProviderLogo.context, ivProviderLogo, ImageUtilsInput.Builder(instanceProvider.image).setTransformation(
                            ImageUtilsIf.Transformation2.CircleCrop
                        ).build()
                    )
                } else {
                    tvProviderName.makeVisible()
                    tvProviderName.text = instanceProvider.name
                    ivProviderLogo.makeGone()
                }

                // Inactive providers are made non-clickable as well as faded, so both properties
                // are reset on each bind when a holder is reused.
                root.isClickable = isActive
                root.alpha = if (isActive) alphaEnabled else alphaDisabled

                // The count is shown as plain digits; for example, 42 games shows "42".
                titleText.text = (instanceProvider.numberOfGames.toString())
            }
        }
    }

    override fun refreshItems() {
        items.clear()
        // Examples: providers empty and showSkeleton true gives 12 skeletons; providers empty and
        // showSkeleton false gives an empty list; 3 providers give 3 provider rows whatever the
        // flag is.
        if (providers.isEmpty() && showSkeleton) {
            repeat(NUMBER_OF_SKELETON_ITEMS_TO_SHOW) {
                items.add(ListItemCustom.SkeletonItem(TYPE_SKELETON))
            }
        } else {
            providers.forEach {
                items.add(ListItemCustom.GameProviderItem(it))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SKELETON -> {
                // Skeleton rows use the parent's inflater as it is, with no theme override.
                val view = layoutInflater.inflate(R.layout.row_casino_game_provider_skeleton, parent, false)
                SkeletonViewHolder(PulsatingFrameBinding.bind(view).root)
            }
            TYPE_GAME_PROVIDER -> {
                // Provider rows are inflated through inflateWithTheme with the dark KDS style, so
                // they use that theme rather than the parent's.
                val inflater = layoutInflater.inflateWithTheme(
                    resource = R.style.AppTheme_NoActionBar_KDS_Dark,
                    themeDataStoreHelper = themeDataStoreHelper,
                    cloneInflater = true
                )
                val view = inflater.inflate(R.layout.row_casino_game_provider, parent, false)
                GameProviderViewHolder(MaterialCardTextBinding.bind(view), imageUtils)
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }.apply {
            // This runs after either branch, so in GRID mode both skeleton and provider rows fill
            // the parent's width.
            if (adapterType == AdapterType.GRID)
                itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GameProviderViewHolder -> (getItem(position) as ListItemCustom.GameProviderItem).also { item ->
                holder.provider = item.provider
                holder.boundPosition = position
                holder.populate()
            }
        }
    }

    /**
     * Has no state; the pulsating frame it wraps is the whole placeholder.
     */
    class SkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val NUMBER_OF_SKELETON_ITEMS_TO_SHOW = 12
        private const val TYPE_SKELETON = 0
        private const val TYPE_GAME_PROVIDER = 1
    }
}
