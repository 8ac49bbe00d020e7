/*
 * Carries the concrete suggestions repository implementation as its only constructor property,
 * with no operations of its own.
 */
package social.network.domain.usecases

import social.core.data.repositories.suggestions.SuggestionsRepositoryImpl

class SuggestionsUseCase(
    val suggestionsRepository: SuggestionsRepositoryImpl,

    )
