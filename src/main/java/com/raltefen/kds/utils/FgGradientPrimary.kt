/*
 * Data class bundling five primary gradient groups, bold through absolute, compared and copied by
 * value.
 */
package com.raltefen.kds.utils

data class FgGradientPrimary(
    val bold: FgGradientPrimaryBoldColors,
    val strong: FgGradientPrimaryStrong,
    val emphasis: FgGradientPrimaryEmphasisColors,
    val subtle: FgGradientPrimarySubtle,
    val absolute: FgGradientPrimaryAbsoluteColors,
)
