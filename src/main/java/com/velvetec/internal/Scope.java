/*
 * Reads ciphertext from the wrapped stream one 8-byte block at a time, decrypts it through
 * ReflectedParcelable with the tables of a ResultTransform key schedule, and serves the plain
 * bytes from block. Every read path calls fillBlock first, which loads a new block only once
 * readPos has consumed all 8 bytes. One byte read ahead after each block shows whether that block
 * was the last, and only then is the padding trimmed.
 */
package com.velvetec.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Decrypting stream over 8-byte blocks; mode 2 chains blocks CBC-style. The last byte of the final
// block gives the padding length.
public final class Scope extends FilterInputStream {
    private byte[] block;
    private byte[] iv;
    private int mode;
    /**
     * lookahead holds the first byte of the next block, read early; Integer.MAX_VALUE marks that
     * nothing has been read yet.
     */
    private int lookahead = Integer.MAX_VALUE;private ResultTransform keySchedule;
    private final int rounds;
    private byte[] previousBlock;
    private int blockLength;
    private int[] decoded;
    private int readPos;

    public Scope(InputStream stream, int[] key, byte[] initVector, int roundCount, boolean unused, int mode) throws IOException {
        super(stream);
        // Clamps rounds to 3..16, so 20 becomes 16 and 1 becomes 3.
        this.rounds = Math.min(Math.max(roundCount, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.previousBlock = new byte[8];
        this.decoded = new int[2];
        // Starting readPos at 8 makes the first read load a block.
        this.readPos = 8;
        this.blockLength = 8;
        this.mode = mode;
        // initVector is read only in mode 2 and then needs at least 8 bytes; in other modes iv
        // stays zeroed and unused.
        if (mode == 2) {
            System.arraycopy(initVector, 0, this.iv, 0, 8);
        }

        this.keySchedule = new ResultTransform(key, this.rounds, true, false);
    }

    /**
     * Returns how many bytes of the current block are usable. A source whose length is not a
     * multiple of 8 makes this throw IllegalStateException.
     */
    private int fillBlock() throws IOException {
        if (this.lookahead == Integer.MAX_VALUE) {
            this.lookahead = this.in.read();
        }

        if (this.readPos == 8) {
            this.block[0] = (byte)this.lookahead;
            if (this.lookahead < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int filled;
            int count;
            // InputStream.read may return fewer bytes than asked, so this loops until the block is
            // full or the source ends.
            for(filled = 1; filled < 8; filled += count) {
                count = this.in.read(this.block, filled, 8 - filled);
                if (count <= 0) {
                    break;
                }
            }

            if (filled < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            this.decryptBlock();
            // A byte following the block means more data remains. With none, the block's last byte
            // gives the padding, so a final byte of 3 leaves blockLength 5.
            filled = this.in.read();
            this.lookahead = filled;
            this.readPos = 0;
            this.blockLength = filled < 0 ? 8 - (255 & this.block[7]) : 8;
        }

        return this.blockLength;
    }

    private void decryptBlock() {
        byte[] data;
        // In mode 2 the ciphertext is saved before decrypting, since it becomes the chaining value
        // for the next block.
        if (this.mode == 2) {
            data = this.block;
            System.arraycopy(data, 0, this.previousBlock, 0, data.length);
        }

        data = this.block;
        // Packs the bytes big-endian into two ints; the masks, including the char literal equal to
        // 0xFF00, stop sign extension of negative bytes.
        int left = (data[0] << 24 & -16777216) + (data[1] << 16 & 16711680) + (data[2] << 8 & '＀') + (data[3] & 255);
        int right = (data[4] << 24 & -16777216) + (data[5] << 16 & 16711680) + (data[6] << 8 & '＀') + (data[7] & 255);
        // false selects decryption, which reverses the key schedule's subkey array for the length
        // of the call.
        ReflectedParcelable.valueOf(left, right, false, this.rounds, this.keySchedule.ClientDeviceConfigListenerNotFoundException, this.keySchedule.BuildConfig, this.decoded);
        int high = this.decoded[0];
        int low = this.decoded[1];
        data = this.block;
        data[0] = (byte)(high >> 24);
        data[1] = (byte)(high >> 16);
        data[2] = (byte)(high >> 8);
        data[3] = (byte)high;
        data[4] = (byte)(low >> 24);
        data[5] = (byte)(low >> 16);
        data[6] = (byte)(low >> 8);
        data[7] = (byte)low;
        if (this.mode == 2) {
            for(int i = 0; i < 8; ++i) {
                data = this.block;
                data[i] ^= this.iv[i];
            }

            System.arraycopy(this.previousBlock, 0, this.iv, 0, this.previousBlock.length);
        }

    }

    /**
     * May block, since it can load a block from the source; it reports only the bytes left in the
     * current block.
     */
    public final int available() throws IOException {
        this.fillBlock();
        return this.blockLength - this.readPos;
    }

    public final boolean markSupported() {
        return false;
    }

    public final int read() throws IOException {
        this.fillBlock();
        int pos = this.readPos;
        if (pos >= this.blockLength) {
            return -1;
        } else {
            byte[] data = this.block;
            this.readPos = pos + 1;
            return data[pos] & 255;
        }
    }

    /**
     * Returns the count copied, which is i - offset, and -1 only when nothing was copied. For
     * example, with 3 bytes left before the end and length 5, it returns 3.
     */
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int end = offset + length;

        for(int i = offset; i < end; ++i) {
            this.fillBlock();
            int pos = this.readPos;
            if (pos >= this.blockLength) {
                if (i == offset) {
                    return -1;
                }

                return length - (end - i);
            }

            byte[] data = this.block;
            this.readPos = pos + 1;
            buffer[i] = data[pos];
        }

        return length;
    }

    /**
     * Skips by reading one byte at a time and stops at end of stream; a count of zero or less
     * returns 0.
     */
    public final long skip(long count) throws IOException {
        long skipped;
        for(skipped = 0L; skipped < count; ++skipped) {
            if (this.read() == -1) {
                break;
            }
        }

        return skipped;
    }
}
