/*
 * Binds one knockout match card with a left and a right odds cell, one per participant. The
 * constructor wires the clicks once. Tapping the card content sends the current event to
 * clickAction, and the selection buttons in both odds cells forward to cashOutTapTriggered with a
 * null selection. Both cells are then styled by SelectionCardStyler. On each bind, callers set
 * event, call bindSelection for each participant's odds binding and call loadParticipantImages for
 * the two team images. The image jobs are kept so the next load can cancel them.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.knockouts

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumsCommon.Theme
import common.dependencyinjection.ViewComponentFactory
import common.enums.getColorFromView
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.BetSlipBinding
import gr.valdelor.sportsbook.databinding.SelectionOddsBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.helpers.TriggerPointClickListener
import gr.valdelor.sportsbook.interfaces.IndexBounds
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutEventUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutParticipantUIModel
import kotlinx.coroutines.Job

internal class KnockoutEventViewHolder(
    internal val binding: BetSlipBinding,
    internal val adapter: BaseSelectionAdapter<RecyclerView.ViewHolder>?,
    internal val analyticsEngine: AnalyticsEventListener,
    theme: Theme,
    clickAction: ((event: KnockoutEventUIModel) -> Unit)?,
    cashOutTapTriggered: ((view: View, selection: Any?) -> Unit)?,
    private val viewFactory: ViewComponentFactory,
    private val assetsImageUtils: AssetsImageUtils,
) : RecyclerView.ViewHolder(binding.root), IndexBounds {

    /**
     * Must be assigned before the card content is clicked, because the click lambda reads it at
     * click time and an unset lateinit throws.
     */
    internal lateinit var event: KnockoutEventUIModel

    private val themeHelper = SelectionCardStyler(theme)

    var firstImageJob: Job? = null
    var secondImageJob: Job? = null

    internal var firstParticipantName: String = ""
    internal var secondParticipantName: String = ""

    init {
        clickAction?.let { callback ->
            binding.contentLayout.setOnClickListener {
                callback(event)
            }
        }

        val oddsCellRight = binding.oddsRight.container
        val oddsCellLeft = binding.oddsLeft.container

        if (cashOutTapTriggered != null) {
            oddsCellLeft.selectionButton.setOnClickListener {
                cashOutTapTriggered.invoke(it, null)
            }
            oddsCellRight.selectionButton.setOnClickListener(KnockoutClickListener(cashOutTapTriggered, this))
        }
        applyTheme(oddsCellLeft.container)
        applyTheme(oddsCellRight.container)
    }

    /**
     * Both index bounds come straight from the styler built from the constructor's theme.
     */
    override fun getMinIndex(): Int = themeHelper.getMinIndex()
    override fun getMaxIndex(): Int = themeHelper.getMaxIndex()

    fun applyTheme(selectionCard: ViewGroup) {
        themeHelper.applySelectionStyle(selectionCard)
    }

    fun bindSelection(
        oddsBinding: SelectionOddsBinding,
        participant: KnockoutParticipantUIModel,
        isEmpty: Boolean
    ) {
        val lazySelection = participant.teamNameProvider
        val b = oddsBinding

        val container = b.root
        val button = b.selectionButton
        // Tablets get the large bracket width resource and other devices the small one. The width
        // is applied before the isEmpty check, so a hidden cell still carries it.
        val density =
            if (AppUtils.isTablet()) R.dimen.bracket_selection_width_large else R.dimen.bracket_selection_width_small

        container.layoutParams.width = AppUtils.getDimension2(density).toInt()

        if (isEmpty) {
            container.makeGone()
            return
        }

        container.makeVisible()

        // A valid participant shows its bet button bound to the selection and its formatted price.
        // The button's click handler passes the selection and adapter to
        // TriggerPointClickListener.
        if (participant.isValid) {
            val selection = lazySelection.value

            button.isVisible = true
            b.lockOverlay.isVisible = false
            button.bind(
                selection,
                withPending = true,
                analyticListener = analyticsEngine,
                viewComponentFactory = viewFactory
            )
            button.setOnClickListener(
                TriggerPointClickListener(
                    selection,
                    adapter,
                    null
                )
            )

            b.oddsText.text = selection.getPriceFormatted()
        } else {
            // The overlay is made visible here; a later bind of a valid participant hides it again.
            b.lockOverlay.isVisible = true
            button.makeGone()
        }

        // Runs for valid and invalid participants alike, so the suspended flag follows the
        // provider's current value in both cases.
        button.isSuspended = lazySelection.value.isSuspended()
    }

    fun resolveTextColor(isLive: Boolean): Int {
        val root = binding.root

        // A non-live event gives textGrayStrong. A live event gives textSky in each theme the when
        // lists.
        val attr = if (isLive) {
            when (themeHelper.theme) {
                Theme.LIVE,
                Theme.PREEVENT_DARK,
                Theme.PREEVENT,
                    -> R.attr.textSky
            }
        } else {
            R.attr.textGrayStrong
        }

        return getColorFromView(attr, root)

    }

    fun loadParticipantImages(
        first: KnockoutParticipantUIModel,
        second: KnockoutParticipantUIModel
    ) {
        // Cancel previous jobs
        firstImageJob?.cancel()
        // Cancelling first stops a load started for an earlier binding from finishing after the
        // new one and setting an old team image.
        secondImageJob?.cancel()

        // Start new jobs and store references
        firstImageJob = first.bindTeamImage(
            assetsImageUtils = assetsImageUtils,
            teamImageView = binding.oddsLeft.participantImage
        )

        secondImageJob = second.bindTeamImage(
            assetsImageUtils = assetsImageUtils,
            teamImageView = binding.oddsRight.participantImage
        )
    }
}
