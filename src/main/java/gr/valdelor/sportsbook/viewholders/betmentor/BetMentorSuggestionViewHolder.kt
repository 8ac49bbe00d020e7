/*
 * Binds one suggested selection card with a loading shimmer, a change button and an add button,
 * and routes both buttons to onClick. The change button shows the shimmer and marks the owning
 * fragment as having a selection pending. It then submits a replacement request built from the
 * fragment's prediction payload and this selection's replacement payload, tied to the row's
 * adapter position. The add button flips the bound state's active flag, mirrors the flag onto the
 * selection and shrinks the button before an end action runs. selectionState must be set before
 * any click.
 */
package gr.valdelor.sportsbook.viewholders.betmentor

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.camera.camera2.internal.z0
import androidx.recyclerview.widget.RecyclerView
import casino.controllers.CasinoMultiAction
import com.betano.sportsbook.R
import com.facebook.shimmer.ShimmerFrameLayout
import common.operation.betmentor.BetMentorOperation
import common.operation.betmentor.MultibetErrorCallback
import gr.valdelor.sportsbook.adapters.MultibetAdapter
import gr.valdelor.sportsbook.fragments.MultibetFragment
import gr.valdelor.sportsbook.viewModels.MultibetSelectionState
import com.selrinix.android_utils.chronos.RelativeDateFormatter

class BetMentorSuggestionViewHolder(view: View, betMentorListener: MultibetFragment.BetMentorListenerImpl?, dateFormatHelper: RelativeDateFormatter) :
    RecyclerView.ViewHolder(view
), View.OnClickListener {
    val listener: MultibetAdapter.BetMentorClickListener? = betMentorListener
    val dateFormat: RelativeDateFormatter = dateFormatHelper

    val suggestionContent: View = view.findViewById(R.id.cv_suggestion_content)
    val leagueRegion: TextView = view.findViewById(R.id.tv_league_region)
    val shimmerContainer: ShimmerFrameLayout = view.findViewById(R.id.shimmer_view_container)
    val eventName: TextView = view.findViewById(R.id.tv_event_name)
    val stakeValue: TextView = view.findViewById(R.id.tv_stake_value)
    val selectionName: TextView = view.findViewById(R.id.tv_selection_name)
    val suggestionReason: TextView = view.findViewById(R.id.tv_suggestion_reason)
    val marketName: TextView = view.findViewById(R.id.tv_market_name)
    val eventDate: TextView = view.findViewById(R.id.tv_event_date)
    val addSelectionButton: AppCompatImageButton

    /**
     * Set when the row is bound; onClick throws if it is still null.
     */
    var selectionState: MultibetSelectionState? = null

    init {
        val changeSelectionButton: AppCompatImageButton = view.findViewById(R.id.btn_change_selection)
        addSelectionButton = view.findViewById(R.id.btn_add_selection)
        changeSelectionButton.setOnClickListener(this)
        addSelectionButton.setOnClickListener(this)
    }

    /**
     * Shimmer and content are never visible together. Passing true shows and starts the shimmer
     * and hides the content; passing false does the reverse and calls c on the shimmer.
     */
    fun setLoading(loading: Boolean) {
        val shimmerVisibility = if (loading) View.VISIBLE else View.GONE
        shimmerContainer.visibility = shimmerVisibility
        val contentVisibility = if (!loading) View.VISIBLE else View.GONE
        suggestionContent.visibility = contentVisibility
        if (loading) {
            shimmerContainer.startShimmer()
        } else {
            shimmerContainer.c()
        }
    }

    override fun onClick(v: View) {
        // Without a listener, clicks do nothing, and the state check is not reached.
        val clickListener = listener ?: return
        val state = selectionState ?: throw IllegalStateException("onClick before bindEvent")

        if (v.id == R.id.btn_change_selection) {
            setLoading(true)

            val selection = checkNotNull(state.selection)
            val encodedPayloadReplacement = selection.encodedPayloadReplacement
            val adapterPosition = this.adapterPosition
            // The cast holds because the listener is only ever assigned from the constructor's
            // MultibetFragment.BetMentorListenerImpl parameter.
            val outer = (clickListener as MultibetFragment.BetMentorListenerImpl).outer

            outer.selectionPending = true

            val operation: BetMentorOperation = outer.multibetOperation
            val encodedPayloadPrediction: String = outer.payload.encodedPayloadPrediction

            operation.networkServiceController.submitReplacement(encodedPayloadPrediction, encodedPayloadReplacement,
                CasinoMultiAction(adapterPosition, 2, operation),
                MultibetErrorCallback(operation, adapterPosition)
            )
            return
        }
        // Any clicked view other than the change button is treated as the add button. For example,
        // active false becomes true and the selection is marked selected.
        state.active = !state.active
        val selected = state.active

        val selection = checkNotNull(state.selection)
        selection.setSelected(selected)

        // Scales the button to zero over 50 ms, then runs the end action.
        addSelectionButton.animate().scaleX(0.0f).scaleY(0.0f).setDuration(50)
            .withEndAction(z0(this, clickListener, 12))
            .start()
    }
}
