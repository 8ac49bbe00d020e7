/*
 * Produces a ProfileSideEffect.NavigateToProfile for the profile id and tab fixed at construction;
 * each invoke call builds a new side effect holding those same two values.
 */
package social.profile.presentation;

import kotlin.jvm.functions.Function0;

import social.profile.presentation.models.ProfileTab;

public final class ProfileTabSelectedAction implements Function0 {
    public final long profileId;
    public final ProfileTab tab;

    public ProfileTabSelectedAction(long j, ProfileTab profileTab) {
        this.profileId = j;
        this.tab = profileTab;
    }

    @Override
    public final Object invoke() {
        int stable = ProfileViewModel.$stable;
        return new ProfileSideEffect.NavigateToProfile(this.profileId, this.tab);
    }
}
