/*
 * Static helpers that delete, read and write whole files, where most failures are caught and
 * logged through Logger2 instead of thrown. Each helper closes its stream in a finally block
 * through StreamUtils.closeQuietly. readFile and writeFile use UTF-8, while readText goes through
 * FileReader and so uses the platform default charset.
 */
package lib.android.paypal.com.magnessdk.a;

import android.support.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

import lib.android.paypal.com.magnessdk.StreamUtils;
import lib.android.paypal.com.magnessdk.b.Logger2;

public final class FileUtils2 {
  /**
   * Returns true only when the file existed and File.delete succeeded; a missing file or a caught
   * exception gives false.
   */
  public static boolean deleteFile(File file) {
    try {
      boolean fileExists = file.exists();
      if (fileExists) {
        boolean loggingEnabled = Logger2.enabled;
        return file.delete();
      }
    } catch (Exception e) {
      Logger2.logError(FileUtils2.class, e);
    }
    return false;
  }

  @Nullable
  public static String readText(File file) {
    StringBuilder lineBuilder = new StringBuilder();
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(file));
      String line;
      // readLine strips line terminators, so lines are joined with no separator: a file holding
      // "a\nb" gives "ab".
      while ((line = reader.readLine()) != null) {
        lineBuilder.append(line);
      }
    } catch (IOException e) {
      // Appends -403 after any lines already read, so a file that cannot be opened yields exactly
      // "-403" and a partial read ends with it.
      lineBuilder.append(-403);
      Logger2.logError(FileUtils2.class, e);
    } finally {
      StreamUtils.closeQuietly(FileUtils2.class, reader);
    }

    // An empty file, or one holding only line breaks, gives null rather than an empty string.
    if (!lineBuilder.toString().isEmpty()) {
      return lineBuilder.toString();
    }
    return null;
  }

  public static String readFile(File file) {
    RandomAccessFile raf = null;
    try {
      try {
        raf = new RandomAccessFile(file, "r");
        // Sizes the buffer to the whole file, so readFully returns only once every byte is in.
        byte[] bArr = new byte[(int) raf.length()];
        raf.readFully(bArr);
        return new String(bArr, "UTF-8");
      } catch (Exception e) {
        Logger2.logError(FileUtils2.class, e);
      }
    } finally {
      StreamUtils.closeQuietly(FileUtils2.class, raf);
    }
    // Reached only after a caught exception; an empty file also returns "" through the normal
    // path.
    return "";
  }

  /**
   * Creates or truncates the file before writing; errors are logged and never reported back to the
   * caller.
   */
  public static void writeFile(File file, String str) {
    FileOutputStream fileOutputStream = null;
    try {
      fileOutputStream = new FileOutputStream(file);
      fileOutputStream.write(str.getBytes("UTF-8"));
    } catch (Exception e) {
      Logger2.logError(FileUtils2.class, e);
    } finally {
      StreamUtils.closeQuietly(FileUtils2.class, fileOutputStream);
    }
  }
}
