package com.velvetec.internal;

import android.media.AudioTrack;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.interfaces.ILogger;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class FilesElementBuilder extends XmlElementBuilder {
    private static int counterA = 0;
    private static int counterB = 1;

    private static int seqC = 1;
    private static int seqD = 0;

    private static char[] keyChars = new char[0];
    private static long keyLong = -1775220874321936179L;

    public FilesElementBuilder(ReportSettings settings, Document document, ReportTarget target,
            ILogger logger) {
        super(settings, document, target, logger);
    }

    private Element buildFiles(@Nullable FileScan traceResult, long referenceTime) {
        int sequence = seqC + 61;
        seqD = sequence % 128;
        if (sequence % 2 != 0) {
            document.createElement("files");
            throw null;
        }
        Element filesElement = document.createElement("files");

        if (traceResult != null) {
            seqD = (seqC + 39) % 128;
            // attribute names are decoded at runtime
            int fakeStringLen = 5 - TextUtils.getCapsMode("", 0, 0);
            char intChar1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int intChar2 = ViewConfiguration.getLongPressTimeout() >> 16;
            Object[] fakeString1 = new Object[1];
            decode(fakeStringLen, intChar1, intChar2, fakeString1);
            filesElement.setAttribute(((String) fakeString1[0]).intern(), String.valueOf(traceResult.getStatus()));

            float fakeFloat1 = AudioTrack.getMaxVolume();
            int fakeStringLen2 = 4 - (fakeFloat1 > 0.0f ? 1 : (fakeFloat1 == 0.0f ? 0 : -1));
            char intChar3 = (char) (MotionEvent.axisFromString("") + 741);
            int intChar4 = 4 - TextUtils.indexOf("", '0', 0, 0);
            Object[] fakeString2 = new Object[1];
            decode(fakeStringLen2, intChar3, intChar4, fakeString2);
            filesElement.setAttribute(((String) fakeString2[0]).intern(),
                    String.valueOf(traceResult.getTime() - referenceTime));

            List<FileEntry> files = traceResult.getFiles();
            if (files != null) {
                int branch = seqC + 71;
                seqD = branch % 128;
                Iterator<FileEntry> iterator;
                if (branch % 2 != 0) {
                    iterator = files.iterator();
                    int unused = 4 / 0;
                } else {
                    iterator = files.iterator();
                }

                while (iterator.hasNext()) {
                    FileEntry file = iterator.next();
                    Element fileElement = document.createElement("file");
                    int fakeStringLen3 = 4 - View.MeasureSpec.getMode(0);
                    char intChar5 = (char) (TextUtils.indexOf("", "") + 5425);
                    int intChar6 = (ViewConfiguration.getScrollBarSize() >> 8) + 8;
                    Object[] fakeString3 = new Object[1];
                    decode(fakeStringLen3, intChar5, intChar6, fakeString3);
                    fileElement.setAttribute(((String) fakeString3[0]).intern(), file.getName());

                    fileElement.setAttribute("atime", String.valueOf(file.getAccessTime()));
                    fileElement.setAttribute("blksize", String.valueOf(file.getBlockSize()));
                    fileElement.setAttribute("blocks", String.valueOf(file.getBlocks()));
                    fileElement.setAttribute("ctime", String.valueOf(file.getChangeTime()));
                    fileElement.setAttribute("dev", String.valueOf(file.getDevice()));
                    fileElement.setAttribute("", String.valueOf(file.getGroupId()));
                    fileElement.setAttribute("", String.valueOf(file.getInode()));
                    int fakeStringLen4 = (ViewConfiguration.getEdgeSlop() >> 16) + 4;
                    char intChar7 = (char) View.resolveSize(0, 0);
                    int intChar8 = 12 - TextUtils.indexOf("", "");
                    Object[] fakeString4 = new Object[1];
                    decode(fakeStringLen4, intChar7, intChar8, fakeString4);
                    fileElement.setAttribute(((String) fakeString4[0]).intern(), String.valueOf(file.getFlags()));
                    fileElement.setAttribute("mtime", String.valueOf(file.getModifyTime()));
                    fileElement.setAttribute("nlink", String.valueOf(file.getLinkCount()));
                    fileElement.setAttribute("rdev", String.valueOf(file.getRawDevice()));
                    fileElement.setAttribute("size", String.valueOf(file.getSize()));
                    fileElement.setAttribute("uid", String.valueOf(file.getUserId()));

                    filesElement.appendChild(fileElement);
                }
            }
        }

        int remainder2 = seqD + 93;
        seqC = remainder2 % 128;
        if (remainder2 % 2 == 0) {
            int unused = 1 / 0;
        }
        return filesElement;
    }

    private static void decode(int fakeStringLen, char obfuscatorSalt1, int obfuscatorSalt2, Object[] output) {
        IndexHolder counter = new IndexHolder();
        long[] mixed = new long[fakeStringLen];
        counter.value = 0;
        while (true) {
            int index = counter.value;
            if (index >= fakeStringLen) {
                break;
            }
            mixed[index] = (char) (int) (keyChars[obfuscatorSalt2 + index] ^ 0x33f3616113b8dbb6L)
                    ^ index * (0x33f3616113b8dbb6L ^ keyLong) ^ obfuscatorSalt1;
            index++;
            counter.value = index;
        }

        char[] fakeCharArray3 = new char[fakeStringLen];
        counter.value = 0;
        counterB = (counterA + 67) % 128;
        while (true) {
            int obfuscatorSalt4 = counter.value;
            if (obfuscatorSalt4 >= fakeStringLen) {
                break;
            }
            int obotest4 = counterB + 21;
            counterA = obotest4 % 128;
            if (obotest4 % 2 != 0) {
                fakeCharArray3[obfuscatorSalt4] = (char) (int) mixed[obfuscatorSalt4];
                obfuscatorSalt4 %= 1;
            } else {
                fakeCharArray3[obfuscatorSalt4] = (char) (int) mixed[obfuscatorSalt4];
                obfuscatorSalt4++;
            }
            counter.value = obfuscatorSalt4;
        }

        output[0] = new String(fakeCharArray3);
    }

    @Override
    public final Element buildElement(@Nullable DataSource trace, long referenceTime) {
        int obotest = seqD + 91;
        seqC = obotest % 128;
        int remainder = obotest % 2;
        FileScan traceResult = (FileScan) trace;
        if (remainder == 0) {
            buildFiles(traceResult, referenceTime);
            throw null;
        }
        return buildFiles(traceResult, referenceTime);
    }
}
