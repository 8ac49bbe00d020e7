/*
 * Shows story thumbnails in a RecyclerView, picking one of five holder layouts from each item's
 * runtime type. getItemViewType returns a layout resource ID. onCreateViewHolder inflates the
 * matching binding through a themed inflater and sizes it from ThumbnailSize. onBindViewHolder
 * then fills that holder from the item at its position. Images load through the injected
 * ImageUtilsIf and reward pills are drawn with Compose. Every clickEvent given to a thumbnail
 * holder goes through dispatchThumbnailClick, whose single lastClickTime blocks clicks on all
 * cards for 750 ms after one is accepted.
 */
package stories.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R
import com.selrinix.android_utils.getDimenPixelSize
import com.selrinix.android_utils.primitives.toHtmlSpanned
import com.selrinix.utils.primitives.hasText
import com.selrinix.utils.recyclerview.RecyclerItemDiff

import casino.views.extentions.inflateWithTheme

import common.helpers.RewardsHelper
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.mappers.rewards.presentation.MegaOddsFormatter
import common.mappers.rewards.presentation.RewardPillMapper

import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.CardItemBinding
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.databinding.HolderStoriesEnhancedItemBinding
import gr.valdelor.sportsbook.databinding.HolderStoriesItemBinding

import java.util.Locale

import stories.composables.RewardPillItem
import stories.composables.RewardPillList
import stories.data.EnhancedThumbnail
import stories.data.ItemTypeComparator
import stories.data.LastPlayedGameThumbnail
import stories.domain.model.Thumbnail
import stories.utils.StoryType
import stories.utils.ThumbnailAttributes
import stories.utils.ThumbnailLayoutUtils
import stories.utils.ThumbnailSize
import stories.utils.getRewardTypeName
import stories.viewholder.PlainViewHolder
import stories.viewholder.RewardsStoryViewHolder
import stories.viewholder.StoryBindingViewHolder
import stories.viewholder.StoryComposables
import stories.viewholder.ThumbnailStoryViewHolder
import stories.viewholder.ThumbnailsStoryViewHolder

/**
 * The callback receives the adapter position of the tapped card and the view whose transitionName
 * was just set for it.
 */
typealias ClickEvent = (position: Int, view: View) -> Unit

/**
 * ListAdapter diffs each submitted list with ItemDiffCallback, which is why T is bound to
 * RecyclerItemDiff. Only the three thumbnail holders receive a click callback; the compose footer
 * holder and the plain holder get none.
 */
class ThumbnailAdapter<T : RecyclerItemDiff>(
    private val imageUtils: ImageUtilsIf,
    private val storyHelper: RewardsHelper,
    private val themeDataStoreHelper: ThemeDataStoreHelper,
    private val thumbnailSize: ThumbnailSize,
    private val rewardPillUiModelMapper: RewardPillMapper,
    private val megaOddsFormatter: MegaOddsFormatter,
    private val onThumbnailClick: ClickEvent
): ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Elapsed-realtime value, in milliseconds, of the last click that reached onThumbnailClick,
     * shared by all holders. Because it starts at 0, the first click passes once the clock already
     * reads 750 ms or more.
     */
    private var lastClickTime = 0L

    /**
     * The view type is the layout resource ID itself, which lets the fallback branch of
     * onCreateViewHolder inflate it directly. Branches are checked top to bottom, so an item
     * matching several types gets the first one, and anything unrecognised gets the empty holder
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when(val item = getItem(position)){
            is Thumbnail -> R.layout.holder_stories_item
            is EnhancedThumbnail -> R.layout.holder_stories_enhanced_item
            is LastPlayedGameThumbnail -> R.layout.item_story_last_played_game_thumbnail
            is ItemTypeComparator -> R.layout.generic_compose_view_holder
            else -> R.layout.empty_story_holder
        }
    }

    /**
     * Each thumbnail branch inflates its binding, then applies pixel sizes only when the
     * configured attributes match the one constant handled in that branch. For any other
     * ThumbnailAttributes value, the sizes from the layout XML stay unchanged. Holders get a
     * lambda into dispatchThumbnailClick rather than onThumbnailClick, so the adapter-wide
     * debounce applies.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            R.layout.holder_stories_item -> {
                val binding = HolderStoriesItemBinding.inflate(parent.createInflater(), parent, false).also {
                    // Plain thumbnails read normalAttributes. The inner parent is the inflated
                    // root, not the RecyclerView passed in.
                    val dimensionAttributes = thumbnailSize.normalAttributes
                    it.root.also { parent ->
                        val width = dimensionAttributes.width.getDimenPixelSize(parent.context)
                        val height = dimensionAttributes.height.getDimenPixelSize(parent.context)
                        val spacing = dimensionAttributes.spacing.getDimenPixelSize(parent.context)
                        val titleBottomSpacing = dimensionAttributes.titleBottomSpacing.getDimenPixelSize(parent.context)
                        // Only SMALL_ATTRIBUTES resizes the card, logo spacing, title and
                        // background aspect ratio. The other three constants leave the inflated
                        // layout as it is.
                        when(dimensionAttributes) {
                            ThumbnailAttributes.SMALL_ATTRIBUTES -> {
                                ThumbnailLayoutUtils.setSize(parent, width, height)
                                ThumbnailLayoutUtils.setLogoSpacing(spacing, it.logoBackground)
                                ThumbnailLayoutUtils.setTitleLayout(it.thumbnailGroupName, titleBottomSpacing, dimensionAttributes.titleMaxLines)
                                ThumbnailLayoutUtils.setAspectRatio(it.thumbnailBackgroundImg, dimensionAttributes.dimensionRation)
                            }
                            ThumbnailAttributes.X_SMALL_ATTRIBUTES -> {}
                            ThumbnailAttributes.SMALL_ENHANCED_ATTRIBUTES -> {}
                            ThumbnailAttributes.X_SMALL_ENHANCED_ATTRIBUTES -> {}
                        }
                    }
                }
                ThumbnailStoryViewHolder(
                    binding = binding,
                    clickEvent = {position: Int, view: View -> dispatchThumbnailClick(position, view) },
                    imageUtils,
                )
            }
            R.layout.holder_stories_enhanced_item -> {
                val binding = HolderStoriesEnhancedItemBinding.inflate(parent.createInflater(), parent, false).also {
                    // Enhanced thumbnails read enhancedAttributes instead, so only
                    // SMALL_ENHANCED_ATTRIBUTES triggers the resizing below.
                    val dimensionAttributes = thumbnailSize.enhancedAttributes
                    it.root.also { parent ->
                        val width = dimensionAttributes.width.getDimenPixelSize(parent.context)
                        val height = dimensionAttributes.height.getDimenPixelSize(parent.context)
                        val spacing = dimensionAttributes.spacing.getDimenPixelSize(parent.context)
                        val titleBottomSpacing = dimensionAttributes.titleBottomSpacing.getDimenPixelSize(parent.context)
                        when(dimensionAttributes) {
                            ThumbnailAttributes.SMALL_ATTRIBUTES -> {}
                            ThumbnailAttributes.X_SMALL_ATTRIBUTES -> {}
                            ThumbnailAttributes.SMALL_ENHANCED_ATTRIBUTES -> {
                                // These are the same four sizing calls as the plain card. They are
                                // followed by margins of the spacing value on the rewards strip
                                // (start, bottom) and on the story counter (end, top).
                                ThumbnailLayoutUtils.setSize(parent, width, height)
                                ThumbnailLayoutUtils.setLogoSpacing(spacing, it.logoBackground)
                                ThumbnailLayoutUtils.setTitleLayout(it.thumbnailGroupName, titleBottomSpacing, dimensionAttributes.titleMaxLines)
                                ThumbnailLayoutUtils.setAspectRatio(it.thumbnailBackgroundImg, dimensionAttributes.dimensionRation)
                                (it.thumbnailRewards.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
                                    params.marginStart = spacing
                                    params.bottomMargin = spacing
                                    // Writing the params back through the layoutParams setter
                                    // makes the view request a new layout; mutating the object
                                    // alone would not.
                                    it.thumbnailRewards.layoutParams = params
                                }
                                (it.thumbnailsStoryGroupTotalStories.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
                                    params.marginEnd = spacing
                                    params.topMargin = spacing
                                    it.thumbnailsStoryGroupTotalStories.layoutParams = params
                                }

                            }
                            ThumbnailAttributes.X_SMALL_ENHANCED_ATTRIBUTES -> {}
                        }
                    }
                }
                // The enhanced holder also carries the helper, mapper and formatter that
                // onBindViewHolder uses to build reward pills.
                RewardsStoryViewHolder(
                    binding = binding,
                    clickEvent = {position: Int, view: View -> dispatchThumbnailClick(position, view) },
                    imageUtils,
                    storyHelper,
                    rewardPillUiModelMapper,
                    megaOddsFormatter
                )
            }
            R.layout.item_story_last_played_game_thumbnail -> {
                // This view type is built from CardItemBinding and sized from normalAttributes
                // like the plain thumbnail, using that binding's own title and background views.
                val binding = CardItemBinding.inflate(parent.createInflater(), parent, false).also {
                    val dimensionAttributes = thumbnailSize.normalAttributes
                    it.root.also { parent ->
                        val width = dimensionAttributes.width.getDimenPixelSize(parent.context)
                        val height = dimensionAttributes.height.getDimenPixelSize(parent.context)
                        val spacing = dimensionAttributes.spacing.getDimenPixelSize(parent.context)
                        val titleBottomSpacing = dimensionAttributes.titleBottomSpacing.getDimenPixelSize(parent.context)
                        when(dimensionAttributes) {
                            ThumbnailAttributes.SMALL_ATTRIBUTES -> {
                                ThumbnailLayoutUtils.setSize(parent, width, height)
                                ThumbnailLayoutUtils.setLogoSpacing(spacing, it.logoBackground)
                                ThumbnailLayoutUtils.setTitleLayout(it.lastPlayedGameTitle, titleBottomSpacing, dimensionAttributes.titleMaxLines)
                                ThumbnailLayoutUtils.setAspectRatio(it.lastPlayedGameBackground, dimensionAttributes.dimensionRation)
                            }
                            ThumbnailAttributes.X_SMALL_ATTRIBUTES -> {}
                            ThumbnailAttributes.SMALL_ENHANCED_ATTRIBUTES -> {}
                            ThumbnailAttributes.X_SMALL_ENHANCED_ATTRIBUTES -> {}
                        }
                    }
                }
                ThumbnailsStoryViewHolder(
                    binding = binding,
                    clickEvent = {position: Int, view: View -> dispatchThumbnailClick(position, view) },
                    imageUtils
                )
            }
            // The compose footer needs no sizing or click handling; its content is set on bind.
            R.layout.generic_compose_view_holder -> {
                val binding = GenericComposeViewHolderBinding.inflate(parent.createInflater(), parent, false)
                StoryBindingViewHolder(binding)
            }
            else -> {
                // Reached for the empty holder layout. Since viewType is a layout ID, it can be
                // inflated as is, with no binding class.
                PlainViewHolder(parent.createInflater().inflate(viewType, parent, false))
            }
        }

    }

    /**
     * Dispatch is by holder class, which follows from the view type chosen for the item, so each
     * branch expects its matching item type. The plain thumbnail branch uses a safe cast and skips
     * binding on a mismatch. The enhanced and last-played branches cast directly and throw
     * ClassCastException on a mismatch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ThumbnailStoryViewHolder -> {
                (getItem(position) as? Thumbnail)?.run thumbnail@{
                    // Both URLs are captured before entering the binding scope. Inside it,
                    // thumbnailBackgroundImg and thumbnailLogo resolve to the binding's views,
                    // which share these names with the item's properties.
                    val bgImage = thumbnailBackgroundImg
                    val logo = thumbnailLogo
                    holder.binding.run {
                        // The group avatar is requested center-cropped on every bind, whatever the
                        // item's other images.
                        holder.imageUtils.loadWithOptions(
                            thumbnailGroupLogo.context,
                            thumbnailGroupLogo,
                            ImageUtilsInput.Builder(this@thumbnail.profileIcon).apply {
                                withTransformation(ImageUtilsIf.Transformation2.CenterCrop)
                            }.build()
                        )
                        thumbnailGroupName.text = this@thumbnail.title.toHtmlSpanned()

                        // Both optional views are hidden first because holders are recycled.
                        // Without this, a card whose item has no logo or background would keep
                        // showing the previous item's view.
                        thumbnailBackgroundImg.makeGone()
                        thumbnailLogo.makeGone()

                        // Content is clipped to the view's outline, so children follow the card's
                        // background shape.
                        sharedView.clipToOutline = true

                        //Card OnClick Listener
                        sharedView.setOnSafeClickListenerWithDelay(debounceDelay = 750) {
                            // The position is read at click time rather than reused from bind,
                            // because absoluteAdapterPosition can change after inserts or
                            // removals. It is RecyclerView.NO_POSITION if the holder has left the
                            // adapter.
                            holder.binding.sharedView.transitionName = "stories${holder.absoluteAdapterPosition}"
                            // The listener debounces per view, and dispatchThumbnailClick
                            // debounces again across the whole adapter. Two quick taps on
                            // different cards are therefore still limited by the shared check.
                            holder.clickEvent(holder.absoluteAdapterPosition, holder.binding.sharedView)
                        }

                        // load main logo
                        if (logo.hasText()) {
                            thumbnailLogo.makeVisible()
                            // The logo is loaded as a Lottie animation rather than a still image.
                            holder.imageUtils.loadLottie(thumbnailLogo.context, logo, thumbnailLogo)
                        }

                        // load background image
                        if (bgImage.hasText()) {
                            thumbnailBackgroundImg.makeVisible()
                            holder.imageUtils.loadWithOptions(
                                thumbnailBackgroundImg.context,
                                thumbnailBackgroundImg,
                                ImageUtilsInput.Builder(bgImage).apply {
                                    withTransition(ImageUtilsIf.Transition.CROSS_FADE)
                                }.build()
                            )
                        }

                        // This gives a name unique per position, e.g. stories4 for the item at
                        // position 4, and the click handler sets it again in case the position
                        // moved.
                        sharedView.transitionName = "stories${holder.absoluteAdapterPosition}"

                    }
                }
            }
            is RewardsStoryViewHolder -> {
                (getItem(position) as EnhancedThumbnail).run thumbnail@{
                    holder.binding.run {
                        // The group title and counter appear only for the four mission and stake
                        // types, and only when the group holds more than one story. For example,
                        // MISSIONS with totalStories 3 shows them, while totalStories 1 hides
                        // them. The subtitle hidden here can be shown again by the reward/subtitle
                        // choice further down.
                        when {
                            (storyType == StoryType.MISSIONS.type || storyType == StoryType.CASINO_MISSIONS.type || storyType == StoryType.STAKE_N_GET_SB.type || storyType == StoryType.STAKE_N_GET_CASINO.type) && totalStories > 1 -> {
                                thumbnailStoryGroupTitle.makeVisible()
                                thumbnailsStoryGroupTotalStories.makeVisible()
                                thumbnailSubtitle.makeGone()
                            }
                            else -> {
                                thumbnailStoryGroupTitle.makeGone()
                                thumbnailsStoryGroupTotalStories.makeGone()
                            }
                        }

                        // load thumbnail profile
                        holder.imageUtils.loadWithOptions(
                            thumbnailGroupLogo.context,
                            thumbnailGroupLogo,
                            ImageUtilsInput.Builder(this@thumbnail.profileIcon).apply {
                                withTransformation(ImageUtilsIf.Transformation2.CenterCrop)
                            }.build()
                        )
                        thumbnailGroupName.text = this@thumbnail.title.toHtmlSpanned()

                        // This is the same reset-then-reveal pattern as the plain thumbnail. Here
                        // the item's properties are logoImage and backgroundImage, so no prior
                        // capture is needed.
                        thumbnailBackgroundImg.makeGone()
                        thumbnailLogo.makeGone()
                        sharedView.clipToOutline = true

                        //Card OnClick Listener
                        sharedView.setOnSafeClickListenerWithDelay(debounceDelay = 750) {
                            holder.binding.sharedView.transitionName = "stories${holder.absoluteAdapterPosition}"
                            holder.clickEvent(holder.absoluteAdapterPosition, holder.binding.sharedView)
                        }

                        // load main logo
                        if (logoImage.hasText()) {
                            thumbnailLogo.makeVisible()
                            holder.imageUtils.loadLottie(thumbnailLogo.context, logoImage, thumbnailLogo)
                        }

                        // load background image
                        if (backgroundImage.hasText()) {
                            thumbnailBackgroundImg.makeVisible()
                            holder.imageUtils.loadWithOptions(
                                thumbnailBackgroundImg.context,
                                thumbnailBackgroundImg,
                                ImageUtilsInput.Builder(backgroundImage).apply {
                                    withTransition(ImageUtilsIf.Transition.CROSS_FADE)
                                }.build()
                            )
                        }

                        // The counter text is set for every item, but it is visible only when the
                        // earlier condition held.
                        thumbnailsStoryGroupTotalStories.text = totalStories.toString()
                        // Only the two mission types get a title, so STAKE_N_GET_SB and
                        // STAKE_N_GET_CASINO can show the title view with an empty string.
                        // Uppercasing with Locale.ROOT keeps the result the same whatever the
                        // device language.
                        thumbnailStoryGroupTitle.text = when(storyType) {
                            StoryType.MISSIONS.type -> holder.binding.root.context.resources.getString( R.string.mission___sport_missions).uppercase(
                                Locale.ROOT)
                            StoryType.CASINO_MISSIONS.type -> holder.binding.root.context.resources.getString( R.string.mission___casino_missions).uppercase(
                                Locale.ROOT)
                            else -> ""
                        }

                        // Null rewards are dropped, leaving zero, one or two pills in
                        // first-then-second order.
                        val rewardPillsCollection = listOfNotNull(firstReward, secondReward)

                        // Rewards take priority over the subtitle: with at least one pill, the
                        // subtitle stays hidden even if subTitle has text. Either of the first two
                        // cases puts the text guideline at 65 percent. With neither, the guideline
                        // moves to 100 percent.
                        when {
                            rewardPillsCollection.isNotEmpty() -> {
                                textsGuideLine.setGuidelinePercent(0.65F)
                                thumbnailSubtitle.makeGone()
                                thumbnailRewards.makeVisible()
                                val rewards = rewardPillsCollection
                                    .map { pill ->
                                        val context = thumbnailRewards.context
                                        // rewards without a type name fall back to the localized name of their type
                                        val pillWithType = if (pill.reward.modelV2.typeName.isNotBlank()) {
                                            pill
                                        } else {
                                            pill.copy(
                                                reward = pill.reward.copy(
                                                    modelV2 = pill.reward.modelV2.copy(
                                                        typeName = getRewardTypeName(context, pill.reward.type.id, "")
                                                    )
                                                )
                                            )
                                        }
                                        // Only the UI model gets the filled-in type name;
                                        // formatPillInfo receives the pill as it came from the
                                        // item.
                                        RewardPillItem(
                                            uiModel = holder.rewardPillUiModelMapper.createPillUiModel(pillWithType, true),
                                            info = holder.megaOddsFormatter.formatPillInfo(pill)
                                        )
                                    }.let {
                                        RewardPillList(pills=it)
                                    }

                                // setContent replaces whatever composition a previous bind left in
                                // this view, so a recycled holder shows only the current pills.
                                thumbnailRewards.setContent {
                                    rewards.Show()
                                }
                            }
                            subTitle.hasText() -> {
                                textsGuideLine.setGuidelinePercent(0.65F)
                                thumbnailRewards.makeGone()
                                thumbnailSubtitle.makeVisible()
                                thumbnailSubtitle.text = this@thumbnail.subTitle.toHtmlSpanned()
                            }
                            else -> {
                                thumbnailRewards.makeGone()
                                thumbnailSubtitle.makeGone()
                                textsGuideLine.setGuidelinePercent(1.0F)
                            }
                        }

                        // The transition name is refreshed on every bind, so a recycled holder
                        // does not keep the name of its previous position.
                        sharedView.transitionName = "stories${holder.absoluteAdapterPosition}"
                    }
                }
            }

            is ThumbnailsStoryViewHolder -> {
                (getItem(position) as LastPlayedGameThumbnail).run thumbnail@{
                    holder.binding.run {
                        // All three images load on every bind with no visibility reset, unlike the
                        // other thumbnails. The same image URL feeds both the background and the
                        // logo, each with a different transformation, and no click listener is set
                        // in this branch.
                        holder.imageUtils.loadWithOptions(
                            lastPlayedGameProfileIcon.context,
                            lastPlayedGameProfileIcon,
                            ImageUtilsInput.Builder(this@thumbnail.profileIcon).apply {
                                withTransformation(ImageUtilsIf.Transformation2.CenterCrop)
                            }.build()
                        )

                        holder.imageUtils.loadWithOptions(
                            lastPlayedGameBackground.context,
                            lastPlayedGameBackground,
                            ImageUtilsInput.Builder(this@thumbnail.image).apply {
                                transformation = ImageUtilsIf.Transformation2.Blur(2)
                            }.build()
                        )

                        holder.imageUtils.loadWithOptions(
                            lastPlayedGameLogo.context,
                            lastPlayedGameLogo,
                            ImageUtilsInput.Builder(this@thumbnail.image).apply {
                                transformation = ImageUtilsIf.Transformation2.RoundedCorners(8, 8, 0, 0)
                            }.build()
                        )

                        lastPlayedGameTitle.text = this@thumbnail.title.toHtmlSpanned()
                    }
                }
            }
            is StoryBindingViewHolder -> {
                // The footer takes no item data, so the position is ignored and the same footer is
                // composed on each bind.
                holder.binding.contentView.setContent {
                    StoryComposables.FooterContent()
                }
            }
        }

    }

    /**
     * Builds an inflater from the RecyclerView's context and passes it through inflateWithTheme
     * with the dark app style and themeDataStoreHelper. A new one is made for every holder
     * created.
     */
    private fun ViewGroup.createInflater(): LayoutInflater {
        val inflater = LayoutInflater.from(context)
        return inflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, themeDataStoreHelper, true)
    }

    /**
     * A click is dropped when less than 750 ms have passed since the last accepted one, measured
     * with elapsedRealtime so wall-clock changes have no effect. For example, if a click was
     * accepted at 10000, a click at 10500 is dropped and lastClickTime stays 10000. The next click
     * at 10800 then passes, because dropped clicks do not extend the window.
     */
    private fun dispatchThumbnailClick(position: Int, view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 750) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onThumbnailClick(position, view)
    }
}
