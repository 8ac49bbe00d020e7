/*
 * Tapping a chip either starts self-exclusion or opens a URL, which may require login.
 */
package common.services.responsible_gaming.top_banner_v3.models

sealed class ChipAction {
    data object TriggerSelfExclusion : ChipAction()
    data class OpenUrl(
        val url: String,
        val requiresLogin: Boolean,
    ) : ChipAction()
}
