/*
 * Holds a header item binding, rooted at its rootLayout, along with an ImageUtilsIf for the code
 * that binds it.
 */
package casino.adapters

import androidx.recyclerview.widget.RecyclerView

import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.GameEntryPointHeaderItemBinding

class ImageViewHolder(
    val binding: GameEntryPointHeaderItemBinding, val imageUtils: ImageUtilsIf
) : RecyclerView.ViewHolder(binding.rootLayout)
