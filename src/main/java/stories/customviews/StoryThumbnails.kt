package stories.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.helpers.RewardsAndCommsHelper
import common.helpers.hide
import common.helpers.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.interfaces.ContentComparable
import stories.adapter.ThumbnailsAdapter
import stories.domain.model.StoryGroup

/**
 * Displays the story thumbnails of a list of [StoryGroup]s.
 * If there are no thumbnails the list is hidden.
 */
class StoryThumbnails(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface ThumbnailClickListener {
        fun onThumbnailClick(position: Int)
    }

    private lateinit var storyThumbnailRecyclerView: RecyclerView
    private val storyItems: MutableList<ContentComparable> = mutableListOf()
    private lateinit var storyThumbnailsAdapter: ThumbnailsAdapter
    var listener: ThumbnailClickListener? = null

    init {
        inflateLayout(context)
    }

    /**
     * Rebuilds the thumbnail items from [storyGroups] and refreshes the list.
     */
    fun setStoryGroups(
        storyGroups: List<StoryGroup>,
        imageUtils: ImageUtilsIf,
        storyHelper: RewardsAndCommsHelper
    ) {
        // Items are rebuilt from scratch on every call, so a repeated call never accumulates
        // duplicates.
        storyItems.clear()

        if (storyGroups.isNotEmpty()) {
            for ((index, group) in storyGroups.withIndex()) {
                // Groups without a thumbnail item are skipped, so positions in storyItems can
                // differ from indexes in storyGroups.
                group.getThumbnailItem()?.let {
                    // Custom items are built by the helper from the whole group list
                    if (it.isCustom()) {
                        // The helper gets the whole list plus the index rather than the single
                        // group.
                        val customStoryGroup = storyHelper.buildStory(storyGroups, index)
                        storyItems.add(customStoryGroup)
                    } else {
                        storyItems.add(it)
                    }
                }
            }
        }


        // Depending on whether we have any items, hide the list:
        refreshVisibility(storyItems, imageUtils, storyHelper)
    }

    /**
     * The layout is inflated in init, so the RecyclerView exists by the time this lookup runs.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
    }

    /**
     * Look up the inner RecyclerView from the inflated layout.
     */
    private fun bindViews() {
        storyThumbnailRecyclerView = findViewById(R.id.stories_thumbnail_rv)
    }

    /**
     * Inflate “story_thumbnails.xml” into this FrameLayout.
     */
    private fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.story_thumbnails, this)
    }

    /**
     * Build an adapter whose data is exactly “storyItems”.
     */
    private fun setupAdapter(imageUtils: ImageUtilsIf,
                             storyHelper: RewardsAndCommsHelper) {
        // The click is forwarded through the current listener at click time, so a listener set
        // after setup still receives it.
        storyThumbnailsAdapter = ThumbnailsAdapter(imageUtils, storyHelper) {
            listener?.onThumbnailClick(it)
        }
        // The adapter is handed storyItems itself, which setStoryGroups clears and refills on the
        // next call.
        storyThumbnailsAdapter.submitList(storyItems)
        storyThumbnailRecyclerView.adapter = storyThumbnailsAdapter
    }

    /**
     * If “unseenGroups” is empty, hide() the RecyclerView;
     * otherwise, setupAdapter() and show() it.
     */
    private fun refreshVisibility(unseenGroups: List<ContentComparable>, imageUtils: ImageUtilsIf,
                                  storyHelper: RewardsAndCommsHelper) {
        // An empty list keeps whatever adapter was set before and only hides the view.
        if (unseenGroups.isEmpty()) {
            storyThumbnailRecyclerView.hide()
        } else {
            setupAdapter(imageUtils, storyHelper)
            storyThumbnailRecyclerView.show()
        }
    }
}
