/*
 * Item holder for the recommended widget, rooted at the binding's composeView. It carries image
 * utilities plus the callbacks that GameClickInvoker forwards its clicks into.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class RecommendedViewHolder(
    val binding: GenericComposeViewHolderBinding,
    val imageUtils: ImageUtilsIf,
    val callbacks: RecommendedCallbacks
): RecyclerView.ViewHolder(binding.composeView) {

    interface RecommendedCallbacks {
        /**
         * GameClickInvoker supplies the game id as the type argument.
         */
        fun onGameClicked(type: Int, gameCode: String, gameTitle: String, gameSubtitle: String, position: Int)
        /**
         * GameClickInvoker passes its subKey as actionText and its enabled flag as is2ElementUI.
         */
        fun onGameActionClicked(position: Int, actionText: String, gameTitle: String, is2ElementUI: Boolean, gameSubtitle: String)
    }

    init {
        // The widget type number is read without using the result
        val type = VirtualsLobbyWidgetType.RECOMMENDED
        type.number
        type.number
    }

}
