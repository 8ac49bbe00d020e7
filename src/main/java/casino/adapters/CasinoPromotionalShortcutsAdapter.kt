/*
 * Lays out navigation shortcuts as circular cards, each with an optional title, an image or Lottie
 * animation, a new label and a test tag, and forwards taps to a ShortcutClickListener. Callers
 * fill shortcuts, and onItemsChanged rebuilds items from it, mapping category shortcuts to type 1
 * and local redirections to type 0. When hasHeader is set, onItemsChanged first inserts a type 2
 * entry. Types 0 and 1 both inflate NavigationShortcutViewHolder, while type 2 becomes a bare
 * full-width view 1 dp tall. onBindViewHolder fills only shortcut holders and returns for anything
 * else.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.NavigationShortcut
import casino.viewholders.NavigationShortcutViewHolder
import casino.views.extentions.setViewTag
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.fullstory.FS
import com.google.android.flexbox.FlexboxLayoutManager
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import com.selrinix.casino.testtags.categoryTag
import com.selrinix.utils.primitives.hasText
import common.adapters.TypedItemAdapter
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CircularPromotionalShortcutBinding

class CasinoPromotionalShortcutsAdapter(
    val imageUtils: ImageUtilsIf,
    val listener: ShortcutClickListener?,
    val hasHeader: Boolean
) : TypedItemAdapter<CasinoPromotionalShortcutsAdapter.ShortcutItem>() {

    interface ShortcutClickListener {
        fun onShortcutClick(shortcut: NavigationShortcut)
    }

    /**
     * Input for onItemsChanged; the display follows it only after items are rebuilt.
     */
    val shortcuts: ArrayList<NavigationShortcut> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0, 1 -> {
                val binding = CircularPromotionalShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NavigationShortcutViewHolder(
                    imageUtils,
                    binding,
                    { listener?.onShortcutClick(it) }
                )
            }

            2 -> {
                // The header entry gets a plain View spanning the full width in a Flexbox layout,
                // 1 dp tall, with no shortcut data bound to it.
                PlaceholderViewHolder(
                    View(parent.context)
                        .also {
                            it.layoutParams = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(1))
                        }
                )
            }

            else -> {
                throw RuntimeException("Unhandled case in onCreateViewHolder")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NavigationShortcutViewHolder -> {
                // The position indexes items directly, so with a header the first shortcut sits at
                // position 1.
                val item: ShortcutItem = items[position] as ShortcutItem
                item.data.let { shortcut: NavigationShortcut ->
                    holder.selectedShortcut = shortcut
                    with(holder.binding) {
                        // ACTIVATE / DEACTIVATE LABEL ELEMENT
                        if (shortcut.title.hasText()) {
                            // Whether the title is visible also decides the padding chosen at the
                            // end of this bind.
                            tvTitle.text = shortcut.title
                            tvTitle.makeVisible()
                        } else {
                            tvTitle.makeGone()
                        }

                        when (shortcut) {
                            is NavigationShortcut.NavigationShortcutCategory -> {
                                // Category shortcuts carry a URL in imageResourceId; a null or
                                // empty value hides the image so an image from the holder's
                                // previous binding is not left showing.
                                val imageUrl = shortcut.imageResourceId ?: ""
                                if (imageUrl.isNotEmpty()) {
                                    ivImage.makeVisible()
                                    holder.imageUtils.loadUrlWithContext(ivImage.context, imageUrl, ivImage)
                                } else {
                                    ivImage.makeGone()
                                }
                            }

                            is NavigationShortcut.NavigationShortcutLocalRedirection -> {
                                shortcut.let {
                                    val lottieAnimation = it.lottieAnimation ?: ""
                                    ivImage.makeVisible()
                                    // The animation plays only when its name is in the holder's
                                    // Lottie cache; otherwise the animation is cleared and the
                                    // view falls back to the drawable id, using -1 when none is
                                    // set.
                                    if (lottieAnimation.hasText() && holder.getLottieCache().contains(lottieAnimation)) {
                                        ivImage.setAnimation(lottieAnimation)
                                        // Loops for as long as the view keeps playing.
                                        ivImage.setRepeatCount(LottieDrawable.INFINITE)
                                        ivImage.playAnimation()
                                    } else {
                                        ivImage.clearAnimation()
                                        setImageResourceChecked(ivImage, shortcut.imageResourceId ?: -1)
                                    }
                                }
                            }
                        }

                        // ACTIVATE / DEACTIVATE LABEL ELEMENT
                        when (shortcut.categoryLabel) {
                            // The label view is shown only for NEW; NO_LABEL hides it.
                            CasinoCategoryLabel.NO_LABEL -> cvLabel.cvLabel.makeGone()
                            CasinoCategoryLabel.NEW -> cvLabel.cvLabel.makeVisible()
                        }

                        // REGISTER TEST FIXTURES FOR AUTO

                        when (shortcut) {
                            is NavigationShortcut.NavigationShortcutLocalRedirection -> {
                                // Local redirections use their own test tag, or an empty tag when
                                // none is set; categories derive their tag from their category.
                                root.setViewTag(shortcut._testTag ?: "")
                            }

                            is NavigationShortcut.NavigationShortcutCategory -> {
                                root.setViewTag(categoryTag(shortcut._category))
                            }
                        }

                        // INCREASED LEFT PADDING
                        if (tvTitle.isVisible || cvLabel.cvLabel.isVisible) {
                            // A visible title or label gets wider padding, 12 dp at the start and
                            // 16 dp at the end; an icon-only card gets 8 dp on both sides.
                            content.setPadding(AppUtils.dpToPx(12), 0, AppUtils.dpToPx(16), 0)
                        } else {
                            content.setPadding(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0)
                        }
                    }
                }
            }
            else -> return
        }
    }

    override fun onItemsChanged() {
        // The list is rebuilt from scratch each time, so repeated calls do not duplicate entries.
        items.clear()

        if (hasHeader) {
            // The header is a type 2 item wrapping an empty local redirection, and nothing is
            // bound to it.
            items.add(ShortcutItem(2, NavigationShortcut.NavigationShortcutLocalRedirection()))
        }

        // Keeps the order of shortcuts; only the two NavigationShortcut subtypes matched below
        // produce items.
        shortcuts.forEach {
            when (it) {
                is NavigationShortcut.NavigationShortcutCategory -> {
                    items.add(ShortcutItem(1, it))
                }

                is NavigationShortcut.NavigationShortcutLocalRedirection -> {
                    items.add(ShortcutItem(0, it))
                }
            }
        }
    }

    companion object {
        /**
         * Same drawable helper as in the categories adapter, used here for redirection icons
         * without a cached animation.
         */
        private fun setImageResourceChecked(animation: LottieAnimationView, @DrawableRes id: Int) {
            if (animation is ImageView) {
                FS.Resources_setImageResource(animation, id)
            } else {
                animation.setImageResource(id)
            }
        }
    }

    /**
     * itemType selects the holder in onCreateViewHolder: 0 and 1 for shortcuts, 2 for the header.
     */
    inner class ShortcutItem(itemType: Int, val data: NavigationShortcut) : TypedItemAdapter.ViewTypeItem(itemType)
}
