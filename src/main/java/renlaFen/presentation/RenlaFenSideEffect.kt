/*
 * One-shot actions the card screen sends out, such as an error toast, sharing (ShareCard carries
 * its link) and closing the modal.
 */
package renlaFen.presentation

import com.selrinix.mvi.MviIntent

sealed interface RenlaFenSideEffect : MviIntent {
    data object ShowErrorToast : RenlaFenSideEffect

    data object ShareToSocial : RenlaFenSideEffect

    data class ShareCard(val link: String) : RenlaFenSideEffect

    data object CloseModal : RenlaFenSideEffect
}
