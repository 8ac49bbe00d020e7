/*
 * Runs work on one background HandlerThread and blocks the caller until that work finishes. The
 * thread object is built during class initialization, named by decodeString, but it is started
 * only on the first callOnWorker; that call creates the shared volatile handler under the class
 * lock, and later calls reuse it. Each Callable is wrapped in a FutureTask, posted to the worker's
 * looper and awaited with get. Any failure is passed with its message to a static method found by
 * reflection and cached in ReflectionRegistry.methodCache, and null is then returned.
 */
package com.velvetec.util;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.velvetec.internal.DecodeCursor;
import com.velvetec.internal.ReflectionRegistry;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class WorkerThreadUtils {
   private static int decodeState;
   private static int decodeCounter = 1;
   private static int flowCounter = 1;
   /**
    * HandlerThread.start may run only once, so callOnWorker starts this thread only while holding
    * the class lock and only when handler is still null.
    */
   private static final HandlerThread workerThread;
   /**
    * Volatile so a caller reading it outside the lock sees a fully constructed Handler published
    * by another thread.
    */
   private static volatile Handler handler;
   /**
    * Read by decodeString, so initKeys must set these before any decoding; the static initializer
    * calls it first for that reason.
    */
   private static char key0;
   private static char key1;
   private static char key2;
   private static char key3;
   private static int flowState;


   /**
    * True only on the thread whose looper is the main looper. A thread without a looper gets null
    * from myLooper and so false.
    */
   public static boolean isMainThread() {
      flowState = (flowCounter + 63) % 128;
      if(Looper.myLooper() == Looper.getMainLooper()) {
         return true;
      } else {
         flowState = (flowCounter + 113) % 128;
         return false;
      }
   }

   public static void initKeys() {
      key0 = '\u103d';
      key1 = '\uedf7';
      key2 = '\u7779';
      key3 = '\ub951';
   }

   // Runs the callable on the worker thread and waits for its result; failures are reported and yield null
   @Nullable
   public static <T> T callOnWorker(Callable<T> callable) {
      try {
         Integer logMethodKey = -1548219109;
         FutureTask<T> task = new FutureTask<>(callable);
         Handler current = handler;
         workerReady: {
            // An existing handler with a live looper skips the lock entirely.
            if(current != null) {
               int i = flowState + 73;
               flowCounter = i % 128;
               if(i % 2 == 0) {
                  Looper looper = current.getLooper();
                  int unused = 22 / 0;
                  if(looper != null) {
                     break workerReady;
                  }
               } else if(current.getLooper() != null) {
                  break workerReady;
               }
            }
            synchronized(WorkerThreadUtils.class) {
               // Checked again under the lock so two first callers do not both start the thread.
               // getLooper blocks until the new thread has prepared its looper.
               if(handler == null) {
                  HandlerThread thread = workerThread;
                  thread.start();
                  handler = new Handler(thread.getLooper());
               }
            }
            flowCounter = (flowState + 63) % 128;
         }

         try {
            // The FutureTask runs on the worker and stores either the callable's result or its
            // exception for get.
            handler.post(new Runnable() {
               @Override
               public final void run() {
                  task.run();
               }
            });
            // This must not be called on the worker thread itself, because get would block the
            // very looper that has to run the posted task. A callable's exception arrives wrapped
            // in ExecutionException.
            return task.get();
         } catch (InterruptedException e) {
            // All three catch blocks follow one pattern: decode a message, put the exception
            // message into a one-element array, and invoke the cached method statically with both.
            Object[] logArgs = new Object[1];
            // getPackedPositionType(0L) is 0, so the decoded message here is cut to 48 chars.
            int length = 48 - ExpandableListView.getPackedPositionType(0L);
            Object[] decoded = new Object[1];
            decodeString("", length, decoded);
            String message = ((String)decoded[0]).intern();
            logArgs[0] = e.getMessage();
            try {
               Object[] invokeArgs = new Object[2];
               invokeArgs[1] = logArgs;
               invokeArgs[0] = message;
               Map<Integer, Object> methodCache = ReflectionRegistry.methodCache;
               Object method = methodCache.get(logMethodKey);
               if(method == null) {
                  // getCapsMode on an empty string is 0, so the class id is 14374. The other
                  // handlers reach the same id because thread priorities lie in -20..19, so
                  // (priority + 20) >> 6 is 0.
                  int classId = TextUtils.getCapsMode("", 0, 0) + 14374;
                  float minVolume = AudioTrack.getMinVolume();
                  method = ((Class)ReflectionRegistry.resolveClass(classId,
                        (char)(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        Color.rgb(0, 0, 0) + 16777250)).getMethod("cancel", String.class, Object[].class);
                  // All three handlers share logMethodKey, so whichever resolves the method first
                  // serves the other two.
                  methodCache.put(logMethodKey, method);
               }
               ((Method)method).invoke(null, invokeArgs);
            } catch (Throwable e1) {
               // If the reflective call itself fails, its cause leaves callOnWorker through
               // rethrowUnchecked instead of null being returned.
               Throwable cause = e1.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e1;
            }
         } catch (ExecutionException e) {
            Object[] logArgs = new Object[1];
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 49 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString("", length, decoded);
            String message = ((String)decoded[0]).intern();
            logArgs[0] = e.getMessage();
            try {
               Object[] invokeArgs = new Object[2];
               invokeArgs[1] = logArgs;
               invokeArgs[0] = message;
               Map<Integer, Object> methodCache = ReflectionRegistry.methodCache;
               Object method = methodCache.get(logMethodKey);
               if(method == null) {
                  method = ((Class)ReflectionRegistry.resolveClass(14374
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char)KeyEvent.normalizeMetaState(0), 34 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("cancel", String.class, Object[].class);
                  methodCache.put(logMethodKey, method);
               }
               ((Method)method).invoke(null, invokeArgs);
            } catch (Throwable e1) {
               Throwable cause = e1.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e1;
            }
         } catch (Exception e) {
            Object[] logArgs = new Object[1];
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = 49 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString("", length, decoded);
            String message = ((String)decoded[0]).intern();
            logArgs[0] = e.getMessage();
            try {
               Object[] invokeArgs = new Object[2];
               invokeArgs[1] = logArgs;
               invokeArgs[0] = message;
               Map<Integer, Object> methodCache = ReflectionRegistry.methodCache;
               Object method = methodCache.get(logMethodKey);
               if(method == null) {
                  method = ((Class)ReflectionRegistry.resolveClass((android.os.Process.getThreadPriority(0)
                        + 20 >> 6) + 14374, (char)Gravity.getAbsoluteGravity(0, 0),
                        TextUtils.indexOf("", "") + 34)).getMethod("cancel", String.class, Object[].class);
                  methodCache.put(logMethodKey, method);
               }
               ((Method)method).invoke(null, invokeArgs);
            } catch (Throwable e1) {
               Throwable cause = e1.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e1;
            }
         }

         // Reached only after a handled failure; a successful get has already returned.
         return null;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Decodes an obfuscated string with a 16-round TEA-style cipher applied to pairs of chars
   private static void decodeString(String encoded, int length, Object[] out) {
      // A null input leaves source null, and the call then fails at input.length below.
      Object source;
      if(encoded != null) {
         decodeCounter = (decodeState + 101) % 128;
         source = encoded.toCharArray();
      } else {
         source = encoded;
      }

      char[] input = (char[])source;
      DecodeCursor cursor = new DecodeCursor();
      char[] output = new char[input.length];
      cursor.position = 0;
      char[] pair = new char[2];

      while(true) {
         int position = cursor.position;
         if(position >= input.length) {
            break;
         }
         // Chars are taken two at a time, so the input length must be even. With an odd length,
         // the second read goes past the end of the array.
         pair[0] = input[position];
         position++;
         pair[1] = input[position];
         // sum starts at 58224 and drops by 40503 after each round, so the rounds use 58224,
         // 17721, -22782 and so on. It is an int, so the mixing stays in int until the cast to
         // char.
         int sum = 58224;
         int round = 0;

         while(round < 16) {
            char right = pair[1];
            char left = pair[0];
            // Each key char is XORed with the same long and cast to int and then to char, so only
            // the low 16 bits count. right is updated from left first, then left from the new
            // right.
            char newRight = (char)(right - (left + sum ^ (left << 4) + (char)(int)(key2 ^ 0xe23145bbf9bd87baL)
                  ^ (left >>> 5) + (char)(int)(key3 ^ 0xe23145bbf9bd87baL)));
            pair[1] = newRight;
            int mixed = newRight + sum ^ (newRight << 4) + (char)(int)(key0 ^ 0xe23145bbf9bd87baL);
            pair[0] = (char)(left - ((newRight >>> 5) + (char)(int)(key1 ^ 0xe23145bbf9bd87baL) ^ mixed));
            sum -= 40503;
            ++round;
            decodeState = (decodeCounter + 53) % 128;
         }

         int outPosition = cursor.position;
         // Each decoded pair goes back to the index it was read from, so output has the same
         // length and layout as input.
         output[outPosition] = pair[0];
         output[outPosition + 1] = pair[1];
         cursor.position = outPosition + 2;
      }

      // Only the first length chars are kept; a length larger than the input makes the String
      // constructor throw.
      out[0] = new String(output, 0, length);
   }

   /**
    * Never returns: the erased cast lets any Throwable, including a checked one, leave
    * callOnWorker undeclared.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      // initKeys must run before decodeString, which reads key0 to key3.
      initKeys();
      // MeasureSpec.getMode(0) is 0, so the thread name is cut to 11 chars.
      int length = 11 - View.MeasureSpec.getMode(0);
      Object[] decoded = new Object[1];
      decodeString("", length, decoded);
      String threadName = ((String)decoded[0]).intern();
      workerThread = new HandlerThread(threadName);
      flowState = (flowCounter + 57) % 128;
   }
}
