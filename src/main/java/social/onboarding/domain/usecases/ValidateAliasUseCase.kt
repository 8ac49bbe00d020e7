/*
 * Exposes the alias repository as validateRepo, leaving calls to validateAlias to the caller.
 */
package social.onboarding.domain.usecases

import social.onboarding.domain.repositories.ValidateAliasRepository

class ValidateAliasUseCase(val validateRepo: ValidateAliasRepository)
