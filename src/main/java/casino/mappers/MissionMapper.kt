/*
 * Helpers that turn casino mission network objects into UI values: a time-window check, a
 * conversion from playable to event, and a progress conversion that accepts a missing progress
 * object. Null or unknown inputs give fallback values instead of errors.
 */
package casino.mappers

import com.selrinix.ui.image.createImageRequest
import casino.viewModels.missions.details.CasinoMissionProgressUiModel
import casino.viewModels.missions.details.OfferParticipatingEvent
import com.selrinix.rewards.common.models.OfferProgress
import com.selrinix.sportsbook.network.model.CasinoMissionPlayableDto
import com.selrinix.sportsbook.network.model.CasinoMissionProgressDto
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.fromString
import common.helpers.CurrencyFormatter
import gr.valdelor.sportsbook.mappers.missions.formatProgress
import gr.valdelor.sportsbook.mappers.missions.formatTarget
import gr.valdelor.sportsbook.models.casinoMissions.dto.PlayableType
import gr.valdelor.sportsbook.models.missions.dto.progress.UserStatus

fun isWithinRange(now: Long, start: Long?, end: Long?): Boolean {
    // A missing start or end means there is no window, so the result is false.
    if (start == null || end == null) return false
    // Both bounds are inclusive; e.g. start 100, end 200 and now 200 returns true.
    return now in start..end
}

fun CasinoMissionPlayableDto.toPlayable(): OfferParticipatingEvent {
    // A type number that PlayableType does not recognise falls back to the casino lobby type.
    val type = PlayableType.fromInt(this.type) ?: PlayableType.CASINO_LOBBY

    // A drawable supplied by the playable type takes priority over the remote image. Without one,
    // imageUrl is loaded, or an empty string when it is null.
    return OfferParticipatingEvent(
        name = this.name.fromString(),
        eventId = this.playableId?.toString() ?: "",
        imageSource = type.imageResId?.let(ImageSource::Drawable) ?: (this.imageUrl ?: "").createImageRequest(),
        type = type.eventType,
        navigationUrl = this.url ?: "",
    )
}

/**
 * A null dto gives zero current and target values, the status that UserStatus.fromInt(null)
 * returns, and empty remaining-stake text. The remaining stake is target minus current and needs
 * both values; e.g. target 50 and current 20 formats 30.
 */
fun toProgress(dto: CasinoMissionProgressDto?): CasinoMissionProgressUiModel = CasinoMissionProgressUiModel(
    currentValue = formatProgress(dto?.currentProgress),
    targetValue = formatTarget(dto?.targetProgress),
    progress = OfferProgress(
        currentValue = dto?.currentProgress ?: 0f,
        targetValue = dto?.targetProgress ?: 0f,
        progressPercent = dto?.progressPercentage,
        steps = 1,
        drawableId = UserStatus.fromInt(dto?.status).uiUserStatus.progressDrawable,
    ),
    userStatus = UserStatus.fromInt(dto?.status).uiUserStatus,
    stakeInfoValueToFormat = dto?.targetProgress?.let { target ->
        dto.currentProgress?.let { current -> CurrencyFormatter.formatFloatDefaults(target - current) }
    } ?: "",
)
