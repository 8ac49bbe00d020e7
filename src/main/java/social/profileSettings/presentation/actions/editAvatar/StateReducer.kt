/*
 * Provides a reducer that overwrites the profile- and config-derived fields of an EditAvatarState
 * and leaves modalType as it was. As a Function1, it fits wherever an (EditAvatarState) ->
 * EditAvatarState transform is expected.
 */
package social.profileSettings.presentation.actions.editAvatar

import com.selrinix.ui.utils.UiText
import social.config.domain.models.SocialConfigModel
import social.profile.domain.models.Profile

/**
 * All inputs are fixed at construction, so applying the reducer again gives the same fields.
 */
internal class StateReducer(
    private val profile: Profile,
    private val config: SocialConfigModel.AvatarConfig?,
    private val viewModel: EditAvatarViewModel,
    private val editAvatarEnabled: Boolean,
    private val editorAvailabilityText: UiText
) : Function1<EditAvatarState, EditAvatarState> {

    /**
     * A null config turns Avaturn off and uses a loaderDelay of 30, matching the state default.
     * The palette goes through the view model's mapper.
     */
    override fun invoke(p1: EditAvatarState): EditAvatarState =
        p1.copy(
            currentAvatarPortrait = profile.avatarPortraitUrl,
            currentAvatarBackground = profile.avatarBackgroundUrl,
            currentAvatarId = profile.avatarId,
            alias = profile.alias,
            avaturnEnabled = config?.isAvaturnEnabled ?: false,
            editAvatarEnabled = editAvatarEnabled,
            editorAvailabilityText = editorAvailabilityText,
            loaderDelay = config?.avatarEditorLoaderDisplaySecs ?: 30,
            avatarPalette = viewModel.avatarPaletteMapper.mapAvatarPalette(profile.avatarPalette)
        )
}
