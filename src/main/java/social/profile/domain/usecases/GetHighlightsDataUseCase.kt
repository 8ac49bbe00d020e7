/*
 * Keeps a HighlightsRepository in a public property and declares no methods.
 */
package social.profile.domain.usecases

import social.profile.domain.repositories.HighlightsRepository

class GetHighlightsDataUseCase(val highlightsRepository: HighlightsRepository)
