package social.profile.navigation

interface ProfileIdProvider {

    /**
     * May return null, so callers must handle an absent profile id.
     */
    val profileId: Long?
}
