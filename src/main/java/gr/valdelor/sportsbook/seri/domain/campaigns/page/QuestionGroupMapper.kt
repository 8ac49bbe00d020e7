/*
 * Adds jersey image URLs to an already built QuestionGroup. It passes the DTO's team and league
 * ids to the resolver and copies the resulting home and away URLs into the group.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import gr.valdelor.sportsbook.seri.data.campaigns.page.QuestionGroupDto
import master.details.domain.useCase.JerseyImageResolver

class QuestionGroupMapper(private val getEventJerseysUseCase: JerseyImageResolver) {

    suspend fun enrichWithJerseys(
        questionGroup: QuestionGroup,
        questionGroupDto: QuestionGroupDto
    ): QuestionGroup {

        // A null id stays null instead of becoming the string "null".
        val homeTeamId = questionGroupDto.homeTeamId?.toString()
        val awayTeamId = questionGroupDto.awayTeamId?.toString()
        val leagueId = questionGroupDto.leagueId?.toString()

        val jerseys = getEventJerseysUseCase.resolveJerseys(
            homeTeamId,
            awayTeamId,
            leagueId
        )

        // A missing URL becomes an empty string, matching the field defaults.
        val shirtUrl1 = jerseys.homeJerseyUrl ?: ""
        val shirtUrl2 = jerseys.awayJerseyUrl ?: ""

        return questionGroup.copy(
            shirtUrl1 = shirtUrl1,
            shirtUrl2 = shirtUrl2,
        )
    }
}
