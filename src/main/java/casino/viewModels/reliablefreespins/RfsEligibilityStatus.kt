/*
 * Each status carries a numeric id, and map finds the status for an id.
 */
package casino.viewModels.reliablefreespins

enum class RfsEligibilityStatus(val id: Int) {
    ACTIVE(id = 1),
    FREEZE(id = 2),
    ASSIGNED(id = 3);

    companion object {
        /**
         * The map is built once on first access, and an unknown id such as 4 gives null.
         */
        val map by lazy {
            val result = mutableMapOf<Int, RfsEligibilityStatus>()
            entries.forEach {
                result[it.id] = it
            }
            result
        }
    }
}
