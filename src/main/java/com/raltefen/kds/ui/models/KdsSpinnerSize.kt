/*
 * Four spinner sizes; KdsSpinnerUiModel defaults to Md.
 */
package com.raltefen.kds.ui.models

enum class KdsSpinnerSize { Xs, Sm, Md, Lg }
