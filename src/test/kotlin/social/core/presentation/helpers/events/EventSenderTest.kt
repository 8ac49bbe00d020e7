package social.core.presentation.helpers.events

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import social.core.data.datastore.SocialDataStore
import social.core.domain.models.events.EventCategory
import social.core.domain.models.events.EventItemType
import social.core.domain.models.events.EventPage
import social.core.domain.models.events.EventParentItemType
import social.core.domain.models.events.EventType
import social.core.domain.models.events.SocialEvent
import social.core.domain.repositories.events.EventRepository
import social.core.domain.usecases.events.EventsTrackingUseCase
import social.core.helpers.ExecutionResult
import social.helpers.user.SocialUserRepository
import social.profile.domain.models.Profile

@RunWith(RobolectricTestRunner::class)
class EventSenderTest {

    private var profileId = 7L
    private var answer: ExecutionResult<Boolean> = ExecutionResult.Success(true)
    private val sent = mutableListOf<List<SocialEvent>>()

    private val gson = Gson()
    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUserRepository::class.java)) { _, method, _ ->
        if (method.name == "getSocialProfile") gson.fromJson("{\"id\":$profileId}", Profile::class.java) else null
    } as SocialUserRepository
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventRepository::class.java)) { _, _, args ->
        @Suppress("UNCHECKED_CAST")
        sent += args[0] as List<SocialEvent>
        answer
    } as EventRepository
    private val cache = EventCacheManager(users, SocialDataStore(ApplicationProvider.getApplicationContext(), gson))
    private val sender = EventSender(
        cache,
        EventsTrackingUseCase(repository),
        CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)),
    )

    private fun event(itemId: String) = SocialEvent(
        EventType.COPY_BET, EventCategory.entries.first(), itemId, EventItemType.entries.first(), "",
        EventParentItemType.entries.first(), 1L, EventPage.entries.first(), 0L, "",
    )

    @Test
    fun cachedEventsAreSentAndClearedOnSuccess() = runBlocking {
        cache.addEvent(event("a"))
        cache.addEvent(event("b"))

        sender.sendEvents(eventsLimit = 10)

        assertEquals(listOf(listOf("a", "b")), sent.map { batch -> batch.map { it.itemId } })
        assertEquals(emptyList<SocialEvent>(), cache.getEventsToSend())
    }

    @Test
    fun failedBatchIsKeptUntilItReachesTheLimit() = runBlocking {
        answer = ExecutionResult.ErrorResult(code = 500)
        cache.addEvent(event("a"))

        sender.sendEvents(eventsLimit = 2)
        assertEquals(1, cache.getEventsToSend().size)

        cache.addEvent(event("b"))
        sender.sendEvents(eventsLimit = 2)
        assertEquals(emptyList<SocialEvent>(), cache.getEventsToSend())
    }

    @Test
    fun eventsOfAnotherProfileAreNotSentAndAreWipedOnTheNextAdd() = runBlocking {
        cache.addEvent(event("a"))
        profileId = 8L

        sender.sendEvents(eventsLimit = 10)
        assertEquals(emptyList<List<SocialEvent>>(), sent)

        cache.addEvent(event("b"))
        assertEquals(listOf("b"), cache.getEventsToSend().map { it.itemId })
    }
}
