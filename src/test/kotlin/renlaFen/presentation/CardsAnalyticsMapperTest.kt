package renlaFen.presentation

import common.helpers.AnalyticsEventListener
import common.helpers.analytics.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import renlaFen.domain.models.AiCardImage
import renlaFen.domain.models.AiCardState
import renlaFen.domain.models.BetInformation
import renlaFen.domain.models.CardRarity
import renlaFen.domain.models.ImageStatus

class CardsAnalyticsMapperTest {

    private val mapper = CardsAnalyticsMapper()
    private val tracker = EventTracker(AnalyticsEventListener { })

    private val images = listOf(
        AiCardImage(1, "a.png", ImageStatus.COMPLETED),
        AiCardImage(2, "b.png", ImageStatus.COMPLETED),
        AiCardImage(3, null, ImageStatus.PENDING),
    )
    private val noCard = AiCardState.NoCard(false, "3.20", CardRarity.RARE)
    private val pending = AiCardState.GenerationPending(10, "3.20", CardRarity.RARE, images)
    private val completed = AiCardState.GenerationCompleted(true, CardRarity.RARE, images, BetInformation.example)
    private val finalized = AiCardState.CardFinalized(CardRarity.RARE, "a.png", BetInformation.example, "link", false, 7)

    /** The sent event's action, label and name+category, or null when the event is dropped. */
    private fun sent(event: CardEvent, state: RenlaFenState?): List<Any?>? =
        mapper.transform(event, state, tracker.EventBuilder())?.let { built ->
            val values = built.properties.values
            listOf(values["event_action"], values["event_label"], built.eventName, values["event_category"])
        }

    @Test
    fun exitNamesTheScreenLeftAndIsDroppedWithoutAState() {
        assertEquals(listOf("X button", "Welcome Screen", "AI_Cards", "AI_Cards"), sent(CardEvent.ExitEvent.INSTANCE, RenlaFenState(state = noCard)))
        assertEquals("Main Screen", sent(CardEvent.ExitEvent.INSTANCE, RenlaFenState(state = pending))!![1])
        assertEquals("Main Screen", sent(CardEvent.ExitEvent.INSTANCE, RenlaFenState(state = completed))!![1])
        assertEquals("Final Screen", sent(CardEvent.ExitEvent.INSTANCE, RenlaFenState(state = finalized))!![1])
        assertNull(sent(CardEvent.ExitEvent.INSTANCE, null))
    }

    @Test
    fun changeImageCountsTheCardsShownAndIsDroppedWithoutAState() {
        assertEquals(listOf("Change image", "3", "AI_Cards", "AI_Cards"), sent(CardEvent.ChangeImageEvent.INSTANCE, RenlaFenState(state = completed)))
        assertEquals("1", sent(CardEvent.ChangeImageEvent.INSTANCE, RenlaFenState(state = finalized))!![1])
        assertNull(sent(CardEvent.ChangeImageEvent.INSTANCE, null))
    }

    @Test
    fun theAmountsToggleNamesWhatTheTapDoes() {
        assertEquals("Show amounts", sent(CardEvent.ToggleHideAmountEvent.INSTANCE, RenlaFenState(hideBetAmount = false))!![0])
        assertEquals("Hide Amounts", sent(CardEvent.ToggleHideAmountEvent.INSTANCE, RenlaFenState(hideBetAmount = true))!![0])
        assertEquals("Hide Amounts", sent(CardEvent.ToggleHideAmountEvent.INSTANCE, null)!![0])
    }

    @Test
    fun eventsWithoutAnAnalyticsActionAreNotSent() {
        assertEquals(listOf("Click to flip", null, "AI_Cards", "AI_Cards"), sent(CardEvent.TapToFlipEvent(true), null))
        assertNull(sent(CardEvent.PageChangedEvent(2), RenlaFenState()))
        assertNull(sent(CardEvent.ReloadEvent.INSTANCE, RenlaFenState()))
    }
}
