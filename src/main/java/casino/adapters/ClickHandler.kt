/*
 * Implements one View.OnClickListener whose action is chosen by the integer onClick given at
 * construction. targetPassed is cast to the type that action expects, so a code paired with the
 * wrong object throws ClassCastException on the first tap, not at construction. Codes 0 to 9 each
 * map to one action, and any other value is handled as an event row's info-icon tap. The clicked
 * view v is read only by code 3.
 */
package casino.adapters

import android.view.View
import app.device.BetBuilderTracker
import casino.fragments.TournamentGameSelectionListener
import casino.viewholders.CategoryViewHolder
import casino.viewholders.ProviderViewHolder
import com.betano.sportsbook.R
import com.google.android.material.search.SearchView
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.dialogs.AlertDialogs
import common.views.footer.FooterView2
import common.views.toolbar.UnifiedToolbar
import gr.valdelor.sportsbook.adapters.ListAdapterHolder
import gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment
import gr.valdelor.sportsbook.seri.presentation.ui.SeriHostFragment
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder3
import org.json.JSONException

// Runs the click action selected by [onClick] against [targetPassed]
internal class ClickHandler(
        private val targetPassed: Any,
        private val onClick: Int
    ) : View.OnClickListener {

        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        override fun onClick(v: View?) {
            when (onClick) {
                0 -> {
                    // When the adapter's listener is null the tap does nothing. Otherwise the
                    // eligible-games list is opened with a title from resources and the
                    // presenter's eligibleGames. EXPLORE_ALL is tracked even when
                    // eligibleGamesListener is null, since the safe call skips only the open.
                    val handler = (targetPassed as TournamentEligibleGamesAdapter).listener
                    if (handler != null) {
                        val presenter = handler.fragment.presenter
                        val tournamentFragment = presenter.fragment
                        val title = tournamentFragment.getString(R.string.casino_tournament___eligible_games_title)
                        tournamentFragment.eligibleGamesListener?.openGamesList(
                            title,
                            tournamentFragment.presenter.eligibleGames,
                            TournamentGameSelectionListener(tournamentFragment)
                        )
                        presenter.trackAction(CasinoTournamentsAnalyticsEnums.Action.EXPLORE_ALL)
                    }
                }

                1 -> {
                    val holder = targetPassed as ProviderViewHolder
                    // Forwards the holder's slug, title and providerIndex as they are at tap time.
                    holder.listener.onProviderClicked(holder.slug, holder.title, holder.providerIndex)
                }

                2 -> {
                    val holder = targetPassed as CategoryViewHolder
                    // A holder with no category ignores the tap.
                    holder.category?.let { category ->
                        holder.listener.onCategoryClicked(category, holder.categoryIndex)
                    }
                }

                3 -> {
                    val holder = targetPassed as SearchView
                    SearchView.f(holder, v)
                }

                4 -> {
                    val v2 = targetPassed as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.k
                    // The calls on v2 run in order. The middle call runs only when the
                    // "firstPartyCookies" array exists and is non-empty. A JSONException at any
                    // step skips the remaining steps and is only logged with its message.
                    try {
                        v2.a2(v2.D0, v2.J.isChecked, v2.J)
                        val groupId = v2.D0
                        val parentToggle = v2.J
                        val childSubGroups = v2.u0?.optJSONArray("firstPartyCookies")
                        if (childSubGroups != null && childSubGroups.length() > 0) {
                            v2.Z1(groupId, parentToggle.isChecked)
                        }
                        v2.g2(v2.J, false)
                    } catch (e: JSONException) {
                        val mes = e.message
                        BetBuilderTracker.ToStringHelper.log("Error in setting subgroup consent parent for parentGroupConsentToggle ", mes, "OneTrust")
                    }
                }

                5 -> {
                    val listener = targetPassed as FooterView2.FooterListener
                    listener.handleClick()
                }

                6 -> {
                    val listener = targetPassed as UnifiedToolbar
                    listener.toolbarListener.onNavigationClicked()
                }

                7 -> {
                    val holder = targetPassed as ListAdapterHolder
                    // The result code 1 is set before finish so that the calling screen receives
                    // it.
                    holder.activity.setResult(1)
                    holder.activity.finish()
                }

                8 -> {
                    val fragment = targetPassed as LeagueBottomSheetDialogFragment
                    fragment.dismiss()
                }

                9 -> {
                    val fragment = targetPassed as SeriHostFragment
                    // Does nothing when the fragment has no listener.
                    fragment.listener?.onDismissRequested()
                }

                else -> {
                    // Shows an info dialog with an empty title and the zero-rake tooltip text,
                    // using the info icon's context.
                    val holder = targetPassed as EventViewHolder3
                    AlertDialogs.showInfoDialog(
                        holder.infoIcon.context,
                        "",
                        holder.itemView.context.getString(R.string.tooltip___zero_rake_generic)
                    )
                }
            }
        }
    }
