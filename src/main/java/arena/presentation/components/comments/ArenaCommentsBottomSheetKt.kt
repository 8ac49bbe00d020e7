/*
 * Hosts the arena comments content in a bottom sheet with a custom size and a raised surface
 * colour. Every piece of state and every callback is passed through to the content unchanged.
 */
@file:JvmName("ArenaCommentsBottomSheetKt")

package arena.presentation.components.comments

import androidx.compose.runtime.Composable

import arena.presentation.models.ArenaCommentsSheetUiModel
import arena.presentation.models.ArenaSide

import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet

@Composable
public fun ArenaCommentsBottomSheet(
  sheetState: ArenaCommentsSheetUiModel?,
  selectedSide: ArenaSide,
  homePlayerName: String,
  awayPlayerName: String,
  comment: String,
  showCommentError: Boolean,
  displayEmptyState: Boolean,
  onSideSelected: (ArenaSide) -> Unit,
  onLikeToggled: (String) -> Unit,
  onEndReached: () -> Unit,
  onRetry: () -> Unit,
  onCommentChanged: (String) -> Unit,
  onSubmitComment: () -> Unit,
  onDismiss: () -> Unit,
): Unit {
  // The second argument is true only when a sheet model is present. The content still receives the
  // nullable model itself, so it must accept null.
  RaltefenBottomSheet(
    BottomSheetStyle.Custom(
      ArenaCommentsSheetDefaults.sheetSize,
      containerColor = KdsTheme.colors.surface.raised,
    ),
    sheetState != null,
    onDismiss,
    {
      // onDismiss goes to both the sheet and the content, so both report dismissal through the
      // same callback.
      ArenaCommentsSheetContent(
        sheetState = sheetState,
        selectedSide = selectedSide,
        homePlayerName = homePlayerName,
        awayPlayerName = awayPlayerName,
        comment = comment,
        showCommentError = showCommentError,
        displayEmptyState = displayEmptyState,
        onSideSelected = onSideSelected,
        onLikeToggled = onLikeToggled,
        onEndReached = onEndReached,
        onRetry = onRetry,
        onCommentChanged = onCommentChanged,
        onSubmitComment = onSubmitComment,
        onDismiss = onDismiss,
      )
    },
  )
}
