package social.onboarding.presentation.createAlias

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import social.onboarding.domain.models.ValidateAliasModel

class AliasScreenStateTest {

    /** Both legal texts loaded, terms accepted and the typed nickname the one last validated without errors. */
    private fun ready(alias: String = "lucky7") = AliasScreenState(
        alias = alias,
        validatedAlias = alias,
        acceptedTC = true,
        isTermsAndConditionsLoaded = true,
        isPrivacyPolicyLoaded = true,
    )

    @Test
    fun aValidatedNicknameWithTheTermsAcceptedCanBeSubmittedAtTheEndsOfItsLengthRange() {
        assertTrue(ready().isSubmittable())
        assertTrue(ready("abcd").isSubmittable())
        assertTrue(ready("a".repeat(20)).isSubmittable())
        assertFalse(ready("abc").isSubmittable())
        assertFalse(ready("a".repeat(21)).isSubmittable())
    }

    @Test
    fun anEditAfterValidationOrAValidationErrorBlocksTheNextButton() {
        assertFalse(ready().copy(alias = "lucky77").isSubmittable())
        assertFalse(ready().copy(validatedAlias = null).isSubmittable())
        assertFalse(ready().copy(aliasValidationErrors = listOf(ValidateAliasModel(1, "taken"))).isSubmittable())
        assertFalse(ready().copy(hasGenericValidationError = true).isSubmittable())
    }

    @Test
    fun theTermsUntickedOrAnAccountBeingCreatedBlockTheNextButton() {
        assertFalse(ready().copy(acceptedTC = false).isSubmittable())
        assertFalse(ready().copy(isCreatingAccount = true).isSubmittable())
    }

    @Test
    fun thePageCountsAsLoadedOnlyWithBothLegalTextsAndNoErrorAndIsNotSubmittableBefore() {
        assertTrue(ready().isLoaded())
        assertFalse(ready().copy(isPrivacyPolicyLoaded = false).isLoaded())
        assertFalse(ready().copy(isTermsAndConditionsLoaded = false).isLoaded())
        assertFalse(ready().copy(legalDocumentsError = true).isLoaded())
        assertFalse(ready().copy(legalDocumentsError = true).isSubmittable())
    }
}
