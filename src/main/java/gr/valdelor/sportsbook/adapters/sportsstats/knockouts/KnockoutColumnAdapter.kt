/*
 * Feeds a RecyclerView with one cell per knockout event in a bracket column. onCreateViewHolder
 * inflates a knockout cell and gives the holder the listener, analytics, factory, composition and
 * image helpers held by the adapter. onBindViewHolder resolves both participants for the adapter's
 * round and market filter, stores that copy on the holder, and sets up every view from the stored
 * copy. The attach and detach hooks work as a pair: attaching reloads participant images from the
 * holder's stored event, and detaching cancels the holder's two image jobs.
 */
package gr.valdelor.sportsbook.adapters.sportsstats.knockouts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.h0
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import casino.fragments.UiLambda
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.fromString
import com.selrinix.utils.enums.EnumsCommon
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.databinding.LayoutCellKnockoutsBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutEventUIModel
import gr.valdelor.sportsbook.viewholders.sportsstats.knockouts.KnockoutEventViewHolder

/**
 * When participants are resolved, a null roundIndex is treated as round 0 and a null marketFilter
 * as an empty string, so resolution runs for every bound cell; the constructor list only seeds
 * events.
 */
class KnockoutColumnAdapter(
    private val selectionListener: LeagueAdapter?,
    list: List<KnockoutEventUIModel>,
    private val analyticsEngine: AnalyticsEventListener,
    private val roundIndex: Int?,
    private val viewFactory: ViewComponentFactory,
    private val compositionContext: h0?,
    private val hostFragment: UiLambda?,
    private val marketFilter: String?,
    private val assetsImageUtils: AssetsImageUtils,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder both read this property, so positions always index into
     * whatever list is currently assigned.
     */
    var events: List<KnockoutEventUIModel> = list

    override fun getItemCount(): Int = events.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates KnockoutEventViewHolder, so holders from this adapter
        // always pass this check; any other holder is left untouched.
        if (holder is KnockoutEventViewHolder) {
            val newEventUIModel = events[position]
            // bind receives the model as given, before the round-specific participants are
            // applied.
            holder.bind(newEventUIModel)

            // Resolve both participants for this round before storing the model on the holder
            val participantOne =
                newEventUIModel.participantOne.forRound(roundIndex ?: 0, marketFilter ?: "")
            val participantTwo =
                newEventUIModel.participantTwo.forRound(roundIndex ?: 0, marketFilter ?: "")
            // From here on only holder.event is read, not newEventUIModel. That way all
            // views below show the participants resolved for this round.
            holder.event = newEventUIModel.withParticipants(participantOne, participantTwo)

            with(holder.binding) {
                val participantOneScoreView = this.incParticipantOne.tvParticipantScore
                val participantTwoScoreView = this.incParticipantTwo.tvParticipantScore
                val participantTwoNameView = this.incParticipantTwo.tvParticipantName
                val participantOneNameView = this.incParticipantOne.tvParticipantName

                // Both visibilities come straight from the model as view visibility values, with
                // no extra logic here.
                liveIndicatorView.root.visibility = holder.event.liveIndicatorVisibility
                tvBracketTitle.visibility = holder.event.dividerVisible

                // Determine the divider text
                val dividerText = when {
                    // Undefined events show their date text. Otherwise the completion status is
                    // shown, and a null status falls back to empty text.
                    holder.event.isUndefined -> UiText.fromString(holder.event.dateText)
                    else -> holder.event.completionStatus?.toUiText() ?: UiText.EmptyText.EMPTY
                }

                // The UiText is resolved against the title's own context, so string resources are
                // looked up with that view's configuration.
                tvBracketTitle.text = dividerText.resolve(tvBracketTitle.context)
                // When hasEvenCount is true, the trophy is shown and loaded by league id, with the
                // default trophy drawable passed along. A null league id is passed as an empty
                // string.
                if (holder.event.hasEvenCount) {
                    ivCompetitionTrophyImage.isVisible = true
                    assetsImageUtils.loadImage(
                        holder.event.leagueId ?: "", ivCompetitionTrophyImage,
                        R.drawable.ic_default_trophy
                    )

                } else {
                    ivCompetitionTrophyImage.isVisible = false
                }

                // Set separator length based on screen size
                val bracketSeparatorMarginEnd = if (!holder.event.isResolved) {
                    // Only unresolved events get a separator margin, large on tablets and small
                    // otherwise. For example, an unresolved event on a phone uses
                    // bracket_separator_margin_end_small, while any resolved event uses the
                    // no_radius dimension.
                    if (AppUtils.isTablet()) R.dimen.bracket_separator_margin_end_large else R.dimen.bracket_separator_margin_end_small
                } else {
                    R.dimen.no_radius
                }

                (viewSeparator.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The params are assigned back to the view because setting layoutParams is
                    // what makes the view request a new layout with the changed margin.
                    marginEnd = AppUtils.getDimension2(bracketSeparatorMarginEnd).toInt()
                }.also { layoutParams -> viewSeparator.layoutParams = layoutParams }

                participantOneNameView.text =
                    holder.event.participantOne.name
                participantTwoNameView.text =
                    holder.event.participantTwo.name

                val participantOneHasQualified =
                    holder.event.participantOne.hasQualified
                val participantTwoHasQualified =
                    holder.event.participantTwo.hasQualified

                val participantOneScore =
                    holder.event.participantOne.score
                val participantTwoScore =
                    holder.event.participantTwo.score

                // One missing score hides both scores and turns both names grey. For example,
                // scores "2" and null leave neither score visible, so a half-filled result is
                // never shown.
                if (participantOneScore.isNullOrEmpty() || participantTwoScore.isNullOrEmpty()) {
                    participantOneScoreView.makeGone()
                    participantTwoScoreView.makeGone()
                    participantOneNameView.setTextColor(
                        MaterialColors.getColor(
                            participantOneNameView,
                            R.attr.textGrayStrong
                        )
                    )
                    participantTwoNameView.setTextColor(
                        MaterialColors.getColor(
                            participantOneNameView,
                            R.attr.textGrayStrong
                        )
                    )
                } else {
                    // Both scores are present here, so names and scores are coloured by
                    // qualification. A null hasQualified counts as not qualified because of the ==
                    // true comparison.
                    participantOneScoreView.makeVisible()
                    participantTwoScoreView.makeVisible()
                    participantOneScoreView.text = participantOneScore
                    participantTwoScoreView.text = participantTwoScore

                    participantOneNameView.setTextColor(
                        holder.resolveTextColor(
                            participantOneHasQualified == true
                        )
                    )

                    participantTwoNameView.setTextColor(
                        holder.resolveTextColor(
                            participantTwoHasQualified == true
                        )
                    )
                    participantOneScoreView.setTextColor(
                        holder.resolveTextColor(
                            participantOneHasQualified == true
                        )
                    )

                    participantTwoScoreView.setTextColor(
                        holder.resolveTextColor(
                            participantTwoHasQualified == true
                        )
                    )
                }
                // Each participant's embedded selection view is bound with that participant and
                // the event's resolved flag.
                holder.bindSelection(incParticipantOne.incSelection, holder.event.participantOne, holder.event.isResolved)
                holder.bindSelection(incParticipantTwo.incSelection, holder.event.participantTwo, holder.event.isResolved)

                // Images are requested at bind time and again in onViewAttachedToWindow, since
                // detaching cancels the jobs that load them.
                holder.loadParticipantImages(holder.event.participantOne, holder.event.participantTwo)

                // Notes show only when the text is non-null and non-empty. Otherwise the whole
                // container is hidden so it takes no space.
                if (!holder.event.notes.isNullOrEmpty()) {
                    notesContainer.makeVisible()
                    tvNotes.text = holder.event.notes
                } else {
                    notesContainer.makeGone()
                }


                // All four connector views are hidden for events with hasEvenCount true or isDraw
                // true. A null isDraw counts as false and leaves the connectors drawn.
                if (holder.event.hasEvenCount || holder.event.isDraw == true) {
                    viewVerticalConnectorHalf.makeGone()
                    viewHorizontalConnectorEndTop.makeGone()
                    viewHorizontalConnectorEndBottom.makeGone()
                    viewHorizontalConnector.makeGone()
                } else {
                    viewVerticalConnectorHalf.makeVisible()
                    viewHorizontalConnector.makeVisible()
                    // Adjust the connector end position based on expansion state
                    if (!holder.event.isExpanded) {
                        // Cloning the root first keeps every existing constraint, so only the two
                        // ends of the half connector are replaced. Collapsed, it runs from the top
                        // of the cell down to the horizontal connector's bottom, and only the top
                        // end cap shows.
                        ConstraintSet().apply {
                            clone(root)
                            connect(
                                viewVerticalConnectorHalf.id,
                                ConstraintSet.BOTTOM,
                                viewHorizontalConnector.id,
                                ConstraintSet.BOTTOM,
                                0
                            ) // align bottom of the vertical connector to bottom of the horizontal connector
                            connect(viewVerticalConnectorHalf.id, ConstraintSet.TOP, root.id, ConstraintSet.TOP, 0)
                        }.applyTo(root)
                        viewHorizontalConnectorEndTop.makeVisible()
                        viewHorizontalConnectorEndBottom.makeGone()


                    } else {
                        // This mirrors the collapsed case: expanded, the half connector runs from
                        // the horizontal connector's top to the cell's bottom, and only the bottom
                        // end cap shows. Both branches set both caps because recycled cells keep
                        // their previous state.
                        ConstraintSet().apply {
                            clone(root)
                            connect(
                                viewVerticalConnectorHalf.id, ConstraintSet.TOP, viewHorizontalConnector.id, ConstraintSet.TOP, 0
                            ) // align top of the vertical connector to top of the horizontal connector
                            connect(viewVerticalConnectorHalf.id, ConstraintSet.BOTTOM, root.id, ConstraintSet.BOTTOM, 0)
                        }.applyTo(root)
                        viewHorizontalConnectorEndTop.makeGone()
                        viewHorizontalConnectorEndBottom.makeVisible()
                    }
                }
            }
        }

    }


    /**
     * viewType is ignored, so every cell is a knockout cell themed as PREEVENT. Inflating with
     * attachToRoot false leaves attaching the view to the RecyclerView.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return KnockoutEventViewHolder(
            LayoutCellKnockoutsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            selectionListener,
            analyticsEngine, EnumsCommon.Theme.PREEVENT,
            compositionContext, hostFragment, viewFactory, assetsImageUtils
        )


    }

    /**
     * This reads holder.event, which onBindViewHolder assigns. RecyclerView binds a holder before
     * attaching it, so the event is already the round-resolved copy.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is KnockoutEventViewHolder) {
            holder.loadParticipantImages(
                holder.event.participantOne,
                holder.event.participantTwo
            )
        }
    }

    /**
     * Cancelling both jobs stops image loads for cells that have left the window. A null job is
     * skipped by the safe call.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is KnockoutEventViewHolder) {
            holder.firstImageJob?.cancel()
            holder.secondImageJob?.cancel()
        }
    }

}
