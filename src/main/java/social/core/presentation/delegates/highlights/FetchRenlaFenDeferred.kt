package social.core.presentation.delegates.highlights

/**
 * Suspends until fetchRenlaFen returns, then passes its event through unchanged.
 */
suspend fun SocialHighlightsDelegateImpl.fetchRenlaFenDeferred(): BaseEvent = fetchRenlaFen()
