package social.core.domain.pagination

/**
 * Item identified only by its numeric group id, with no name.
 */
interface GroupIdentified {
    val groupId: Int
}
