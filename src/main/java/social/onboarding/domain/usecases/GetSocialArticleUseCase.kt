/*
 * Exposes the articles repository as a public property, with no invoke of its own.
 */
package social.onboarding.domain.usecases

import social.onboarding.domain.repositories.SocialArticlesRepository

class GetSocialArticleUseCase(val socialArticlesRepository: SocialArticlesRepository)
