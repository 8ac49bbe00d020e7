package trivia.domain.models

import org.junit.Assert.assertEquals
import org.junit.Test

class TriviaErrorCodeTest {

    @Test
    fun onlyTheGenericFatalErrorAndTheStateTransitionFailuresAreUnrecoverable() {
        val unrecoverable = TriviaErrorCode.values().filter { it.isUnrecoverable() }
        assertEquals(
            listOf(
                TriviaErrorCode.GENERIC_FATAL,
                TriviaErrorCode.STATE_TRANSITION_FAILED_PRE_GAME,
                TriviaErrorCode.STATE_TRANSITION_FAILED_IN_GAME,
                TriviaErrorCode.STATE_TRANSITION_FAILED_POST_GAME,
            ),
            unrecoverable,
        )
    }
}
