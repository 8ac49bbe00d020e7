package com.raltefen.kds

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.raltefen.kds.semantics.KdsSizing
import com.raltefen.kds.semantics.KdsSpacing
import com.raltefen.kds.semantics.KdsTypography

/** The spacing scale of the nearest KDS theme provider. */
val kdsSpacing: KdsSpacing
    @Composable
    @ReadOnlyComposable
    get() = semanticsLocalB.current

@Composable
@ReadOnlyComposable
fun kdsSpacing(): KdsSpacing = semanticsLocalB.current

/** The typography of the nearest KDS theme provider. */
val kdsTypography: KdsTypography
    @Composable
    @ReadOnlyComposable
    get() = semanticsLocal.current

@Composable
@ReadOnlyComposable
fun kdsTypography(): KdsTypography = semanticsLocal.current

/** The sizing scale of the nearest KDS theme provider. */
val kdsSizes: KdsSizing
    @Composable
    @ReadOnlyComposable
    get() = textSemanticsLocal.current

@Composable
@ReadOnlyComposable
fun kdsSizes(): KdsSizing = textSemanticsLocal.current
