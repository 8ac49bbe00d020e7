package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.sportsbook.market.model.Tutorial

class TutorialViewHolder(
    val composeView: ComposeView
) : RecyclerView.ViewHolder(composeView.rootView) {

    /**
     * Replaces any previous content each time the holder is rebound with a new tutorial.
     */
    fun bindTutorial(tutorial: Tutorial) {
        composeView.setContent {
            TutorialContent(tutorial = tutorial)
        }
    }
}
