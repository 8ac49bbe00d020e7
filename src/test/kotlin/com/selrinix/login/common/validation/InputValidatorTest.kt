package com.selrinix.login.common.validation

import com.selrinix.login.common.model.ValidationRule
import org.junit.Assert.assertEquals
import org.junit.Test

class InputValidatorTest {

    @Test
    fun trimmedTextWithinInclusiveLimitsAndMatchingPatternIsValid() {
        val rules = listOf(
            ValidationRule.Limits(3, 3, "length"),
            ValidationRule.Regex("[a-z]+", null, "letters"),
        )

        assertEquals(ValidationResult2.Valid, InputValidator.validate("  abc ", null, rules))
        assertEquals(ValidationResult2.Valid, InputValidator.validate("anything", null, null))
    }

    @Test
    fun theLastFailingRuleGivesTheMessage() {
        val rules = listOf(
            ValidationRule.Limits(1, 2, "too long"),
            ValidationRule.Regex("[0-9]+", null, "digits only"),
        )

        assertEquals(ValidationResult2.Invalid("digits only"), InputValidator.validate("abc", null, rules))
    }

    @Test
    fun aPatternTiedToAnotherPrefixIsSkipped() {
        val rules = listOf(ValidationRule.Regex("69[0-9]{8}", "+30", "mobile"))

        assertEquals(ValidationResult2.Valid, InputValidator.validate("12", "+44", rules))
        assertEquals(ValidationResult2.Invalid("mobile"), InputValidator.validate("12", "+30", rules))
    }

    @Test
    fun aMissingBoundOrABrokenPatternIsAConfigurationError() {
        val missingBound = listOf(ValidationRule.Limits(1, null, "x"))
        val brokenPattern = listOf(ValidationRule.Regex("([", null, "x"))

        assertEquals(ValidationResult2.ConfigurationError, InputValidator.validate("a", null, missingBound))
        assertEquals(ValidationResult2.ConfigurationError, InputValidator.validate("a", null, brokenPattern))
    }
}
