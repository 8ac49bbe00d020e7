/*
 * Turns the editable state into a snapshot by shallow-copying each collection, so later edits to
 * the state's maps do not show in the snapshot.
 */
package gr.valdelor.sportsbook.models.danae

fun LiveOverviewState.toSnapshot(): LiveOverviewSnapshot {
    return LiveOverviewSnapshot(
        events = this.events.toMap(),
        leagues = this.leagues.toMap(),
        markets = this.markets?.toMap(),
        selections = this.selections?.toMap(),
        sports = this.sports.toSnapshot(),
        version = this.version,
        zones = this.zones.toMap()
    )
}

private fun Sports.toSnapshot(): SportsSnapshot {
    return SportsSnapshot(
        allIds = this.allIds.toList(),
        byId = this.byId.toMap(),
        byIdLeagueIdList = this.byIdLeagueIdList.mapValues { it.value.toList() }
    )
}
