package com.velvetec.precheck.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Queue;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Orders files newest first by lastModified.
     */
    private final Comparator<File> fileModifiedComparator = (file1, file2)
            -> compareLastModifiedDesc(file1, file2);

    public static class InstanceHolder {
        private static final FileUtils fileUtils = new FileUtils();

        private InstanceHolder() {}
    }

    public static FileUtils getInstance() {
        return InstanceHolder.fileUtils;
    }

    // Newest files first
    private static int compareLastModifiedDesc(File file1, File file2) {
        // Arguments are swapped to sort descending; Long.compare avoids overflow that subtracting
        // timestamps could cause.
        return Long.compare(file2.lastModified(), file1.lastModified());
    }

    private static final String UTF_8 = "UTF-8";


    private FileUtils() {
    }


    public void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            boolean deleted = file.delete();
            if (!deleted) {
                LogHelper.w(TAG, "Failed to delete file: " + path);
            }
        }
    }

    /**
     * Gets the most recently modified files from a directory based on the default timestamp (Last Modified).
     * @param directoryPath Path to the directory containing files to check
     * @param filter Optional filter to apply when listing files (can be null to include all files)
     * @param limit Maximum number of files to return (if <= 0, return all matching files)
     * @return Queue of files sorted by modified time, newest first
     */
    @NonNull
    public Queue<File> getRecentFiles(String directoryPath, @Nullable FilenameFilter filter, int limit) throws Exception {
        // A missing path or a plain file yields an empty queue, not an exception.
        File directory = new File(directoryPath);

        if (!directory.exists() || !directory.isDirectory()) {
            LogHelper.w(TAG, "Directory does not exist: " + directoryPath);
            return new ArrayDeque<>();
        }

        // List the files matching the optional filter
        File[] fileArray = directory.listFiles(filter);
        // listFiles returns null on an I/O error, which is treated like an empty directory.
        if (fileArray == null || fileArray.length == 0) {
            return new ArrayDeque<>();
        }

        // Convert array to List for easier sorting
        List<File> files = new ArrayList<>(Arrays.asList(fileArray));

        // Sort by last modified date (newest first)
        Collections.sort(files, fileModifiedComparator);

        // Apply limit if needed
        List<File> result = (limit > 0 && files.size() > limit)
                ? files.subList(0, limit)
                : files;
        // subList is a view of files, so it is copied into a new deque; e.g. 10 files with limit 3
        // gives the 3 newest.
        return new ArrayDeque<>(result);
    }


    /**
     * Read binary data from the file as byte[].
     * @return the file content, or null if the file does not exist or cannot be read
     */
    @Nullable
    public byte[] readBytesFromFile(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) {
            LogHelper.w(TAG, "File does not exist: " + fileName);
            return null;
        }

        // Both streams are closed by try-with-resources even when reading fails.
        try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
             ByteArrayOutputStream bos = new ByteArrayOutputStream()) {

            byte[] buffer = new byte[4096]; // 4KB buffer
            int bytesRead;

            while ((bytesRead = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, bytesRead);
            }

            return bos.toByteArray();
        } catch (Exception e) {
            LogHelper.e(TAG, "Error reading binary data from file " + fileName + ": " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Read String data (UTF-8) from the file.
     * @return the file content, or null if the file does not exist or cannot be read
     */
    @Nullable
    public String readFromFile(String fileName) {
        try {
            byte[] data = readBytesFromFile(fileName);
            // Null from readBytesFromFile passes through unchanged instead of becoming an empty
            // string.
            return data == null ? null : new String(data, UTF_8);
        } catch (Exception e) {
            LogHelper.e(TAG, "Error reading string data from file " + fileName, e);
            return null;
        }
    }

    /**
     * Writes binary data to the file, if overwrite is permitted only.
     * @return true if data is written to the file, otherwise, false.
     */
    public boolean writeBytesToFile(String fileName, byte[] data, boolean overwrite) {
        File file = new File(fileName);
        File parentDir = file.getParentFile();

        // Ensure directory exists
        if (parentDir != null && !parentDir.exists()) {
            boolean dirCreated = parentDir.mkdirs();
            if (!dirCreated) {
                LogHelper.e(TAG, "Failed to create necessary parent directories for: " + fileName);
                return false;
            }
        }

        // Check if file exists and we can't overwrite
        if (file.exists() && !overwrite) {
            LogHelper.w(TAG, "File already exists and overwrite is false: " + fileName);
            return false;
        }

        // Write the data
        try (FileOutputStream out = new FileOutputStream(file, false)) { // false = don't append
            out.write(data);
            out.flush();
            LogHelper.i(TAG, "Successfully wrote data to: " + fileName);
            return true;
        } catch (Exception e) {
            LogHelper.e(TAG, "Error writing data to file " + fileName + ": " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Writes string data to the file, if overwrite is permitted only.
     * @return true if data is written to the file, otherwise, false.
     */
    public boolean writeToFile(String fileName, String data, boolean overwrite) {
        try {
            // A null data string throws here and is reported as false.
            return writeBytesToFile(fileName, data.getBytes(UTF_8), overwrite);
        } catch (Exception e) {
            LogHelper.e(TAG, "Error writing string data to file " + fileName);
            return false;
        }
    }

}
