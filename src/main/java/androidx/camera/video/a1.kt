/*
 * Answers league name lookups with the flag URL from the delegate's flag manager; the delegate
 * must be a LiveOverviewViewModelRefactoring.
 */
package androidx.camera.video

import common.helpers.getFlagUrl
import gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring
import gr.valdelor.sportsbook.live.adapter.league.LeagueNameResolver

class a1(val delegate: Any?) : LeagueNameResolver {
    override suspend fun resolveLeagueName(leagueShortName: String): String? =
        (delegate as LiveOverviewViewModelRefactoring).flagManager.getFlagUrl(leagueShortName)

}
