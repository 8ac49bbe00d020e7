package social.ui.components.posts.bet

import androidx.compose.runtime.MutableState

/** Drops the optimistic “copied” reveal once the real acknowledgment lands. */
internal fun resetOptimisticCopied(isCopied: Boolean, optimisticCopied: MutableState<Boolean>) {
    // Only clears on acknowledgment; a false isCopied leaves any pending optimistic reveal
    // untouched.
    if (isCopied) optimisticCopied.value = false
}
