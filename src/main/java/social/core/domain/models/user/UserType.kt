/*
 * Maps stored integer codes to user roles and groups those roles into admin, influencer and normal
 * checks.
 */
package social.core.domain.models.user

enum class UserType(val value: Int) {
    DEFAULT(0),
    NORMAL(1),
    INFLUENCER(2),
    OPERATOR(3),
    SYSTEM(4);

    companion object {
        private val map: Map<Int, UserType> by lazy {
            entries.associateBy { it.value }
        }

        /**
         * A null or unknown code, such as 7, falls back to DEFAULT.
         */
        fun fromValue(value: Int?): UserType = map[value ?: -1] ?: DEFAULT
    }

    val isAdmin: Boolean get() = this == OPERATOR || this == SYSTEM

    val isInfluencer: Boolean get() = this == INFLUENCER

    val isTypeNormal: Boolean get() = this == NORMAL || this == DEFAULT

}
