/*
 * Shows a market tutorial inside a RecyclerView item by composing MarketTutorial into the held
 * ComposeView.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.Modifier
import com.selrinix.sportsbook.market.model.Tutorial
import gr.valdelor.sportsbook.ui.composables.MarketTutorial

class TutorialViewHolder(
    val composeView: ComposeView
) : RecyclerView.ViewHolder(composeView.rootView) {

    fun bindTutorial(tutorial: Tutorial) {
        // Replaces any content from an earlier bind, so a recycled holder shows only the latest
        // tutorial.
        composeView.setContent {
            MarketTutorial(tutorial = tutorial, modifier = Modifier)
        }
    }
}
