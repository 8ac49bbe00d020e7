/*
 * A File whose natural order uses numbers parsed from file names with the LogFileSettings name
 * pattern, not path text.
 */
package com.velvetec.util;

import android.support.annotation.NonNull;

import java.io.File;

public final class NameSortedFile extends File {
    public NameSortedFile(@NonNull String url) {
        super(url);
    }

    // Orders files by the number parsed from their names
    @Override
    public final int compareTo(File file) {
        long thisKey = FileNameParser.parseNumber(LogFileSettings.getNamePattern(), getName());
        long otherKey = FileNameParser.parseNumber(LogFileSettings.getNamePattern(), file.getName());
        if (thisKey < otherKey) {
            return -1;
        }
        // Two different names that parse to the same number compare as equal.
        return thisKey == otherKey ? 0 : 1;
    }
}
