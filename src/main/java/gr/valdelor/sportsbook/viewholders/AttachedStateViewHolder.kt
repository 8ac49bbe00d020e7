/*
 * Exposes whether the holder's root view is attached to a window as Compose state, so composables
 * reading it recompose on attach and detach.
 */
package gr.valdelor.sportsbook.viewholders

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class AttachedStateViewHolder(val binding: GenericComposeViewHolderBinding) :
    ViewHolder(binding.root) {
    /**
     * Seeded from the attachment at construction time; the listener registered below keeps it in
     * step afterwards.
     */
    val attachedState = mutableStateOf(binding.root.isAttachedToWindow)

    init {
        binding.root.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                attachedState.value = true
            }

            override fun onViewDetachedFromWindow(view: View) {
                attachedState.value = false
            }

        })
    }
}
