package social.onboarding.presentation.presets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import com.selrinix.sportsbook.betbuilder.BetBuilderLambdas
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotDispatchFunction
import social.onboarding.domain.models.SocialAvatarModel
import social.onboarding.presentation.components.ui.PresetCard
import social.profile.domain.models.AvatarPalette
import social.profile.presentation.models.AvatarPaletteFactory

class AvatarPresetItemContent(
    private val palettes: List<AvatarPalette>,
    private val selectedPresetId: String?,
    private val onEvent: (AvatarPresetsIntent) -> Unit
) {

    @Composable
    operator fun invoke(item: SocialAvatarModel?, index: Int, selected: Boolean) {

        // isSelected is keyed on the item id and selectedPresetId, so it is recomputed when either
        // changes; a null item matches a null selectedPresetId.
        val isSelected = remember(item?.id, selectedPresetId) {
            item?.id == selectedPresetId
        }

        // Items that are not selected get the composed modifier and the test tag
        var itemModifier: Modifier = Modifier
        // Both branches test the same flag: a selected item gets neither the composed modifier nor
        // the test tag.
        if (!selected) {
            itemModifier = itemModifier.composed(factory = BetBuilderLambdas(5))
        }
        if (!selected) {
            itemModifier = itemModifier.testTag("presetsScreen_presetItem")
        }

        // A null item, or one without a palette, falls back to a default AvatarPalette rather than
        // failing.
        val avatarPalette = AvatarPaletteFactory.fromDomain(item?.avatarPalette ?: AvatarPalette())

        // The click handler is rebuilt only when selected or onEvent changes, so recomposition
        // reuses it.
        val onSelectionClick = remember(selected, onEvent) {
            BetCopilotDispatchFunction(onEvent, selected)
        }

        PresetCard(
            item,
            onSelectionClick = onSelectionClick,
            palettes,
            avatarPalette,
            itemModifier,
            isSelected = isSelected
        )
    }
}
