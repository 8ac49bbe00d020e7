/*
 * Result of loading reward details: Success carries the model, and the single Error object carries
 * nothing.
 */
package elreLio.domain.models

sealed class MyActiveRewardDetailsResult {
    data class Success(val data: MyActiveRewardDetailsModel) : MyActiveRewardDetailsResult()
    data object Error : MyActiveRewardDetailsResult()
}
