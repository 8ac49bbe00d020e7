/*
 * Sorts avatars flagged default ahead of those that are not.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import social.onboarding.domain.models.SocialAvatarModel

class SelectedFirstComparator : Comparator<SocialAvatarModel> {
    /**
     * The swapped arguments reverse Boolean order: a default o1 against a non-default o2 gives
     * compareValues(false, true) = -1.
     */
    override fun compare(o1: SocialAvatarModel, o2: SocialAvatarModel) = compareValues(o2.isDefault, o1.isDefault)
}
