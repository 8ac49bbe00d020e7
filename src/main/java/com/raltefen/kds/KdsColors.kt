package com.raltefen.kds

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.raltefen.kds.utils.ThemeTokens

/** The colour tokens of the nearest KDS theme provider. */
val kdsColors: ThemeTokens
    @Composable
    @ReadOnlyComposable
    get() = colorSchemeLocal.current

@Composable
@ReadOnlyComposable
fun kdsColors(): ThemeTokens = colorSchemeLocal.current

/** The colour tokens of the nearest KDS theme provider. */
@Composable
@ReadOnlyComposable
fun kdsTheme(): ThemeTokens = colorSchemeLocal.current
