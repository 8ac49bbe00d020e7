/*
 * Carries a game session's duration, its unhandled sessions, its handled summaries and a
 * played-a-game flag through an Android Parcel. The writer and the parcel constructor must keep
 * the same field order: long, count plus sessions, count plus summaries, then an int flag.
 */
package casino.viewModels

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import casino.models.GameSession
import com.selrinix.casino.model.GameSessionSummary

data class GameSessionData(
    val duration: Long,
    val unhandledGameSessions: List<GameSession>,
    val handledGameSummaries: List<GameSessionSummary>,
    val userPlayedAtLeastOneGameDuringGameSession: Boolean
    ): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        List(parcel.readInt()) { parcelableCreator<GameSession>().createFromParcel(parcel) },
        List(parcel.readInt()) {
            // The `!!` throws if a null summary is read back.
            parcel.readParcelable<GameSessionSummary>(GameSessionData::class.java.classLoader)!!
        },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(duration)
            writeInt(unhandledGameSessions.size)
            for (session in unhandledGameSessions) {
                // Sessions are written without a class header, so the reader must use
                // GameSession's creator directly.
                session.writeToParcel(this, flags)
            }
            writeInt(handledGameSummaries.size)
            for (summary in handledGameSummaries) {
                writeParcelable(summary, flags)
            }
            // Written as 1 or 0. The reader treats any nonzero value as true.
            writeInt(if (userPlayedAtLeastOneGameDuringGameSession) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameSessionData> {
        override fun createFromParcel(parcel: Parcel): GameSessionData {
            return GameSessionData(parcel)
        }

        override fun newArray(size: Int): Array<GameSessionData?> {
            return Array(size) { null }
        }
    }
}
