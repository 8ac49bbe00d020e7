/*
 * Holds a suggestions repository implementation as its only, private dependency.
 */
package social.suggestions.domain.usecases

import social.core.data.repositories.suggestions.SuggestionsRepositoryImpl

class SuggestionsUseCase(
	private val suggestionsRepository: SuggestionsRepositoryImpl
)
