/*
 * Validates a channel id and a user list, then unbans those users in the channel through the
 * moderation repository. The validation outcome is kept in an Either. A Left becomes an errored
 * Completable and the repository is never touched. A Right runs the unban and discards the value
 * it emits.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.syvavia.core.utils.validation.Validator
import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository

import io.reactivex.Completable

class UnBanUsersChannelUseCase {
    fun execute(channelId: String, userIds: List<String>): Completable {

        val validator = Validator()
        // The result starts as success, and each failed check overwrites it, so only the message
        // of the last failure survives.
        var result: Either<Throwable, Unit> = Unit.right()
        // each parameter goes through the check for its type; a failed check replaces the result
        listOf(channelId, userIds).forEach { param ->
            when (param) {
                is String -> Validator.validateString(validator, param) {
                    result = Throwable(it.message()).left()
                }
                is Long -> Validator.validateLong(validator, param) {
                    result = Throwable(it.message()).left()
                }
                else -> Validator.validateObject(validator, param) {
                    result = Throwable(it.message()).left()
                }
            }
        }

        // Binding the var to a val lets the compiler smart-cast it to Left or Right.
        return when (val validation = result) {
            is Either.Left -> Completable.error(validation.a)
            is Either.Right -> {
                val repository: ChannelModerationRepository = ChannelModerationRepository()

                repository.unbanUsers(
                        channelId = channelId,
                        userIds = userIds
                ).ignoreElement()
            }
        }
    }
}
