/*
 * Holds one circular navigation shortcut: a tap on the container passes the shortcut stored in
 * selectedShortcut to the callback, and nothing happens until binding code sets it.
 */
package casino.viewholders

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import casino.viewModels.NavigationShortcut

import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.CircularPromotionalShortcutBinding


class NavigationShortcutViewHolder(
    val imageUtils: ImageUtilsIf,
    val binding: CircularPromotionalShortcutBinding,
    val onNavigationShortcutClicked: (NavigationShortcut) -> Unit
)
    : RecyclerView.ViewHolder(binding.root)
{
    var selectedShortcut : NavigationShortcut? = null

    /**
     * Resolved from the root view on first access and then reused.
     */
    val context: Context by lazy { binding.root.context }

    init {
        binding.cvContainer.setOnSafeClickListenerWithDelay(1000) {
            selectedShortcut?.let { onNavigationShortcutClicked.invoke(it) }
        }
    }
}
