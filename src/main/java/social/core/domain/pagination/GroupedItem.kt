package social.core.domain.pagination

/**
 * Item that carries both a non-null group name and a numeric group id.
 */
interface GroupedItem {
    fun getGroupName(): String

    val groupId: Int
}
