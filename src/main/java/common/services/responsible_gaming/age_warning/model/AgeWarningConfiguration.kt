package common.services.responsible_gaming.age_warning.model

/**
 * Flag names mean "disabled" when true; cancelButtonEnabled and showAfterLogin mean the reverse.
 */
data class AgeWarningConfiguration(
    val isEnabled: Boolean,
    val minimumAge: Int,
    val expiresInDays: Int,
    val cancelButtonEnabled: Boolean,
    val isClickOutsideModalDisabled: Boolean,
    val isCloseButtonDisabled: Boolean,
    val hasBlurredBackground: Boolean,
    val layoutType: Layout,
    val showAfterLogin: Boolean,
    val translations: AgeWarningContent,
) {

    sealed class AgeWarningContent {

        data class Available(
            val title: String,
            val body: String,
            val cancellationOption: String,
            val okButton: String,
            val cancelButton: String,
        ) : AgeWarningContent()

        /**
         * NotApplicable means no translated text, so views fall back to string resources.
         */
        data object NotApplicable: AgeWarningContent()
    }

    /**
     * Each layout carries a numeric id; the two entries use 1 and 2.
     */
    enum class Layout(val id: Int) {
        PlainWhite(1),

        OrangeWhiteDimBackground(2),
    }
}
