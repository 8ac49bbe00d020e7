/*
 * Three palette strings for an avatar, each defaulting to an empty string.
 */
package social.profile.domain.models

data class AvatarPalette(
    val base: String = "",
    val accentOne: String = "",
    val accentTwo: String = "",
)
