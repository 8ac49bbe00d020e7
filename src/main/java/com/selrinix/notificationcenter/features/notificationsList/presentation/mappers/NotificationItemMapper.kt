/*
 * Converts domain MessageData into NotificationUiModel for the notifications list. map either
 * returns a fixed BIG_WIN card or builds a card from the message. For a message, it wraps the
 * texts as dynamic text and turns icon and image types into drawables or URLs with a size. It
 * keeps only buttons whose action URL has text and replaces the raw timestamp with a relative age
 * label from buildDuration. That label is computed against the current system clock, so mapping
 * the same message later can give a different result.
 */
package com.selrinix.notificationcenter.features.notificationsList.presentation.mappers

import com.betano.sportsbook.R
import com.selrinix.notificationcenter.core.domain.model.MessageButton
import com.selrinix.notificationcenter.core.domain.model.MessageButtonStyle
import com.selrinix.notificationcenter.core.domain.model.MessageData
import com.selrinix.notificationcenter.core.domain.model.MessageIconType
import com.selrinix.notificationcenter.core.domain.model.MessageImageType
import com.selrinix.notificationcenter.core.domain.model.MessageType
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategory
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategoryType
import com.selrinix.notificationcenter.core.presentation.utils.TimeWrapperHolder
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.ImageSize
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageButtonUiModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageIconUiModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageImageUiModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UniqueIdGenerator
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.enums.CustomerPushTargets
import com.selrinix.utils.primitives.hasText
import java.util.UUID
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class NotificationItemMapper constructor(
    private val notificationDateFormatter: TimeWrapperHolder,
    private val keyGeneratorHelper: UniqueIdGenerator
    ) {

    /**
     * Returns a new UI model on each call. The icon and image when blocks are expressions over
     * enums, so a new enum constant will not compile until it gets a branch here.
     */
    fun map(model: MessageData): NotificationUiModel {
        // A message whose id equals the BIG_WIN target name ignores its own fields and gets fixed
        // resource texts. It also gets a fresh random id, so two mappings of it never share an id.
        // This is the only path that sets key.
        if (model.id == CustomerPushTargets.BIG_WIN.targetName) return NotificationUiModel(
            id = UUID.randomUUID().toString(),
            title = UiText.ResourceText(resId = R.string.big_win___title),
            description =UiText.ResourceText(resId = R.string.big_win___description),
            content = UiText.DynamicText(value = ""),
            category = MessageCategory(MessageCategoryType.ALL, -1, "", 0, 0),
            isRead = false,
            timestamp = UiText.DynamicText(value = ""),
            buttons = listOf(),
            label = UiText.DynamicText(value = ""),
            icon = null,
            image = MessageImageUiModel(
                ImageSource.Drawable(
                    R.drawable.ic_big_win
                ), ImageSize.MEDIUM
            ),
            type = MessageType.STANDARD,
            key = CustomerPushTargets.BIG_WIN.targetName
        )
        // Regular messages keep their own id, category, read flag and type. A null label becomes
        // an empty string, buttons keep their original order after filtering, and key stays null.
        return NotificationUiModel(
            id = model.id,
            title = UiText.DynamicText(value = model.title),
            description = UiText.DynamicText(value = model.description),
            content = UiText.DynamicText(value = model.content),
            category = model.category,
            isRead = model.isRead,
            timestamp = buildDuration(model.timestamp),
            buttons = model.buttons
                .asSequence()
                .filter { it.isValid() }
                .map { it.toUiModel() }
                .toList(),
            label = UiText.DynamicText(value = model.label.orEmpty()),
            icon = when(model.icon.type) {
                // A customized icon loads from the message's own URL, with hasFallback false.
                MessageIconType.CUSTOMIZED -> MessageIconUiModel(ImageSource.Url(url = model.icon.url), false)
                MessageIconType.PERSON -> MessageIconUiModel(ImageSource.Drawable(R.drawable.ic_nc_kyc), false)
                MessageIconType.CHAT -> MessageIconUiModel(ImageSource.Drawable(R.drawable.ic_nc_messages), false)
                MessageIconType.CASINO_CHIP -> MessageIconUiModel(ImageSource.Drawable(R.drawable.ic_nc_casino), false)
                MessageIconType.FOOTBALL -> MessageIconUiModel(ImageSource.Drawable(R.drawable.ic_nc_sports), false)
                // An unknown icon type has no source and is the only branch that sets hasFallback.
                MessageIconType.UNKNOWN -> MessageIconUiModel(icon = null, hasFallback = true)
                // Hidden yields a null icon, the same value the BIG_WIN card uses.
                MessageIconType.HIDDEN -> null
            },
            image = when(model.image.type) {
                // Customized and unknown images are FULL size, while the two document images are
                // MEDIUM.
                MessageImageType.CUSTOMIZED -> MessageImageUiModel(ImageSource.Url(url = model.image.url), ImageSize.FULL)
                MessageImageType.DOCUMENT -> MessageImageUiModel(ImageSource.Drawable(R.drawable.ic_nc_document), ImageSize.MEDIUM)
                MessageImageType.DOCUMENT_AND_TIMESTAMP -> MessageImageUiModel(ImageSource.Drawable(R.drawable.ic_nc_document_stamp), ImageSize.MEDIUM)
                // An unknown image type still shows a fallback drawable rather than no image.
                MessageImageType.UNKNOWN -> MessageImageUiModel(ImageSource.Drawable(R.drawable.ic_nc_fallback), ImageSize.FULL)
                // Hidden gives no image at all.
                MessageImageType.HIDDEN -> null
            },
            type = model.type,
            key = null
        )
    }

    /** Formats the time elapsed since [inputMillis] as a relative label. */
    private fun buildDuration(inputMillis: Long): UiText {
        // Reads the wall clock, so the result depends on when map runs, not only on the message.
        val now = System.currentTimeMillis().milliseconds
        // A timestamp in the future gives a negative diff, which is below one second and so shows
        // as now.
        val diff = now - inputMillis.milliseconds

        // Branches are tried top to bottom. A diff from one day up to just under seven days
        // matches none of the ranged branches and lands in else, giving whole days, so 3.5 days
        // shows 3.
        return when {
            diff < 1.seconds -> UiText.ResourceText(R.string.notification_center___time_now)
            // Whole units truncate, so 59.9 seconds shows 59.
            diff >= 1.seconds && diff < 1.minutes -> UiText.ResourceText(
                R.string.notification_center___time_seconds, diff.inWholeSeconds
            )

            diff >= 1.minutes && diff < 1.hours -> UiText.ResourceText(
                R.string.notification_center___time_minutes, diff.inWholeMinutes
            )

            // 23 hours 59 minutes still shows 23 hours, and the next minute moves to the days
            // branch.
            diff >= 1.hours && diff < 1.days -> UiText.ResourceText(
                R.string.notification_center___time_hours, diff.inWholeHours
            )

            // Weeks come from integer division of whole days, so 20 days gives 20 / 7 = 2.
            diff >= 7.days && diff < 30.days -> UiText.ResourceText(
                R.string.notification_center___time_weeks, diff.inWholeDays / 7
            )

            // Months use 30-day units, so 45 days gives 1 and 349 days gives 11. At 350 days years
            // take over with (350 + 182) / 365 = 1, and 548 days gives 730 / 365 = 2.
            diff >= 30.days && diff < 350.days -> UiText.ResourceText(
                R.string.notification_center___time_months, diff.inWholeDays / 30
            )

            // Rounded to the nearest year, never less than one
            diff >= 350.days -> UiText.ResourceText(
                R.string.notification_center___time_years, run {
                    ((diff.inWholeDays + 182) / 365).let { if (it < 1) 1L else it }
                }
            )

            else -> UiText.ResourceText(
                R.string.notification_center___time_days, diff.inWholeDays
            )
        }
    }
}

/** A button is shown only when its action has a URL with text (R8's merged selector, case 11). */
private fun MessageButton.isValid(): Boolean = action.url.hasText()

/** The enriched style carries a trailing chevron; other styles have no icon (R8's merged dispatcher, case 16). */
private fun MessageButton.toUiModel(): MessageButtonUiModel = MessageButtonUiModel(
    text = UiText.DynamicText(text),
    action = action,
    iconRes = when (style) {
        // Adding a new MessageButtonStyle needs no change here, because else already covers it.
        MessageButtonStyle.ENRICHED -> R.drawable.ic_chevron_right_new
        else -> null
    },
)
