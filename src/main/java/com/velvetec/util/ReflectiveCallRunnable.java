/*
 * Calls two methods on a stored PendingTask by reflection, one after the other. Each Method comes
 * from a class returned by ReflectionRegistry.resolveClass and is cached in
 * ReflectionRegistry.methodCache under a fixed Integer key, so it is resolved only on a cache
 * miss.
 */
package com.velvetec.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.internal.ReflectionRegistry;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveCallRunnable implements Runnable {
   private PendingTask target;


   // Invokes two methods of the target through cached reflective lookups
   @Override
   public final void run() {
      try {
         Integer secondMethodKey = -2072801958;
         Integer firstMethodKey = -1578915581;
         PendingTask first = this.target;
         Map<Integer, Object> methodCache;
         try {
            methodCache = ReflectionRegistry.methodCache;
            Object method = methodCache.get(firstMethodKey);
            if(method == null) {
               // The arguments evaluate to fixed values: Color.rgb(0, 0, 0) is -16777216, so the
               // first is 14879, and makeMeasureSpec(0, 0) is 0, so the third is 43.
               method = ((Class)ReflectionRegistry.resolveClass(-16762337 - Color.rgb(0, 0, 0),
                     (char)(ViewConfiguration.getScrollBarSize() >> 8),
                     43 - View.MeasureSpec.makeMeasureSpec(0, 0))).getDeclaredMethod("cancel", null);
               methodCache.put(firstMethodKey, method);
            }
            ((Method)method).invoke(first, null);
         } catch (Throwable e) {
            // Method.invoke wraps the called method's failure, so the cause is thrown when
            // present. The second call is reached only if the first returned normally.
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         PendingTask second = this.target;
         try {
            Object method = methodCache.get(secondMethodKey);
            if(method == null) {
               method = ((Class)ReflectionRegistry.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 14844,
                     (char)Color.argb(0, 0, 0, 0), TextUtils.getTrimmedLength("") + 36))
                     .getDeclaredMethod("", null);
               methodCache.put(secondMethodKey, method);
            }
            ((Method)method).invoke(second, null);
            return;
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public ReflectiveCallRunnable(PendingTask target) {
      this.target = target;
   }

   /**
    * Declared to return RuntimeException so callers can write throw, but it never returns. The
    * cast to T is erased, so a checked Throwable escapes run unchanged.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
