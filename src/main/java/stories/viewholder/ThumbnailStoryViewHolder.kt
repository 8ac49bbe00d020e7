/*
 * Keeps a story thumbnail binding, its image loader and a click callback that takes a position and
 * a view.
 */
package stories.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.HolderStoriesItemBinding

class ThumbnailStoryViewHolder(
    val binding: HolderStoriesItemBinding,
    private val clickEvent: (Int, View) -> Unit,
    val imageUtils: ImageUtilsIf
) : RecyclerView.ViewHolder(binding.root)
