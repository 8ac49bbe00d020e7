/*
 * Key parsing callback that casts the serialization to ProtoKeySerialization and returns the key
 * built by HmacProtoSerialization.b with the same secret-key access. Any other serialization type
 * throws ClassCastException.
 */
package com.google.crypto.tink.mac;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;

public final class h implements KeyParser.KeyParsingFunction {
    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        return HmacProtoSerialization.b((ProtoKeySerialization) serialization, secretKeyAccess);
    }
}
