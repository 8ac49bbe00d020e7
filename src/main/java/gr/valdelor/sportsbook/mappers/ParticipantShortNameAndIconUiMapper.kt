/*
 * Declares a class whose constructor takes the jersey and icon mappers without storing either.
 */
package gr.valdelor.sportsbook.mappers

class ParticipantShortNameAndIconUiMapper(
    teamLogoJerseyMapper: TeamLogoJerseyMapper,
    teamLogoJerseyToParticipantIconUiMapper: TeamLogoJerseyToParticipantIconUiMapper,
)
