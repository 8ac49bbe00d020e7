/*
 * Calls onEndReached when the sheet is in CONTENT status with no comments yet, more are available,
 * and no earlier load-more has failed.
 */
package arena.presentation.components.comments

import arena.presentation.models.ArenaCommentsSheetSideUiModel
import arena.presentation.models.ArenaCommentsStatus

internal suspend fun commentsSheetEndReachedEffect(
    sheetSide: ArenaCommentsSheetSideUiModel,
    onEndReached: () -> Unit,
) {
    if (
        sheetSide.comments.isEmpty() &&
        sheetSide.status == ArenaCommentsStatus.CONTENT &&
        sheetSide.hasMore &&
        !sheetSide.hasLoadMoreFailed
    ) {
        onEndReached()
    }
}
