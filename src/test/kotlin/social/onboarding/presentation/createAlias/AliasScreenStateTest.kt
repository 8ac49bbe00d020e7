package social.onboarding.presentation.createAlias

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import social.onboarding.domain.models.ValidateAliasModel

// The social onboarding's alias step: CreateAliasScreen enables its next button by isSubmittable().
class AliasScreenStateTest {

    // Both legal texts loaded, terms accepted, and "alias" (5 characters) checked by the server as typed.
    private val ready = AliasScreenState(
        alias = "alias",
        validatedAlias = "alias",
        acceptedTC = true,
        isTermsAndConditionsLoaded = true,
        isPrivacyPolicyLoaded = true,
    )

    @Test
    fun aValidatedAliasWithTheTermsAcceptedAndBothTextsLoadedCanBeSent() {
        assertTrue(ready.isSubmittable())
    }

    @Test
    fun anAliasEditedAfterItsCheckCannotBeSentUntilTheNewTextIsChecked() {
        assertFalse(ready.copy(alias = "aliases").isSubmittable())
        assertTrue(ready.copy(alias = "aliases", validatedAlias = "aliases").isSubmittable())
    }

    @Test
    fun theAliasLengthCountsWithBothEndsOfTheRangeIncluded() {
        assertTrue(ready.copy(alias = "abcd", validatedAlias = "abcd").isSubmittable())
        assertTrue(ready.copy(alias = "a".repeat(20), validatedAlias = "a".repeat(20)).isSubmittable())
        assertFalse(ready.copy(alias = "abc", validatedAlias = "abc").isSubmittable())
        assertFalse(ready.copy(alias = "a".repeat(21), validatedAlias = "a".repeat(21)).isSubmittable())
        assertFalse(ready.copy(aliasRange = 6..8).isSubmittable())
    }

    @Test
    fun validationErrorsOrAGenericValidationErrorBlockSending() {
        assertFalse(ready.copy(aliasValidationErrors = listOf(ValidateAliasModel(1, "taken"))).isSubmittable())
        assertFalse(ready.copy(hasGenericValidationError = true).isSubmittable())
    }

    @Test
    fun unacceptedTermsAMissingOrFailedLegalTextOrAnAccountBeingCreatedBlockSending() {
        assertFalse(ready.copy(acceptedTC = false).isSubmittable())
        assertFalse(ready.copy(isTermsAndConditionsLoaded = false).isSubmittable())
        assertFalse(ready.copy(isPrivacyPolicyLoaded = false).isSubmittable())
        assertFalse(ready.copy(legalDocumentsError = true).isSubmittable())
        assertFalse(ready.copy(isCreatingAccount = true).isSubmittable())
    }
}
