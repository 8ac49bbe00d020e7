/*
 * Fills in a message entity's user, file and the current user's reactions from the local
 * UserDatabase, changing the entity in place. It also maps entities to AmityMessage through
 * EkoMessageMapper. The database lookups are the blocking "Now" DAO calls.
 */
package com.syvavia.ekosdk.internal.repository.message.helper

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.mapper.EkoMessageMapper
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

class MessageRepositoryHelper {

    private fun setFile(message: EkoMessageEntity) {
        //file
        if (!message.fileId.isNullOrEmpty()) {
            val fileEntity = UserDatabase.get().fileDao().getByIdNow(message.fileId)
            if (fileEntity != null) {
                message.file = fileEntity
            }
        }
    }

    private fun setMyReactions(message: EkoMessageEntity) {
        val myReactions = UserDatabase.get()
            .reactionDao()
            .getAllMyReactionsByReferenceTypeAndReferenceIdNow(
                ReactionReferenceType.MESSAGE.value,
                message.messageId
            )
        // Only the reaction names are kept. myReactions is always replaced, with an empty list
        // when there are none.
        val myReactionStrings = myReactions.map { myReaction -> myReaction.reactionName }
        message.myReactions = myReactionStrings
    }

    private fun setUser(message: EkoMessageEntity) {
        val userEntity = UserDatabase.get().userDao().getByIdNow(message.userId)
        if (userEntity != null) {
            message.user = userEntity
            // Runs the user repository's attach step on the stored user entity; its return value
            // is not used here.
            message.user?.let { UserRepositoryHelper().attachDataAndMapToExternal(it) }
        }
    }

    fun attachDataToEkoMessage(input: EkoMessageEntity): EkoMessageEntity {
        // Returns the same instance it was given after these three lookups.
        setUser(input)
        setFile(input)
        setMyReactions(input)
        return input
    }

    fun mapToExternalModel(message: EkoMessageEntity): AmityMessage {
        return EkoMessageMapper().map(message)
    }
}
