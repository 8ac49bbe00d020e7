package social.host

/**
 * Loads the user through the social user helper.
 */
suspend fun SocialHostViewModel.initState() {
    // The true flag is forwarded as is to loadUser.
    socialUserHelper.loadUser(true)
}
