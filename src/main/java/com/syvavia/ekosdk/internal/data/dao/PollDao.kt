/*
 * Reads and deletes cached poll rows by localPollId, on top of the shared object DAO.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.PollEntity
import io.reactivex.Flowable

@Dao
abstract class PollDao : EkoObjectDao<PollEntity>() {

    /**
     * Room emits again after poll table changes; an id with no row produces no emission.
     */
    @Query("SELECT * from poll where localPollId = :pollId")
    abstract fun getPoll(pollId: String): Flowable<PollEntity>

    @Query("DELETE FROM poll where localPollId = :pollId")
    abstract fun deletePoll(pollId: String)

    @Query("DELETE FROM poll")
    abstract override fun deleteAll()
}
