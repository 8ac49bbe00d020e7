/*
 * Turns a social login provider into a login button, taking its status from ButtonStatus and its
 * label from a localized template.
 */
package common.mappers.login

import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import common.composables.buttons.action.ActionButtonModel
import common.composables.buttons.action.ActionButtonStatus
import common.mappers.DtoMapper
import common.models.social.SocialProvider

class SocialProviderMapper(private val resourceProvider: StringResources) : DtoMapper<SocialProvider, ActionButtonModel> {
    override fun map(dto: SocialProvider): ActionButtonModel {
        // Names not in the map fall back to NONE, and the label then uses the raw name.
        val buttonStatus = ButtonStatus.socialProvidersNamesMap[dto.name]?.status ?: ActionButtonStatus.NONE

        // Bank ID and Freja statuses get spaced display names; all others show the provider's own
        // name, or nothing when it is null.
        val providerName = when (buttonStatus) {
            ActionButtonStatus.BANK_ID -> "Bank Id"
            ActionButtonStatus.BANK_ID_TEST -> "Bank Id Test"
            ActionButtonStatus.FREJA -> "Freja eID"
            ActionButtonStatus.FREJA_TEST -> "Freja eID Test"
            else -> dto.name ?: ""
        }

        return ActionButtonModel(
            text = resourceProvider.getFormattedString(R.string.login___with_provider, providerName),
            status = buttonStatus
        )
    }
}
