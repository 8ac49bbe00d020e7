/*
 * XORs mask into each byte of data whose bit in positions is set, where bit i selects data[i].
 */
package com.velvetec.internal;

public class Response {
    public static void valueOf(byte[] data, byte mask, long positions) {
        for(int i = 0; i < data.length; ++i) {
            // Java masks a long shift count to six bits, so from index 64 onward the bits repeat.
            if ((positions & 1L << i) != 0L) {
                data[i] = (byte)(data[i] ^ mask);
            }
        }

    }
}
