package com.selrinix.casino.gameplay.domain.usecase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GameRedirectionUseCaseTest {

    @Test
    fun theMyAccountPageIsTheLastNonEmptySegmentOfThePath() {
        assertEquals("deposit", GameRedirectionUseCase.extractLastPathSegment("/myaccount/deposit/"))
    }

    @Test
    fun aPathOfOnlySlashesHasNoPage() {
        assertNull(GameRedirectionUseCase.extractLastPathSegment("//"))
    }
}
