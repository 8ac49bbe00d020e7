/*
 * Shows a team roster as at most one Compose row, built from the roster players and the
 * showPlaceholder flag. onPlayerClicked is handed to each created view holder.
 */
package gr.valdelor.sportsbook.detailedinfo.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayContentLambda

import app.device.inflate

import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster
import gr.valdelor.sportsbook.detailedinfo.viewholder.RosterPlayerViewHolder

class RosterAdapter(
	var roster: TeamRoster,
	val onPlayerClicked: (String) -> Unit
) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Changing this flag or roster does not notify the adapter, so new values show only after the
	 * next count query or rebind.
	 */
	var showPlaceholder = true

	// No item only when the roster is empty and the placeholder is hidden
	override fun getItemCount() = if(roster.players.isEmpty() && !showPlaceholder) 0 else 1

	/**
	 * The cast holds because onCreateViewHolder only creates RosterPlayerViewHolder.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as RosterPlayerViewHolder).composeView.setContent(
			BetOfDayContentLambda(showPlaceholder, roster.players, holder)
		)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return RosterPlayerViewHolder(
			view = parent.inflate(R.layout.generic_compose_view_holder, attachToRoot = false)!!,
			onPlayerClicked = onPlayerClicked,
		)
	}
}
