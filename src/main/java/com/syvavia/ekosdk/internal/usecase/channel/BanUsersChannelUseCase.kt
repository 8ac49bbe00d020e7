/*
 * Bans users from a channel after checking each argument with the shared Validator. It returns a
 * Completable that fails with the validation message instead of reaching the repository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.syvavia.core.utils.validation.Validator
import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository

import io.reactivex.Completable

class BanUsersChannelUseCase {
    fun execute(channelId: String, userIds: List<String>): Completable {
        val validator = Validator()
        // Starts as success. Any failing check replaces it with a Left that holds a new Throwable
        // built from the failure message.
        var result: Either<Throwable, Unit> = Unit.right()
        // each parameter is validated by its type; the last failure wins
        listOf(channelId, userIds).forEach { param ->
            when (param) {
                is String -> Validator.validateString(validator, param) {
                    result = Throwable(it.message).left()
                }
                is Long -> Validator.validateLong(validator, param) {
                    result = Throwable(it.message).left()
                }
                else -> Validator.validateObject(validator, param) {
                    result = Throwable(it.message).left()
                }
            }
        }
        // Copying result into a val lets the when smart-cast it. A Left returns an error before
        // any repository is created, so no ban request is sent.
        return when (val validated = result) {
            is Either.Left -> Completable.error(validated.a)
            is Either.Right -> ChannelModerationRepository().banUsers(channelId, userIds).ignoreElement()
        }
    }
}
