/*
 * Loads one stored file record by id from the local user database, only when the Single is
 * subscribed.
 */
package com.syvavia.ekosdk.internal.usecase.file

import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.Single

internal class GetFileUseCase {
    /**
     * A missing row ends the Single with an error instead of emitting null.
     */
    fun execute(fileId: String): Single<EkoFileEntity> = Single.fromCallable {
        UserDatabase.get()
            .fileDao()
            .getByIdNow(fileId)
            ?: throw Exception("File is unavailable")
    }
}
