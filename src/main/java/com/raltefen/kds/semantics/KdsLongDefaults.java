/*
 * Holds one long default, copied from the typography token lineHeight16.
 */
package com.raltefen.kds.semantics;

import com.raltefen.kds.globals.KdsTypographyTokens;

public final class KdsLongDefaults {
    public static final long defaultValue = KdsTypographyTokens.lineHeight16;
}
