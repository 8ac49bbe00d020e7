/*
 * Key serialization callback that casts the generic key to AesCmacKey and passes it, with the
 * secret-key access, to AesCmacProtoSerialization.a; any other key type fails the cast.
 */
package com.google.crypto.tink.mac;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;

public final class c implements KeySerializer.KeySerializationFunction {
    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        return AesCmacProtoSerialization.a((AesCmacKey) key, secretKeyAccess);
    }
}
