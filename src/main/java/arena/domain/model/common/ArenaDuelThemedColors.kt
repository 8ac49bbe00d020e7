/*
 * Pairs one ArenaDuelColors set for the light theme with one for the dark theme.
 */
package arena.domain.model.common

data class ArenaDuelThemedColors(
    val light: ArenaDuelColors,
    val dark: ArenaDuelColors,
)
