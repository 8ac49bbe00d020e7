/*
 * Decrypts an underlying stream block by block. Each block of 4 to 8 bytes is xored with key
 * material that KeyStream derives from the constructor arguments. One byte of read-ahead shows
 * when the current block is the last one, and that block's final byte says how many trailing pad
 * bytes to drop. Every read path goes through fillBuffer, which refills only when the current
 * block is fully used.
 */
package com.velvetec.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TransformedResult extends FilterInputStream {
    private final int blockSize;
    private short counter;
    private byte[] block;
    private int nextByte;
    private int bufPos;
    private int bufLimit;
    private long[] keys1;
    private long[] keys2;

    public TransformedResult(InputStream in, int challenge, int otp, short taps, int iv, int mask) throws IOException {
        super(in);
        // Integer.MAX_VALUE means no read-ahead byte has been fetched yet, since real reads return
        // only 0 to 255 or -1.
        this.nextByte = Integer.MAX_VALUE;
        // Clamps taps to the range 4..8: a value of 2 gives 4 and a value of 12 gives 8.
        this.blockSize = Math.min(Math.max(taps, 4), 8);
        this.block = new byte[this.blockSize];
        this.keys1 = new long[4];
        this.keys2 = new long[4];
        this.bufPos = this.blockSize;
        this.bufLimit = this.blockSize;
        this.keys1 = KeyStream.createKeys(challenge ^ mask, this.blockSize ^ mask);
        this.keys2 = KeyStream.createKeys(otp ^ mask, iv ^ mask);
    }

    private void decryptBlock() {
        KeyStream.updateKeys(this.keys1, this.keys2, this.counter);
        for (int i = 0; i < this.blockSize; i++) {
            byte[] bArr = this.block;
            // Byte i is xored with byte i of keys1[counter], counting from the low end. counter
            // cycles through 0 to 3 and selects both the key word and the update.
            bArr[i] = (byte) (bArr[i] ^ ((this.keys1[this.counter] >> (i << 3)) & 255));
        }
        this.counter = (short) ((this.counter + 1) % 4);
    }

    // Reads and decrypts the next block once the current one is used up; the final
    // byte of the last block gives the padding length.
    private int fillBuffer() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = in.read();
        }
        // Bytes are fetched only after the whole block has been consumed. If the stream is empty
        // at that point, the call throws instead of signalling end of input.
        if (this.bufPos == this.blockSize) {
            this.block[0] = (byte) this.nextByte;
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int filled = 1;
            do {
                int read = in.read(this.block, filled, this.blockSize - filled);
                if (read <= 0) {
                    break;
                }
                filled += read;
            } while (filled < this.blockSize);
            if (filled < this.blockSize) {
                throw new IllegalStateException("unexpected block size");
            }
            decryptBlock();
            this.nextByte = in.read();
            this.bufPos = 0;
            if (this.nextByte < 0) {
                // A read-ahead of -1 marks this as the final block. With blockSize 8 and a last
                // byte of 3, only 5 bytes are readable.
                this.bufLimit = this.blockSize - (this.block[this.blockSize - 1] & 255);
            } else {
                this.bufLimit = this.blockSize;
            }
        }
        return this.bufLimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        fillBuffer();
        return this.bufLimit - this.bufPos;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        fillBuffer();
        if (this.bufPos >= this.bufLimit) {
            return -1;
        }
        byte[] bArr = this.block;
        int i = this.bufPos;
        this.bufPos = i + 1;
        return bArr[i] & 255;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buf, int pos, int len) throws IOException {
        for (int i = pos; i < pos + len; i++) {
            fillBuffer();
            if (this.bufPos >= this.bufLimit) {
                // i - pos bytes have been copied by now. If none were copied, the end of the
                // stream is reported as -1.
                return i == pos ? -1 : len - ((pos + len) - i);
            }
            byte[] bArr = this.block;
            int i2 = this.bufPos;
            this.bufPos = i2 + 1;
            buf[i] = bArr[i2];
        }
        return len;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() != -1) {
            skipped++;
        }
        return skipped;
    }
}
