/*
 * Binds a list of bet prompts into cards: each card gets a headline icon, headline and market
 * texts, and a "new" marker. The selection row is filled by a callback that each holder receives
 * at creation. That callback branches on the prompt subtype and hands the row to the matching
 * setup method inherited from BaseSelectionAdapter.
 */
package gr.valdelor.sportsbook.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.fullstory.FS
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.ThemeDataStoreHelper
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.BetPromptBinding
import gr.valdelor.sportsbook.models.betprompts.BetPrompt
import gr.valdelor.sportsbook.models.betprompts.BoostedBetPrompt
import gr.valdelor.sportsbook.models.betprompts.DrawBoostPrompt
import gr.valdelor.sportsbook.models.betprompts.FreeBetPrompt

class BetPromptAdapter(
    context: Context,
    viewFactory: ViewComponentFactory,
    analyticsEngine: AnalyticsEventListener,
    betslip: SelectionCallbacks,
    themeDataStoreHelper: ThemeDataStoreHelper
) : BaseSelectionAdapter<BetPromptViewHolder>(
    context,
    viewFactory,
    analyticsEngine,
    betslip,
    themeDataStoreHelper
) {

    /**
     * Assigning a new list does not notify the adapter, so callers must refresh it themselves.
     */
    var prompts: List<BetPrompt> = listOf()

    override fun getItemCount(): Int = prompts.size

    override fun onBindViewHolder(holder: BetPromptViewHolder, position: Int) {
        // Delegates with an empty payload list; payloads are ignored anyway, so every bind redraws
        // the whole card.
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(
        holder: BetPromptViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val prompt = prompts[position]
        with(holder.binding) {
            setHeadlineIcon(ivIcon, prompt.headlineIconId)
            tvHeadlineTitle.text = prompt.headline
            tvMarketTitle.text = prompt.marketName
            // GONE rather than INVISIBLE, so the marker takes no space on prompts that are not
            // new.
            incNew.root.visibility = if (prompt.isNew) View.VISIBLE else View.GONE

            // Runs the lambda built in onCreateViewHolder against this card's selections layout.
            holder.selectionsCallback.invoke(llSelections, prompt)
        }
    }

    /**
     * The lambda captures this adapter, so every holder routes its selections through the same
     * setup methods. The when is a statement, so a BetPrompt subtype not listed leaves the row
     * untouched. Free-bet prompts pass a null selection along with their event id and selections.
     * Draw-boost prompts go to the draw-no-bet setup, and boosted prompts to the standard setup.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BetPromptViewHolder =
        BetPromptViewHolder(
            BetPromptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { selectionsLayout, betPrompt ->
            when (betPrompt) {
                is FreeBetPrompt -> setUpSelections(
                    selectionsLayout,
                    betPrompt.betSelections,
                    betPrompt.eventId,
                    selection = null
                )
                is DrawBoostPrompt -> setUpDrawNoBetPrompt(selectionsLayout, betPrompt)
                is BoostedBetPrompt -> setUpStandardSelections(
                    selectionsLayout,
                    betPrompt
                )
            }
        }

    // Image views go through FullStory so the resource is tracked
    private fun setHeadlineIcon(
        iconView: AppCompatImageView,
        @DrawableRes iconId: Int
    ) {
        if (iconView is ImageView) {
            FS.Resources_setImageResource(iconView, iconId)
        } else {
            iconView.setImageResource(iconId)
        }
    }
}
