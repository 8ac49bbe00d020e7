/*
 * Groups the kinds of error a create-alias error message can report.
 */
package social.onboarding.presentation.createAlias

object CreateAliasContract {
    enum class ErrorType{
        FETCH_LEGAL_DOCS_ERROR,
        OTHER
    }
}
