package social.core.presentation.delegates.highlights

/**
 * Delegates straight to getRenlaFen, adding no steps of its own.
 */
suspend fun SocialHighlightsDelegateImpl.loadRenlaFen() {
    getRenlaFen()
}
