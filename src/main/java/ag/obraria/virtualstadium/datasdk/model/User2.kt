/*
 * User profile model, not serializable; only id and displayName are required.
 */
package ag.obraria.virtualstadium.datasdk.model

import ag.obraria.virtualstadium.datasdk.network.models.UserType

/**
 * If not given, there is no avatar, the type is UserType.NORMAL and both share counts are zero.
 */
data class User2(
    val id: String,
    val displayName: String,
    val avatarUrl: String? = null,
    val userType: UserType = UserType.NORMAL,
    val overallBetShareCopyCount : Int=0 ,
    val betShareCount : Int=0
)
