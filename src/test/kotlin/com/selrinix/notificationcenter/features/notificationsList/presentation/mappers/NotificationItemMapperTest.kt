package com.selrinix.notificationcenter.features.notificationsList.presentation.mappers

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.notificationcenter.core.domain.model.MessageAction
import com.selrinix.notificationcenter.core.domain.model.MessageButton
import com.selrinix.notificationcenter.core.domain.model.MessageButtonStyle
import com.selrinix.notificationcenter.core.domain.model.MessageData
import com.selrinix.notificationcenter.core.domain.model.MessageIcon
import com.selrinix.notificationcenter.core.domain.model.MessageIconType
import com.selrinix.notificationcenter.core.domain.model.MessageImage
import com.selrinix.notificationcenter.core.domain.model.MessageImageType
import com.selrinix.notificationcenter.core.domain.model.MessageType
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategory
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategoryType
import com.selrinix.notificationcenter.core.presentation.utils.TimeWrapperHolder
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.ImageSize
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageButtonUiModel
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.UniqueIdGenerator
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationItemMapperTest {

    private val mapper = NotificationItemMapper(TimeWrapperHolder(TimeRemaining()), UniqueIdGenerator())

    private fun message(
        id: String = "m1",
        ageMillis: Long = TimeUnit.MINUTES.toMillis(5),
        buttons: List<MessageButton> = emptyList(),
        label: String? = null,
        icon: MessageIconType = MessageIconType.HIDDEN,
        image: MessageImageType = MessageImageType.HIDDEN,
    ) = MessageData(
        id, "Title", "Description", "Content", MessageCategory(MessageCategoryType.DYNAMIC, 4, "Offers", 1, 0),
        false, System.currentTimeMillis() - ageMillis, buttons, label,
        MessageIcon(icon, "https://cdn/icon.png"), MessageImage(image, "https://cdn/image.png"), MessageType.STANDARD, null,
    )

    private fun age(millis: Long) = mapper.map(message(ageMillis = millis)).timestamp

    @Test
    fun theAgeLabelPicksTheUnitOfItsRangeAndDaysCoverTheFirstWeek() {
        val day = TimeUnit.DAYS.toMillis(1)
        val hour = TimeUnit.HOURS.toMillis(1)
        assertEquals(UiText.ResourceText(R.string.notification_center___time_now), age(-TimeUnit.MINUTES.toMillis(10)))
        assertEquals(UiText.ResourceText(R.string.notification_center___time_seconds, 30L), age(30_000))
        assertEquals(UiText.ResourceText(R.string.notification_center___time_minutes, 59L), age(TimeUnit.MINUTES.toMillis(59) + 500))
        assertEquals(UiText.ResourceText(R.string.notification_center___time_hours, 23L), age(23 * hour + 60_000))
        assertEquals(UiText.ResourceText(R.string.notification_center___time_days, 3L), age(3 * day + hour))
        assertEquals(UiText.ResourceText(R.string.notification_center___time_weeks, 2L), age(20 * day + hour))
        assertEquals(UiText.ResourceText(R.string.notification_center___time_months, 11L), age(349 * day + hour))
        assertEquals(UiText.ResourceText(R.string.notification_center___time_years, 1L), age(350 * day + hour))
        assertEquals(UiText.ResourceText(R.string.notification_center___time_years, 2L), age(548 * day + hour))
    }

    @Test
    fun anAgeInSecondsShowsItsCount() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("30s", age(30_000).resolve(context))
    }

    @Test
    fun onlyButtonsWithALinkAreShownAndOnlyTheEnrichedOneCarriesTheChevron() {
        val ui = mapper.map(
            message(
                buttons = listOf(
                    MessageButton(MessageButtonStyle.ENRICHED, "Open", MessageAction("app://offers")),
                    MessageButton(MessageButtonStyle.DEFAULT, "Later", MessageAction("  ")),
                    MessageButton(MessageButtonStyle.DEFAULT, "Read", MessageAction("https://help")),
                ),
            ),
        )

        assertEquals(
            listOf(
                MessageButtonUiModel(UiText.DynamicText("Open"), MessageAction("app://offers"), R.drawable.ic_chevron_right_new),
                MessageButtonUiModel(UiText.DynamicText("Read"), MessageAction("https://help"), null),
            ),
            ui.buttons,
        )
        assertEquals(UiText.DynamicText(""), ui.label)
        assertNull(ui.key)
    }

    @Test
    fun unknownIconsAndImagesFallBackWhileHiddenOnesAreLeftOut() {
        val unknown = mapper.map(message(icon = MessageIconType.UNKNOWN, image = MessageImageType.UNKNOWN))
        assertNull(unknown.icon!!.icon)
        assertTrue(unknown.icon!!.hasFallback)
        assertEquals(R.drawable.ic_nc_fallback, (unknown.image!!.image as ImageSource.Drawable).resId)
        assertEquals(ImageSize.FULL, unknown.image!!.imageSize)

        val custom = mapper.map(message(icon = MessageIconType.CUSTOMIZED, image = MessageImageType.CUSTOMIZED))
        assertEquals("https://cdn/icon.png", (custom.icon!!.icon as ImageSource.Url).url)
        assertEquals("https://cdn/image.png", (custom.image!!.image as ImageSource.Url).url)

        val hidden = mapper.map(message())
        assertNull(hidden.icon)
        assertNull(hidden.image)
    }

    @Test
    fun aBigWinMessageShowsTheFixedTextsUnderAFreshIdEachTime() {
        val first = mapper.map(message(id = "BigWin", label = "ignored"))
        val second = mapper.map(message(id = "BigWin"))

        assertEquals(UiText.ResourceText(R.string.big_win___title), first.title)
        assertEquals(UiText.ResourceText(R.string.big_win___description), first.description)
        assertEquals(UiText.DynamicText(""), first.label)
        assertEquals(R.drawable.ic_big_win, (first.image!!.image as ImageSource.Drawable).resId)
        assertEquals("BigWin", first.key)
        assertNotEquals(first.id, second.id)
        assertNotEquals("BigWin", first.id)
    }
}
