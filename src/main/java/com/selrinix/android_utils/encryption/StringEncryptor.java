/*
 * Declares string encryption and decryption: encrypt accepts null input, and both methods return
 * non-null strings.
 */
package com.selrinix.android_utils.encryption;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StringEncryptor {

    @NotNull
    String encrypt(@Nullable String input);

    @NotNull
    String decrypt(@NotNull String input);
}
