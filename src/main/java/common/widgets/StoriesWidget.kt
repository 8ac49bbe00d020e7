/*
 * A vertical, horizontally centred LinearLayout that inflates widget_stories into itself. It
 * passes lists of story-group thumbnails to a ThumbnailAdapter that is supplied from outside.
 */
package common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff

import gr.valdelor.sportsbook.databinding.StoriesBinding

import stories.adapter.ThumbnailAdapter

class StoriesWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    var storiesAdapter: ThumbnailAdapter<RecyclerItemDiff>? = null
    /**
     * Inflation attaches the layout to this widget, and the binding keeps the stories_list view
     * found inside it.
     */
    val binding: StoriesBinding = StoriesBinding(this, LayoutInflater.from(context).inflate(R.layout.widget_stories, this).findViewById(R.id.stories_list))

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun setStoryGroupThumbnails(storyGroupThumbnails: List<RecyclerItemDiff>) {
        // The list is dropped while storiesAdapter is still null, so assign the adapter first.
        storiesAdapter?.submitList(storyGroupThumbnails)
    }
}
