/*
 * Three states a league header's star can show.
 */
package gr.valdelor.sportsbook.live.adapter.league

enum class LeagueStarUi { STARRED, UNSTARRED, LOADING }
