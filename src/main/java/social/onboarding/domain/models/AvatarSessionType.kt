/*
 * Each avatar session mode carries its lowercase string form in value.
 */
package social.onboarding.domain.models

enum class AvatarSessionType(val value: String) {
    CREATE("create"),
    EDIT("edit");
}
