/*
 * Three button sizes; KdsButtonUiModel uses Medium when none is given.
 */
package com.raltefen.kds.ui.models

enum class KdsButtonSize { Small, Medium, Large }
