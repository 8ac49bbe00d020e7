package com.velvetec.internal;

import BranoLio.ui.MultiTypeCallback;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A TEA input stream.
 */
public final class VelveTecClientGeolocationCancellationListener extends FilterInputStream {

	private static final short DELTA = (short) (((Math.sqrt(5) - 1)) * Math.pow(2, 15));

	private int firstByte = Integer.MAX_VALUE;
	private byte[] block = new byte[8];
	private byte[] prevBlock = new byte[8];
	private byte[] savedBlock = new byte[8];
	private int blockPos = 8;
	private int blockLength = 8;
	private int rounds;
	private int k0, k1, k2, k3;
	private int mode;

	/**
	 * Creates a new TEA input stream using the specified key, hash, and encryption mode.
	 *
	 * @param in the valid <code>InputStream</code> instance to read bytes from
	 * @param key the TEA key words
	 * @param hash the hash mixed into the key (0 if none)
	 * @param initVector the initialization vector used in mode 3
	 * @param rounds the number of Feistel rounds, kept between 5 and 16
	 * @param mode the encryption mode to use
	 *
	 * @throws IOException if the underlying InputStream throws such an exception
	 */
	public VelveTecClientGeolocationCancellationListener(
			InputStream in, int[] key, int hash, byte[] initVector, int rounds, int mode)
			throws IOException {
		super(new BufferedInputStream(in, 4096));
		this.rounds = Math.min(Math.max(rounds, 5), 16);
		this.mode = mode;
		if (mode == 3)
			System.arraycopy(initVector, 0, prevBlock, 0, 8);
		long keyV = (key[0] & 0x0ffffffffl) << 32 | (key[1] & 0x0ffffffffl);
		if (hash == 0) {
			k0 = (int) keyV;
			k1 = (int) ((keyV >> 3) * DELTA >> 32);
			k2 = (int) (keyV >> 32);
			k3 = (int) ((keyV >> 3) + DELTA);
		} else {
			k0 = (int) keyV;
			k1 = k0 * hash;
			k2 = k0 ^ hash;
			k3 = (int) (keyV >> 32);
		}
	}

	@Override
	public final int available() throws IOException {
		fillBlock();
		return blockLength - blockPos;
	}

	private int fillBlock() throws IOException {
		if (firstByte == Integer.MAX_VALUE) {
			firstByte = in.read();
		}
		if (blockPos == 8) {
			block[0] = (byte) firstByte;
			if (firstByte < 0) {
				throw new IllegalStateException("unexpected block size");
			}
			int pos = 1;
			do {
				int read = in.read(block, pos, 8 - pos);
				if (read <= 0)
					break;
				pos += read;
			} while (pos < 8);
			if (pos < 8) {
				throw new IllegalStateException("unexpected block size");
			}
			transformBlock();
			blockPos = 0;
			firstByte = in.read();
			if (firstByte < 0)
				// Last block: take pad length from its last byte
				blockLength = 8 - (block[7] & 0x0ff);
			else {
				blockLength = 8;
			}
		}
		return blockLength;
	}

	@Override
	public final boolean markSupported() {
		return false;
	}

	@Override
	public final int read() throws IOException {
		fillBlock();
		if (blockPos >= blockLength)
			return -1;
		return block[blockPos++] & 0x0ff;
	}

	@Override
	public final int read(byte[] buf, int off, int len) throws IOException {
		for (int i = off, n = off + len; i < n; i++) {
			fillBlock();
			if (blockPos >= blockLength)
				return i == off ? -1 : len - (n - i);
			buf[i] = block[blockPos++];
		}
		return len;
	}

	@Override
	public final long skip(long n) throws IOException {
		long i = 0;
		while (i < n && read() != -1) {
			i++;
		}
		return i;
	}

	private void transformBlock() {
		if (mode == 3) {
			System.arraycopy(block, 0, savedBlock, 0, block.length);
		}
		int v0 = ((block[0] << 24) & 0x0ff000000)
				+ ((block[1] << 16) & 0x000ff0000)
				+ ((block[2] << 8) & 0x00000ff00)
				+ (block[3] & 0x0ff);
		int v1 = ((block[4] << 24) & 0x0ff000000)
				+ ((block[5] << 16) & 0x000ff0000)
				+ ((block[6] << 8) & 0x00000ff00)
				+ (block[7] & 0x0ff);
		for (int i = 0; i < rounds; i++) {
			v1 -= MultiTypeCallback.affineIndex(rounds, i, DELTA, v0) ^ (v0 << 4) + k2 ^ (v0 >>> 5) + k3;
			v0 -= MultiTypeCallback.affineIndex(rounds, i, DELTA, v1) ^ (v1 << 4) + k0 ^ (v1 >>> 5) + k1;
		}
		block[0] = (byte) (v0 >> 24);
		block[1] = (byte) (v0 >> 16);
		block[2] = (byte) (v0 >> 8);
		block[3] = (byte) v0;
		block[4] = (byte) (v1 >> 24);
		block[5] = (byte) (v1 >> 16);
		block[6] = (byte) (v1 >> 8);
		block[7] = (byte) v1;
		if (mode == 3) {
			for (int i1 = 0; i1 < 8; i1++) {
				block[i1] ^= prevBlock[i1];
			}
			System.arraycopy(savedBlock, 0, prevBlock, 0, savedBlock.length);
		}
	}
}
