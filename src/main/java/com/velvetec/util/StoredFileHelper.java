/*
 * Reads, writes and edits text files in the app's private files directory, plus one method that
 * reads any filesystem path. Line reads go from readLinesList to readLines, and the two replace
 * methods read every line through readLines, change the array in memory and pass it to
 * rewriteLines, which overwrites the file. Every file-handling method is static synchronized on
 * the class, so such a read-modify-write sequence runs under one lock. Exceptions during I/O are
 * absorbed: readers return what they collected, writers return quietly, and streams go through
 * StreamUtils.closeQuietly. decryptString builds the strings rewriteLines compares and appends,
 * from a char table and key that initStatics assigns.
 */
package com.velvetec.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.IndexHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public final class StoredFileHelper {
    /**
     * Stepped only inside decryptString, together with decodeStateB; the % 128 keeps both in
     * 0..127.
     */
    private static int decodeStateA;
    private static int decodeStateB = 1;
    /**
     * Assigned in initStatics; decryptString XORs it with a fixed 64-bit constant and multiplies
     * the result by the character index, so each position gets a different term.
     */
    private static long decodeKey;
    /**
     * stateA and stateB are class-wide counters that the file methods update, each time setting
     * one from the other plus a fixed constant, modulo 128, which keeps both in 0..127.
     */
    private static int stateA = 1;
    /**
     * Char table that decryptString reads at offset + index; assigned in initStatics.
     */
    private static char[] NameSortedFile;
    private static int stateB;

    static {
        // Has to run before any decode, because decryptString reads NameSortedFile and decodeKey,
        // which initStatics assigns.
        initStatics();
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        int i = stateA + 69;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

            // Decodes a string from the encoded character table into out[0].
            private static void decryptString(int length, char key, int offset, Object[] out) {
        // The holder's index field is the loop counter for both passes below.
        IndexHolder permission = new IndexHolder();
        long[] codes = new long[length];
        permission.index = 0;
        while (permission.index < length) {
            // The cast binds only to the table character XOR the constant; the index term and key
            // are then XORed in as longs, and only the low 16 bits survive the later narrowing to
            // char.
            codes[permission.index] = (char) (int) (NameSortedFile[offset + permission.index] ^ 0x33f3616113b8dbb6L) ^ permission.index * (0x33f3616113b8dbb6L ^ decodeKey) ^ key;
            permission.index++;
        }
        // Second pass narrows each long code to a char and then builds the String placed in
        // out[0].
        char[] chars = new char[length];
        permission.index = 0;
        decodeStateB = (decodeStateA + 69) % 128;
        while (permission.index < length) {
            chars[permission.index] = (char) (int) codes[permission.index];
            permission.index++;
            decodeStateA = (decodeStateB + 85) % 128;
        }
        out[0] = new String(chars);
    }

    /**
     * getFileStreamPath resolves the name inside the app's files directory and rejects names
     * containing a path separator; File.lastModified returns 0 for a missing file, so 0 also means
     * absent.
     */
    public static synchronized long lastModified(Context context, String name) {
        stateB = (stateA + 33) % 128;
        long lastModifiedMillis = context.getFileStreamPath(name).lastModified();
        stateB = (stateA + 61) % 128;
        return lastModifiedMillis;
    }

    /**
     * Copies the list from readLinesList into an array, so a missing or unreadable file gives an
     * empty array rather than null.
     */
    public static synchronized String[] readLines(Context context, String name) {
        stateA = (stateB + 37) % 128;
        String[] result = readLinesList(context, name).toArray(new String[0]);
        int i = stateA + 101;
        stateB = i % 128;
        if (i % 2 != 0) {
            int quotient = 50 / 0;
            return result;
        }
        return result;
    }

    /**
     * A null context makes this a no-op, and the boolean from File.delete is ignored, so a delete
     * that fails goes unreported.
     */
    public static synchronized void deleteFile(@Nullable Context context, String name) {
        stateB = (stateA + 117) % 128;
        if (context != null) {
            File file = context.getFileStreamPath(name);
            if (file != null && file.exists()) {
                file.delete();
                stateB = (stateA + 55) % 128;
            }
        }
    }

            /**
             * Public as well as called from the static initializer; calling it again reassigns the
             * same key and table.
             */
            public static void initStatics() {
                decodeKey = -34463639499499131L;
                NameSortedFile = new char[]{};
            }

    public static synchronized void writeLines(Context context, String name, String[] lines) {
        FileOutputStream fileOutputStream = null;
        Writer writer = null;
        try {
            // Mode 32768 is Context.MODE_APPEND, so lines go after existing content; for example,
            // a file holding "x\n" plus {"a","b"} becomes "x\na\nb\n".
            fileOutputStream = context.openFileOutput(name, 32768);
            writer = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
            for (String str : lines) {
                stateB = (stateA + 17) % 128;
                writer.write(str);
                // write(int) writes the single character 10, the '\n' terminating each line.
                writer.write(10);
            }
            writer.flush();
        } catch (Exception e) {
            try {
                ViewConfiguration.getKeyRepeatTimeout();
                Color.green(0);
                ViewConfiguration.getEdgeSlop();
                ViewConfiguration.getScrollBarSize();
                ViewConfiguration.getGlobalActionKeyTimeout();
                AudioTrack.getMaxVolume();
                e.getMessage();
            } catch (Throwable th) {
                StreamUtils.closeQuietly(writer);
                StreamUtils.closeQuietly(fileOutputStream);
                throw th;
            }
            StreamUtils.closeQuietly(writer);
            StreamUtils.closeQuietly(fileOutputStream);
            return;
        } catch (Throwable th) {
            StreamUtils.closeQuietly(writer);
            StreamUtils.closeQuietly(fileOutputStream);
            throw th;
        }
        StreamUtils.closeQuietly(writer);
        StreamUtils.closeQuietly(fileOutputStream);
        stateA = (stateB + 9) % 128;
    }

    /**
     * Returns each line without its terminator, in file order. If opening fails, for example on a
     * missing file, the exception is absorbed and the empty list returned; a failure partway
     * returns the lines read so far.
     */
    public static synchronized List<String> readLinesList(Context context, String name) {
        BufferedReader bufferedReader = null;
        FileInputStream openFileInput = null;
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            openFileInput = context.openFileInput(name);
            bufferedReader = new BufferedReader(new InputStreamReader(openFileInput));
            stateB = (stateA + 99) % 128;
            while (true) {
                // readLine accepts \n, \r or \r\n as terminator and returns null at end of file,
                // which ends the loop.
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                int i = stateB + 101;
                stateA = i % 128;
                if (i % 2 == 0) {
                    arrayList.add(readLine);
                    throw null;
                }
                arrayList.add(readLine);
            }
        } catch (Exception e) {
            try {
                ViewConfiguration.getMaximumDrawingCacheSize();
                KeyEvent.normalizeMetaState(0);
                KeyEvent.getMaxKeyCode();
                ViewConfiguration.getKeyRepeatDelay();
                Drawable.resolveOpacity(0, 0);
                AudioTrack.getMaxVolume();
                e.getMessage();
            } catch (Throwable th) {
                StreamUtils.closeQuietly(bufferedReader);
                StreamUtils.closeQuietly(openFileInput);
                throw th;
            }
        } catch (Throwable th) {
            StreamUtils.closeQuietly(bufferedReader);
            StreamUtils.closeQuietly(openFileInput);
            throw th;
        }
        StreamUtils.closeQuietly(bufferedReader);
        StreamUtils.closeQuietly(openFileInput);
        return arrayList;
    }

    /**
     * Rejoins the lines with '\n' after each, so "a\r\nb" becomes "a\nb\n": CRLF is normalized and
     * a final newline is added. An empty or missing file yields "".
     */
    public static synchronized String readFileText(Context context, String name) {
        BufferedReader bufferedReader = null;
        FileInputStream openFileInput = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            openFileInput = context.openFileInput(name);
            bufferedReader = new BufferedReader(new InputStreamReader(openFileInput));
            stateA = (stateB + 115) % 128;
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stateA = (stateB + 75) % 128;
                stringBuilder.append(readLine);
                stringBuilder.append('\n');
            }
        } catch (Exception e) {
            try {
                AudioTrack.getMinVolume();
                PointF.length(0.0f, 0.0f);
                ViewConfiguration.getTouchSlop();
                TextUtils.lastIndexOf("", '0', 0);
                ExpandableListView.getPackedPositionForGroup(0);
                View.combineMeasuredStates(0, 0);
                e.getMessage();
            } catch (Throwable th) {
                StreamUtils.closeQuietly(bufferedReader);
                StreamUtils.closeQuietly(openFileInput);
                throw th;
            }
        } catch (Throwable th) {
            StreamUtils.closeQuietly(bufferedReader);
            StreamUtils.closeQuietly(openFileInput);
            throw th;
        }
        StreamUtils.closeQuietly(bufferedReader);
        StreamUtils.closeQuietly(openFileInput);
        // A read failure partway returns the text gathered before it.
        return stringBuilder.toString();
    }

    /**
     * getFileStreamPath only builds the File; exists() then checks the disk, so nothing is
     * created.
     */
    public static synchronized boolean fileExists(Context context, String name) {
        boolean exists;
        stateA = (stateB + 19) % 128;
        exists = context.getFileStreamPath(name).exists();
        int i = stateB + 43;
        stateA = i % 128;
        if (i % 2 != 0) {
            return exists;
        }
        throw null;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, which truncates any existing content; text is written as
     * given, with no newline added.
     */
    public static synchronized void writeString(Context context, String name, String text) {
        Writer writer = null;
        OutputStream outputStream = null;
        try {
            outputStream = context.openFileOutput(name, 0);
            writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            writer.write(text);
        } catch (Exception e) {
            try {
                ViewConfiguration.getScrollBarSize();
                ViewConfiguration.getKeyRepeatDelay();
                View.getDefaultSize(0, 0);
                ViewConfiguration.getScrollBarSize();
                KeyEvent.getMaxKeyCode();
                android.os.Process.getGidForName("");
                e.getMessage();
            } catch (Throwable th) {
                StreamUtils.closeQuietly(writer);
                StreamUtils.closeQuietly(outputStream);
                throw th;
            }
            StreamUtils.closeQuietly(writer);
            StreamUtils.closeQuietly(outputStream);
            return;
        } catch (Throwable th) {
            StreamUtils.closeQuietly(writer);
            StreamUtils.closeQuietly(outputStream);
            throw th;
        }
        StreamUtils.closeQuietly(writer);
        StreamUtils.closeQuietly(outputStream);
        int i = stateA + 15;
        stateB = i % 128;
        if (i % 2 != 0) {
            int quotient = 90 / 0;
        }
    }

    /**
     * Takes a full path instead of a name in the app's files directory, using the same line
     * joining as readFileText. A missing file raises FileNotFoundException, which is absorbed,
     * leaving the builder empty.
     */
    public static synchronized String readFileAbsolute(String path) {
        BufferedReader bufferedReader = null;
        FileInputStream fileInputStream = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            fileInputStream = new FileInputStream(path);
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
            stateA = (stateB + 107) % 128;
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
                stringBuilder.append('\n');
            }
            // Streams are closed here on success; the catch below closes them on failure.
            StreamUtils.closeQuietly(bufferedReader);
            StreamUtils.closeQuietly(fileInputStream);
            stateA = (stateB + 77) % 128;
        } catch (Exception e) {
            try {
                ViewConfiguration.getJumpTapTimeout();
                ViewConfiguration.getWindowTouchSlop();
                ViewConfiguration.getEdgeSlop();
                View.MeasureSpec.getSize(0);
                ViewConfiguration.getGlobalActionKeyTimeout();
                KeyEvent.getModifierMetaStateMask();
                e.getMessage();
            } catch (Throwable th) {
                StreamUtils.closeQuietly(bufferedReader);
                StreamUtils.closeQuietly(fileInputStream);
                throw th;
            }
            StreamUtils.closeQuietly(bufferedReader);
            StreamUtils.closeQuietly(fileInputStream);
        } catch (Throwable th) {
            StreamUtils.closeQuietly(bufferedReader);
            StreamUtils.closeQuietly(fileInputStream);
            throw th;
        }
        String stringBuilder2 = stringBuilder.toString();
        int i = stateB + 103;
        stateA = i % 128;
        if (i % 2 != 0) {
            return stringBuilder2;
        }
        throw null;
    }

    /**
     * String.replace matches searchString literally, not as a regex, and replaces every
     * occurrence: "a.b.a" with "a" to "x" gives "x.x.x". The read and the rewrite both run under
     * this method's class lock, so no other method of this class can change the file between them.
     */
    public static synchronized void replaceInLines(Context context, String name, String searchString, String targetString) {
        stateB = (stateA + 15) % 128;
        String[] eventLines = readLines(context, name);
        stateA = (stateB + 103) % 128;
        int i = 0;
        while (i < eventLines.length) {
            int state = stateB + 115;
            stateA = state % 128;
            if (state % 2 == 0) {
                eventLines[i] = eventLines[i].replace(searchString, targetString);
                i += 101;
                continue;
            }
            eventLines[i] = eventLines[i].replace(searchString, targetString);
            i++;
        }
        // The edited array goes to rewriteLines, which overwrites the file instead of appending.
        rewriteLines(context, name, eventLines);
    }

    /**
     * A line that begins with searchString is replaced as a whole by targetString: "mode=old" with
     * "mode=" and "mode=new" becomes "mode=new". An empty searchString matches every line.
     */
    public static synchronized void replaceStartingLines(Context context, String name, String searchString, String targetString) {
        int i = 0;
        String[] eventLines = readLines(context, name);
        while (i < eventLines.length) {
            int state = stateA + 95;
            stateB = state % 128;
            if (state % 2 == 0) {
                if (eventLines[i].startsWith(searchString)) {
                    int innerState = stateB + 95;
                    stateA = innerState % 128;
                    if (innerState % 2 == 0) {
                        eventLines[i] = targetString;
                        throw null;
                    }
                    eventLines[i] = targetString;
                }
                i++;
                stateA = (stateB + 1) % 128;
                continue;
            }
            eventLines[i].startsWith(searchString);
            throw null;
        }
        rewriteLines(context, name, eventLines);
    }

    /**
     * Overwrites the file, since mode 0 is Context.MODE_PRIVATE. Unlike writeLines it writes no
     * '\n' of its own; each line is followed only by what the suffix check below appends.
     */
    private static synchronized void rewriteLines(Context context, String name, String[] lines) {
        FileOutputStream fileOutputStream = null;
        Writer writer = null;
        try {
            fileOutputStream = context.openFileOutput(name, 0);
            writer = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
            for (String str : lines) {
                int state = stateA + 21;
                stateB = state % 128;
                // The length, key and offset passed to decryptString come from ViewConfiguration
                // and TypedValue results, and the counter's parity picks which set is used.
                Object[] out = new Object[1];
                if (state % 2 != 0) {
                    int suffixLength = ViewConfiguration.getPressedStateDuration() - 58;
                    float complexToFloat = TypedValue.complexToFloat(1);
                    char suffixKey = (char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1);
                    int suffixOffset = 47 / (ViewConfiguration.getFadingEdgeLength() / 8);
                    decryptString(suffixLength, suffixKey, suffixOffset, out);
                } else {
                    int suffixLength = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char suffixKey = (char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1);
                    int suffixOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 27;
                    decryptString(suffixLength, suffixKey, suffixOffset, out);
                }
                // Lines that don't already end with the decoded suffix get it appended
                if (!str.endsWith(((String) out[0]).intern())) {
                    // A second decode, with its own length, key and offset taken from platform
                    // calls, produces the text appended to the line.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    int suffixLength = 1 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
                    char suffixKey = (char) View.resolveSizeAndState(0, 0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int suffixOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 27;
                    Object[] suffix = new Object[1];
                    decryptString(suffixLength, suffixKey, suffixOffset, suffix);
                    // Only the local copy str changes; the caller's array keeps its original
                    // entries.
                    str = str + ((String) suffix[0]).intern();
                }
                writer.write(str);
            }
        } catch (Exception e) {
            try {
                TextUtils.getTrimmedLength("");
                ViewConfiguration.getScrollFriction();
                ViewConfiguration.getMinimumFlingVelocity();
                ViewConfiguration.getTapTimeout();
                SystemClock.currentThreadTimeMillis();
                KeyEvent.getModifierMetaStateMask();
                e.getMessage();
            } catch (Throwable th) {
                StreamUtils.closeQuietly(writer);
                StreamUtils.closeQuietly(fileOutputStream);
                throw th;
            }
            StreamUtils.closeQuietly(writer);
            StreamUtils.closeQuietly(fileOutputStream);
            return;
        } catch (Throwable th) {
            StreamUtils.closeQuietly(writer);
            StreamUtils.closeQuietly(fileOutputStream);
            throw th;
        }
        StreamUtils.closeQuietly(writer);
        StreamUtils.closeQuietly(fileOutputStream);
        int i = stateA + 15;
        stateB = i % 128;
        if (i % 2 != 0) {
            int quotient = 73 / 0;
        }
    }
}
