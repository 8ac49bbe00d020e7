// Stand-in for the closed social cloud SDK's id type (org.amity.types.ObjectId, not served by any
// registry): a 12-byte id made of the creation second, a per-process random value and a counter,
// written as 24 hex digits.
package org.amity.types;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObjectId {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long PROCESS_RANDOM = RANDOM.nextLong() & 0xFFFFFFFFFFL;
    private static final AtomicInteger COUNTER = new AtomicInteger(RANDOM.nextInt());

    private final int timestamp;
    private final long random;
    private final int counter;

    public ObjectId() {
        this((int) (System.currentTimeMillis() / 1000), PROCESS_RANDOM, COUNTER.getAndIncrement());
    }

    private ObjectId(int timestamp, long random, int counter) {
        this.timestamp = timestamp;
        this.random = random;
        this.counter = counter & 0xFFFFFF;
    }

    public static ObjectId get() {
        return new ObjectId();
    }

    public String toHexString() {
        return String.format("%08x%010x%06x", timestamp, random, counter);
    }

    @Override
    public String toString() {
        return toHexString();
    }
}
