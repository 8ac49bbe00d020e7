/*
 * Wraps a Reader in a BufferedReader and hands out its lines one at a time through the Iterator
 * protocol, with line terminators stripped by readLine. hasNext reads ahead at most one line into
 * pendingLine and reports whether one is waiting. nextLine and next hand that line over and clear
 * it, so repeated hasNext calls consume no extra input. Once readLine returns null, the done flag
 * stops further reads. An IOException closes the reader and surfaces as IllegalStateException, and
 * closeIterator lets outside code close the reader.
 */
package com.velvetec.util;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.velvetec.internal.DecodeCursor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator for reading multi-line strings through {@link BufferedReader#readLine()} (excluding newlines).
 */
public final class LineReaderIterator implements Iterator {

    private static int decodeStateB;
    private static int decodeStateA = 1;
    /**
     * Four chars mixed into each round of decode, each XORed with the same long constant and
     * narrowed back to a char before use.
     */
    private static char teaKey3 = '\u7cc7';
    private static char teaKey2 = '\u487b';
    private static char teaKey1 = '\u54c1';
    private static char teaKey0 = '\u5542';

    /**
     * Shared counters rewritten modulo 128 by most methods; their parity picks branches in
     * nextLine, next and closeIterator.
     */
    private static int stateA = 1;
    private static int stateB = 0;

    /**
     * Owned by this iterator: closeReader and closeIterator close it.
     */
    private final BufferedReader reader;
    /**
     * Line read ahead by hasNext and not yet returned; null when nothing is buffered.
     */
    private String pendingLine;
    /**
     * Set once readLine has returned null so that hasNext stops reading; closeReader also writes
     * it.
     */
    private boolean done = false;


    /**
     * Create line reader iterator on a reader.
     * @param reader The reader to iterate over its buffered lines.
     */
    public LineReaderIterator(Reader reader)
            throws IllegalArgumentException {

        // Closing this iterator closes the caller's reader too, since BufferedReader.close closes
        // what it wraps.
        this.reader = new BufferedReader(reader);
    }

    /**
     * Decodes an obfuscated string and stores the first {@code length} chars in {@code out[0]}.
     */
    private static void decode(String encoded, int length, Object[] out) {
        Object source;
        if (encoded != null) {
            int step = decodeStateA + 53;
            decodeStateB = step % 128;
            if (step % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            source = encoded.toCharArray();
        } else {
            source = encoded;
        }
        char[] chars = (char[]) source;
        DecodeCursor cursor = new DecodeCursor();
        // Chars are taken in pairs, each pair treated as one block of two 16-bit halves and
        // decrypted in place at its own offset.
        char[] decoded = new char[chars.length];
        cursor.position = 0;
        char[] pair = new char[2];
        while (true) {
            int position = cursor.position;
            if (position >= chars.length) {
                break;
            }
            decodeStateB = (decodeStateA + 25) % 128;
            pair[0] = chars[position];
            position++;
            pair[1] = chars[position];
            // sum starts at 58224 and drops by 40503 after each round, so the last of the 16
            // rounds uses 58224 - 15 * 40503 = -549321.
            int sum = 58224;
            // 16 rounds of a TEA-style block decryption on a pair of chars
            for (int round = 0; round < 16; round++) {
                decodeStateB = (decodeStateA + 101) % 128;
                char second = pair[1];
                char first = pair[0];
                // The second half is updated first from the first half, then the first half from
                // the new second half, undoing one forward round in reverse order.
                char newSecond = (char) (second - (first + sum ^ (first << 4) + (char) (int) (teaKey0 ^ 0xe23145bbf9bd87baL)
                        ^ (first >>> 5) + (char) (int) (teaKey1 ^ 0xe23145bbf9bd87baL)));
                pair[1] = newSecond;
                int mixed = newSecond + sum ^ (newSecond << 4) + (char) (int) (teaKey2 ^ 0xe23145bbf9bd87baL);
                pair[0] = (char) (first - ((newSecond >>> 5) + (char) (int) (teaKey3 ^ 0xe23145bbf9bd87baL) ^ mixed));
                sum -= 40503;
            }
            // Results go back at the offset they were read from, then the cursor advances by two
            // to the next pair.
            int writePosition = cursor.position;
            decoded[writePosition] = pair[0];
            decoded[writePosition + 1] = pair[1];
            cursor.position = writePosition + 2;
        }
        // Only the first length decoded chars form the string; any decoded chars beyond length are
        // dropped.
        out[0] = new String(decoded, 0, length);
    }

    /**
     * Close the iterator's buffered reader and drop the pending line.
     */
    private void closeReader() {
        int step = stateA + 91;
        stateB = step % 128;
        done = step % 2 == 0;
        // Closes the reader without throwing and clears any buffered line, so nothing read before
        // closing is handed out afterwards.
        StreamUtils.closeQuietly(this.reader);
        pendingLine = null;
        stateB = (stateA + 17) % 128;
    }

    /**
     * Returns the line buffered by hasNext and clears it so the following call reads ahead again;
     * with no line left it throws NoSuchElementException with a message built by decode.
     */
    public final String nextLine() {
        int step = stateA + 63;
        stateB = step % 128;
        String nextLine;
        if (step % 2 != 0) {
            boolean hasNext = hasNext();
            int trap = 27 / 0;
            if (hasNext) {
                nextLine = pendingLine;
                pendingLine = null;
                stateB = (stateA + 73) % 128;
                return nextLine;
            }
        } else if (hasNext()) {
            // Clearing pendingLine is what makes the next hasNext call read a new line instead of
            // returning this one again.
            nextLine = pendingLine;
            pendingLine = null;
            stateB = (stateA + 73) % 128;
            return nextLine;
        }
        int length = TextUtils.indexOf("", '0') + 14;
        Object[] out = new Object[1];
        decode("", length, out);
        String message = ((String) out[0]).intern();
        throw new NoSuchElementException(message);
    }

    @Override
    public final boolean hasNext() {
        // A buffered line means true at once, so repeated calls before nextLine consume no input.
        if (pendingLine != null) {
            return true;
        }

        // After end of input no further reads are tried.
        if (done) {
            return false;
        }

        try {
            String line = reader.readLine();
            // readLine returns null only at end of stream; setting done makes that result final.
            if (line == null) {
                stateB = (stateA + 111) % 128;
                done = true;
                return false;
            }

            pendingLine = line;
            return true;
        } catch (IOException e) {
            // The reader is closed before rethrowing, and the error is wrapped unchecked because
            // Iterator.hasNext cannot declare IOException.
            closeReader();
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * Iterator entry point; delegates to nextLine, so it throws NoSuchElementException once input
     * is exhausted.
     */
    @Override
    public final Object next() {
        stateB = (stateA + 35) % 128;
        String line = nextLine();
        int step = stateB + 5;
        stateA = step % 128;
        if (step % 2 == 0) {
            int trap = 37 / 0;
        }
        return line;
    }

    /**
     * Removal is not supported; every call throws UnsupportedOperationException with a decoded
     * message.
     */
    @Override
    public final void remove() {
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34;
        Object[] out = new Object[1];
        decode("",
                length, out);
        String message = ((String) out[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * Closes the given iterator's reader; a null iterator is skipped.
     */
    public static void closeIterator(LineReaderIterator iterator) {
        int current = stateB;
        int step = current + 43;
        stateA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (iterator != null) {
            current += 123;
            stateA = current % 128;
            iterator.closeReader();
        }
        int exitStep = stateB + 115;
        stateA = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }
}
