/*
 * Immutable UI state for the alias creation screen, built from defaults. The screen renders its
 * fields, and isSubmittable (which needs isLoaded) decides whether the next button is enabled.
 */
package social.onboarding.presentation.createAlias

import com.selrinix.mvi.MviEffect
import social.onboarding.domain.models.SocialArticleModel
import social.onboarding.domain.models.ValidateAliasModel

data class AliasScreenState (
    val aliasValidationErrors: List<ValidateAliasModel> = listOf(),
    val alias: String = "",
    val validatedAlias: String? = null,
    val acceptedTC: Boolean = false,
    val modalType: ArticleState = ArticleState.Empty,
    val termsAndConditionsContent: SocialArticleModel = SocialArticleModel(),
    val privacyContent: SocialArticleModel = SocialArticleModel(),
    val aliasRange: ClosedRange<Int> = 4..20,
    val hasGenericValidationError: Boolean = false,
    val isTermsAndConditionsLoaded: Boolean = false,
    val isPrivacyPolicyLoaded: Boolean = false,
    val legalDocumentsError: Boolean = false,
    val isCreatingAccount: Boolean = false,
) : MviEffect {
    /**
     * True only when every gate passes. validatedAlias == alias ties the last validation to the
     * current text, so any edit after validation blocks submit until the alias is revalidated.
     * With the default range 4..20, an alias of "abc" (length 3) fails on length alone.
     */
    fun isSubmittable(): Boolean {
        return isLoaded() &&
                !isCreatingAccount &&
                acceptedTC &&
                alias.length in aliasRange &&
                validatedAlias == alias &&
                !hasGenericValidationError &&
                aliasValidationErrors.isEmpty()
    }

    /**
     * Both legal documents are loaded and no error was reported while loading them.
     */
    fun isLoaded() = isTermsAndConditionsLoaded && isPrivacyPolicyLoaded && !legalDocumentsError
}
