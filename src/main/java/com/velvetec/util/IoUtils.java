/*
 * Converts byte streams to text. readToString wraps the stream in a default-charset
 * InputStreamReader, copies it through a 4096-char buffer into a StringWriter and returns the
 * collected text. newReader wraps a stream, with an optional named charset, in a StreamTextReader,
 * and closeQuietly closes a resource while discarding close errors. Most methods also update the
 * shared static fields counter and indexState, keeping both in 0..127. The static initializer
 * calls initKeys and several Android framework getters whose results are discarded, so loading the
 * class runs them before any method.
 */
package com.velvetec.util;

import android.graphics.Color;
import android.media.AudioTrack;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public final class IoUtils {
   private static int keyC;
   private static int counter = 1;
   private static byte[] dataBytes;
   private static int indexState;
   private static int keyA;
   private static int keyB;


   public static void initKeys() {
      keyA = 1897905376;
      keyB = 1972417855;
      keyC = -1790949126;
      dataBytes = new byte[0];
   }

   /**
    * The stream is read to its end but never closed here, so the caller still owns it and must
    * close it.
    */
   public static String readToString(InputStream stream) throws IOException {
      StringWriter writer = new StringWriter();
      readTo(stream, writer);
      String text = writer.toString();
      int i = counter + 85;
      indexState = i % 128;
      if(i % 2 != 0) {
         throw null;
      }
      return text;
   }

   /**
    * Returns the total number of chars copied, and an empty reader gives 0. Reader.read blocks
    * until input is available, so the loop ends only when the reader reports end of stream with
    * -1.
    */
   private static long copy(Reader reader, Writer writer) throws IOException {
      indexState = (counter + 1) % 128;
      char[] buffer = new char[4096];
      long total = 0L;

      while(true) {
         int read = reader.read(buffer);
         if(-1 == read) {
            indexState = (counter + 69) % 128;
            return total;
         }

         writer.write(buffer, 0, read);
         // The total is kept as a long so counts past the int range are not lost here; copyToInt
         // narrows it afterwards.
         total += (long)read;
         counter = (indexState + 95) % 128;
      }
   }

   /**
    * A null argument is ignored and an IOException from close is swallowed, so callers can use
    * this in finally blocks without extra handling.
    */
   public static void closeQuietly(@Nullable Closeable closeable) {
      indexState = (counter + 89) % 128;
      if(closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
            return;
         }
      }

      counter = (indexState + 11) % 128;
   }

   private static void readTo(InputStream stream, Writer writer) throws IOException {
      // The int count from copyToInt is discarded; readToString only needs the text that was
      // written into the writer.
      copyToInt(new InputStreamReader(stream), writer);
      counter = (indexState + 37) % 128;
   }

   /**
    * A null charsetName selects the platform default charset. An unknown name makes the
    * InputStreamReader constructor throw UnsupportedEncodingException, which is an IOException and
    * so fits the throws clause.
    */
   public static StreamTextReader newReader(InputStream stream, String charsetName) throws IOException {
      int i = counter + 93;
      indexState = i % 128;
      if(i % 2 != 0) {
         throw null;
      }
      InputStreamReader reader;
      if(charsetName == null) {
         reader = new InputStreamReader(stream);
      } else {
         reader = new InputStreamReader(stream, charsetName);
      }
      StreamTextReader result = new StreamTextReader(reader);
      int i1 = indexState + 107;
      counter = i1 % 128;
      if(i1 % 2 == 0) {
         int unused = 77 / 0;
      }
      return result;
   }

   // Returns -1 when the copied character count does not fit into an int
   private static int copyToInt(Reader reader, Writer writer) throws IOException {
      int i = counter + 57;
      indexState = i % 128;
      if(i % 2 != 0) {
         copy(reader, writer);
         throw null;
      }
      long count = copy(reader, writer);
      // For example, a count of 2147483647 comes back unchanged, while 2147483648 yields -1.
      if(count > 2147483647L) {
         int i1 = counter + 5;
         indexState = i1 % 128;
         if(i1 % 2 != 0) {
            throw null;
         }
         return -1;
      } else {
         return (int)count;
      }
   }

   static {
      // Runs once at class load. The framework calls' return values are dropped, and the
      // PrintWriter only writes a line separator into a throwaway StringWriter.
      initKeys();
      ViewConfiguration.getWindowTouchSlop();
      AudioTrack.getMinVolume();
      ViewConfiguration.getScrollBarSize();
      ViewConfiguration.getTouchSlop();
      TextUtils.getTrimmedLength("");
      TextUtils.getOffsetAfter("", 0);
      Color.red(0);
      ExpandableListView.getPackedPositionType(0L);
      ViewConfiguration.getMaximumFlingVelocity();
      android.os.Process.getGidForName("");
      PrintWriter printWriter = new PrintWriter(new StringWriter(4));
      printWriter.println();
      int i = counter + 107;
      indexState = i % 128;
      if(i % 2 != 0) {
         throw null;
      }
   }
}
