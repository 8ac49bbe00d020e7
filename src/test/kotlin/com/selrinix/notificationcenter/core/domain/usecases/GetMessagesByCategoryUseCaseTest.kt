package com.selrinix.notificationcenter.core.domain.usecases

import com.selrinix.notificationcenter.core.domain.model.Messages
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategoryType
import com.selrinix.notificationcenter.core.domain.repository.MessageRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class GetMessagesByCategoryUseCaseTest {

    @Test
    fun allLoadsTheWholeListAndADynamicCategoryLoadsThatCategory() = runTest {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MessageRepository::class.java)) { _, method, args ->
            calls += method.name to args.orEmpty().dropLast(1)
            if (method.name == "getMessagesFlow") MutableStateFlow(Messages()) else Messages()
        } as MessageRepository
        val useCase = GetMessagesByCategoryUseCase(repository)

        useCase.loadMessagesByCategory(MessageCategoryType.ALL, 4, true)
        useCase.loadMessagesByCategory(MessageCategoryType.DYNAMIC, 4, false)

        assertEquals(
            listOf(
                "getMessagesFlow" to emptyList<Any?>(),
                "fetchMessages" to listOf<Any?>(true),
                "fetchMessagesByCategory" to listOf<Any?>(4, false),
            ),
            calls,
        )
    }
}
