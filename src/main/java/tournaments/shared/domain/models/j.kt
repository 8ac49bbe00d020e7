/*
 * Home page payload: header, available tournaments, upcoming groups, terms text and whether terms
 * start expanded.
 */
package tournaments.shared.domain.models

data class TournamentsHomeData(
	val header: TournamentsHomeHeader,
	val available: ArrayList<Tournament>,
	val upcoming: TournamentsUpcomingData,
	val termsAndConditionsText: String,
	val shouldExpandTermsByDefault: Boolean,
)
