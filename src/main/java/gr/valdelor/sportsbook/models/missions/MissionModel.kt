/*
 * Holds one mission's display data, builds it from a NewMissionDto, moves it between Android
 * components as a Parcelable, and turns it into an offer card. parseMissionDto fills the model
 * from the DTO, replacing missing values with defaults. writeToParcel and Creator.createFromParcel
 * must handle fields in the same order, so any added field needs matching changes in both.
 * toOfferCardModel reads the nested ProgressBarModel to build the card's progress text and bar.
 */
package gr.valdelor.sportsbook.models.missions

import com.betano.sportsbook.R
import com.selrinix.rewards.common.models.OfferCardLabel
import com.selrinix.rewards.common.models.OfferCardModel2
import com.selrinix.rewards.common.models.OfferCardState
import com.selrinix.rewards.common.models.OfferProgress
import gr.valdelor.sportsbook.mappers.missions.formatProgress
import gr.valdelor.sportsbook.mappers.missions.formatTarget
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so an instance can be built with no arguments; both dates default
 * to the moment of construction.
 */
data class MissionModel(
    val id: Int = 0,
    val title: String = "",
    val isVirtuals: Boolean = false,
    val isVip: Boolean = false,
    val sportId: String = "",
    val imageUrl: String = "",
    val nextStepName: String? = null,
    val vs: Pair<String, String>? = null,
    val multipleMissions: List<String> = listOf(),
    val progress: ProgressBarModel? = null,
    val startingDate: Date = Date(),
    val endingDate: Date = Date(),
    val articleUrl: String = "",
    val optinStatus: Int? = null,
    val nextStepAwarded: Boolean? = null,
    val firstOfKind: Boolean = false,
    val lastOfKind: Boolean = false,
    val redirectUrl: String = "",
    val portraitImageUrl: String = "",
) : Parcelable {
    /**
     * Writes fields in declaration order, and Creator.createFromParcel reads them back in that
     * exact order, so reordering one side corrupts every field that follows.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(if (isVirtuals) 1 else 0)
        parcel.writeInt(if (isVip) 1 else 0)
        parcel.writeString(sportId)
        parcel.writeString(imageUrl)
        parcel.writeString(nextStepName)
        // The Pair is written as a Serializable object, which works because kotlin.Pair implements
        // java.io.Serializable; null is also accepted here.
        parcel.writeSerializable(vs)
        parcel.writeStringList(multipleMissions)
        // A leading int flag marks whether the nullable ProgressBarModel follows: 0 means absent,
        // 1 means its own parcel data comes next.
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(startingDate)
        parcel.writeSerializable(endingDate)
        parcel.writeString(articleUrl)
        // Same presence flag scheme, so a null optinStatus takes one int and a set value takes
        // two.
        if (optinStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optinStatus)
        }
        // Keeps all three states: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (nextStepAwarded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (nextStepAwarded) 1 else 0)
        }
        parcel.writeInt(if (firstOfKind) 1 else 0)
        parcel.writeInt(if (lastOfKind) 1 else 0)
        parcel.writeString(redirectUrl)
        parcel.writeString(portraitImageUrl)
    }

    /**
     * Compares every property in declaration order; it must stay consistent with hashCode so that
     * equal models hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (isVirtuals != other.isVirtuals) return false
        if (isVip != other.isVip) return false
        if (sportId != other.sportId) return false
        if (imageUrl != other.imageUrl) return false
        if (nextStepName != other.nextStepName) return false
        if (vs != other.vs) return false
        if (multipleMissions != other.multipleMissions) return false
        if (progress != other.progress) return false
        if (startingDate != other.startingDate) return false
        if (endingDate != other.endingDate) return false
        if (articleUrl != other.articleUrl) return false
        if (optinStatus != other.optinStatus) return false
        if (nextStepAwarded != other.nextStepAwarded) return false
        if (firstOfKind != other.firstOfKind) return false
        if (lastOfKind != other.lastOfKind) return false
        if (redirectUrl != other.redirectUrl) return false
        if (portraitImageUrl != other.portraitImageUrl) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold, with null properties adding 0; for example, id = 5 and an
     * empty title give 31 * 5 + 0 = 155 after the second step.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + isVirtuals.hashCode()
        result = 31 * result + isVip.hashCode()
        result = 31 * result + sportId.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (nextStepName?.hashCode() ?: 0)
        result = 31 * result + (vs?.hashCode() ?: 0)
        result = 31 * result + multipleMissions.hashCode()
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + startingDate.hashCode()
        result = 31 * result + endingDate.hashCode()
        result = 31 * result + articleUrl.hashCode()
        result = 31 * result + (optinStatus?.hashCode() ?: 0)
        result = 31 * result + (nextStepAwarded?.hashCode() ?: 0)
        result = 31 * result + firstOfKind.hashCode()
        result = 31 * result + lastOfKind.hashCode()
        result = 31 * result + redirectUrl.hashCode()
        result = 31 * result + portraitImageUrl.hashCode()
        return result
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Rebuilds a MissionModel by reading the values writeToParcel wrote. The !! reads assume those
     * strings were written as non-null, which holds for models written by this class.
     */
    class Creator : Parcelable.Creator<MissionModel> {
        /**
         * Nullable fields read their presence flag first, and only then the value, matching the
         * flag-then-value layout on the write side.
         */
        override fun createFromParcel(parcel: Parcel): MissionModel {
            return MissionModel(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                isVirtuals = parcel.readInt() != 0,
                isVip = parcel.readInt() != 0,
                sportId = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                nextStepName = parcel.readString(),
                vs = parcel.readSerializable() as Pair<String, String>?,
                multipleMissions = parcel.createStringArrayList()!!,
                progress = parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<ProgressBarModel>().createFromParcel(parcel) },
                startingDate = parcel.readSerializable() as Date,
                endingDate = parcel.readSerializable() as Date,
                articleUrl = parcel.readString()!!,
                optinStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                nextStepAwarded = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                firstOfKind = parcel.readInt() != 0,
                lastOfKind = parcel.readInt() != 0,
                redirectUrl = parcel.readString()!!,
                portraitImageUrl = parcel.readString()!!,
            )
        }

        /**
         * Supplies an array of nulls of the requested size, as Parcelable.Creator requires for
         * array unparceling.
         */
        override fun newArray(size: Int): Array<MissionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Matched as a substring of the trimmed sportId, so any sportId that contains this text
         * marks the mission as virtuals.
         */
        val VIRTUALS = "VIRTUALS"

        @JvmField
        val CREATOR: Parcelable.Creator<MissionModel> = Creator()

        private fun createMulitpleMissionsList(missionDto: NewMissionDto): List<String> {
            val list = listOf<String>()
            return list
        }

        private fun createVs(missionDto: NewMissionDto): Pair<String, String>? {
            return null
        }

        /**
         * Maps nullable DTO fields onto the model, using "" or 0 where the DTO has null. For
         * example, a sportId of " VIRTUALS_FOOTBALL " is trimmed, contains VIRTUALS, and so gives
         * isVirtuals = true, while a null sportId gives false. nextStepAwarded is not passed, so
         * it keeps its null default.
         */
        fun parseMissionDto(
            missionDto: NewMissionDto,
            firstOfKind: Boolean = false,
            lastOfKind: Boolean = false,
        ): MissionModel {
            return MissionModel(
                id = missionDto.id ?: 0,
                title = missionDto.name ?: "",
                isVirtuals = missionDto.sportId?.trim()?.contains(VIRTUALS) ?: false,
                isVip = missionDto.isVip == true,
                sportId = missionDto.sportId ?: "",
                imageUrl = missionDto.imageUrl ?: "",
                nextStepName = missionDto.nextStep?.name,
                vs = createVs(missionDto),
                multipleMissions = createMulitpleMissionsList(missionDto),
                progress =
                    missionDto.progress?.let {
                        // The bar always starts at 0 and ends at the DTO's target. The same opt-in
                        // status is copied into both the bar and the model.
                        ProgressBarModel(
                            progressCompleted = it.missionProgress,
                            startingValue = 0f,
                            endingValue = it.missionTarget,
                            type = it.missionFormat,
                            optinStatus = missionDto.optinStatus?.optinStatus,
                        )
                    },
                startingDate = missionDto.startingDate,
                endingDate = missionDto.endingDate,
                articleUrl = missionDto.articleUrl ?: "",
                optinStatus = missionDto.optinStatus?.optinStatus,
                firstOfKind = firstOfKind,
                lastOfKind = lastOfKind,
                redirectUrl = missionDto.missionRedirectUrl?.redirectUrl ?: "",
                portraitImageUrl = missionDto.portraitImageUrl ?: "",
            )
        }
    }

    /**
     * Builds a card that is always marked IN_PROGRESS. stakeText joins the formatted progress with
     * the formatted target, and a format type of 1 is passed to formatTarget as a flag. With no
     * progress, the bar falls back to a current value of 0, a target of 0 and a single step.
     */
    fun toOfferCardModel(): OfferCardModel2 {
        return OfferCardModel2(
            title = title,
            label =
                OfferCardLabel(
                    R.string.sb_missions___label,
                ),
            imageUrl = portraitImageUrl,
            stakeText =
                formatProgress(progress?.progressCompleted) +
                    formatTarget(
                            progress?.endingValue,
                            progress?.type == 1,
                        ),
            progress =
                OfferProgress(
                    currentValue = progress?.progressCompleted ?: 0F,
                    steps =
                        if (progress?.type == 1) {
                            // For type 1, the step count is the target truncated to an Int, so 5.0
                            // gives 5 steps and 3.7 gives 3; a null target falls back to 1 step.
                            progress?.endingValue?.toInt() ?: 1
                        } else {
                            // Non-type-1 progress is shown as one continuous step.
                            1
                        },
                    targetValue = progress?.endingValue ?: 0F,
                    drawableId = R.drawable.bg_progress_gradient_yellow,
                ),
            state = OfferCardState.IN_PROGRESS,
        )
    }
}
