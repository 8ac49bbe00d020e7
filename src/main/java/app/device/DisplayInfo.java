/*
 * Captures the default display's real pixel size and density metrics once at construction and
 * exposes them as pixel counts and as physical side lengths in inches. The constructor only does
 * work when the static reflection lookup returned a method; it then fetches the window service,
 * reads the real size and fills the DisplayMetrics. Each getter falls back to zero when the
 * display, real size or metrics were not obtained, so a failed construction yields zeros rather
 * than exceptions.
 */
package app.device;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.ModelUtils2;
import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.ResponseParser;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

class DisplayInfo extends ReflectionHelper {
   /**
    * Its fields stay zero until getMetrics fills them, so the pixel and dpi getters return 0 when
    * construction was skipped or failed before that call.
    */
   private DisplayMetrics metrics = new DisplayMetrics();
   private Display display;
   private Point realSize;
   private static String logTag;
   private static final Class<?> windowManagerClass;
   private static final Method getRealSizeMethod;
   public static int phaseB;

   public DisplayInfo(ContextHolder context_holder) {
      // When the static lookup returned null nothing below runs; display stays null and every size
      // getter returns 0.
      if (getRealSizeMethod != null) {
         try {
            Object windowService = context_holder.context.getSystemService(LocationAccess.decodeString(""));
            // A result that is not a WindowManager, including null since instanceof is false for
            // null, leaves every field unset.
            if (windowService instanceof WindowManager) {
               this.display = ((WindowManager)windowService).getDefaultDisplay();
               // This runs before getMetrics, so if getMetrics throws, display and realSize are
               // already set while metrics keeps its zero values.
               this.realSize = this.readRealSize();
               this.display.getMetrics(this.metrics);
            }
         } catch (SecurityException e) {
            // A SecurityException is logged, reported and recorded in the throwable log, and the
            // object still constructs with whatever fields were set before the throw.
            Log.Dev.error(logTag, LocationAccess.decodeString(""), e.toString());
            ErrorReporter.reportException(e);
            ThrowableLog.getInstance().record(e);
            // Guard loops; they only run once the counters leave their start values.
            if (phaseB <= 7663) {
               if (phaseA <= 5821) {
                  while (true) {
                     int current = phaseA;
                     if (current + 52 != 65) {
                        continue;
                     }

                     phaseA = DualRoleCallback.combine(current, current, current, current);
                  }
               }

               while (true) {
                  int current = phaseB;
                  int probe = current + 39;
                  if (probe == 12) {
                     break;
                  }

                  if (probe != 148) {
                     if (probe != 224) {
                        continue;
                     }

                     phaseB = current + current ^ 0xf95;
                     if (phaseA <= 5821) {
                        int snapshot;
                        while (true) {
                           snapshot = phaseA;
                           int innerProbe = snapshot + 78;
                           if (innerProbe == 83) {
                              break;
                           }

                           if (innerProbe != 237) {
                              continue;
                           }

                           phaseA = snapshot * 97 ^ 0x810;
                        }

                        while (true) {
                           phaseA = CardSurfaceHandler.combine(phaseA, 108, snapshot, 97);
                        }
                     }
                  }

                  phaseB = phaseB >> 3 ^ 0xc1d;
               }

               do {
                  phaseB ^= 0x1b9d;
               } while ((phaseA ^ 0x16be) == 0);

               int last;
               do {
                  last = phaseA;
               } while (last + 65 != 73);

               while (true) {
                  phaseA = (phaseA + last) % 22;
               }
            }
         } catch (Exception e) {
            // Any other exception is only logged, and construction still completes.
            BranoLio.ui.MultiTypeCallback.logException(e, logTag, e);
         }
      }

   }

   /**
    * Returns null rather than a point with a zero side when either dimension is 0. getWidth and
    * getHeight then fall back to getSize, and the inch getters return 0.
    */
   private Point readRealSize() {
      Point realSize = new Point();
      this.display.getRealSize(realSize);
      return realSize.x != 0 && realSize.y != 0?realSize:null;
   }

   /**
    * Uses the real size when readRealSize produced one, and asks display.getSize only when it
    * returned null.
    */
   public int getWidth() {
      if (this.display == null) {
         return 0;
      } else {
         if (this.realSize != null) {
            return this.realSize.x;
         } else {
            Point point = new Point();
            this.display.getSize(point);
            return point.x;
         }
      }
   }

   public int getHeight() {
      if (this.display == null) {
         return 0;
      } else {
         if (this.realSize != null) {
            return this.realSize.y;
         } else {
            Point point = new Point();
            this.display.getSize(point);
            return point.y;
         }
      }
   }

   /**
    * Raw metrics value; 0 when getMetrics was never reached.
    */
   public int getWidthPixels() {
      return this.metrics.widthPixels;
   }

   public int getHeightPixels() {
      return this.metrics.heightPixels;
   }

   public float getXdpi() {
      return this.metrics.xdpi;
   }

   public float getYdpi() {
      return this.metrics.ydpi;
   }

   /**
    * Divides the longer real-size side by ydpi. For example, a 1080 x 2400 real size at ydpi 400
    * gives 2400 / 400 = 6.0. If ydpi is still 0, the float division yields infinity instead of
    * throwing.
    */
   public float getLongSideInches() {
      Point point = this.realSize;
      if (point != null) {
         // With phaseA at its start value of 5822 this check is false, so the block is skipped.
         if (phaseA <= 5821) {
            while (true) {
               int current = phaseA;
               int probe = current + 26;
               if (probe != 18) {
                  if (probe != 120) {
                     if (probe != 211) {
                        continue;
                     }

                     phaseA = current >> 120 ^ 0xf3d;
                  }

                  phaseA = (phaseA ^ 0xbf2) * 42;
               }

               while (true) {
                  phaseA = ModelUtils2.combine(phaseA, 77, 93, 70);
                  phaseA = (phaseA ^ 0xbf2) * 42;
               }
            }
         }

         // realSize is assigned only after display in the constructor, so this check passes
         // whenever realSize was set there.
         if (this.display != null) {
            return (float)Math.max(point.y, point.x) / this.metrics.ydpi;
         }
      }

      return 0.0F;
   }

   /**
    * Divides the shorter real-size side by xdpi. For example, 1080 x 2400 at xdpi 400 gives 1080 /
    * 400 = 2.7. Returns 0 when no real size was read.
    */
   public float getShortSideInches() {
      if (this.realSize != null) {
         if (phaseA <= 5821) {
            int current;
            do {
               current = phaseA;
            } while (current + 26 != 63);

            phaseA = (current >> 63) * 67;
         }

         if (this.display != null) {
            Point point = this.realSize;
            int y = point.y;
            if (phaseA <= 5821) {
               int current;
               do {
                  current = phaseA;
               } while (current + 39 != 32);

               phaseA = (current % 95 >> 39) * 62;
            }

            int min = Math.min(y, point.x);
            // With phaseB starting at 7664 and phaseA at 5822, this check and the later counter
            // checks are false, so control goes straight from min to the division.
            if (phaseB <= 7663) {
               if (phaseA <= 5821) {
                  while (true) {
                     int current = phaseA;
                     int probe = current + 65;
                     if (probe != 84) {
                        if (probe != 190) {
                           if (probe != 389) {
                              continue;
                           }

                           phaseA = current + current + current;
                           break;
                        }
                     } else {
                        phaseA = ((current >> 54) + current) % 59;
                     }

                     while (true) {
                        phaseA = phaseA * 56 >> 111;
                     }
                  }
               }

               while (phaseB + 52 != 60) {
               }

               do {
                  phaseB = (phaseB ^ 0x766) % 2;
               } while (phaseA > 5821);

               while (true) {
                  int current = phaseA;
                  int probe = current + 78;
                  if (probe != 34) {
                     if (probe != 105) {
                        continue;
                     }

                     phaseA = current % 90 + current;
                     continue;
                  }

                  phaseA = current * 1550;
               }
            }

            float shortSide = (float)min;
            if ((phaseA ^ 0x16be) != 0) {
               int current;
               do {
                  current = phaseA;
               } while (current + 104 != 91);

               while (true) {
                  phaseA = ResponseParser.combine(phaseA, 108, current, current);
               }
            }

            return shortSide / this.metrics.xdpi;
         }
      }

      return 0.0F;
   }

   static {
      // Counters of other classes are also set here. phaseA and phaseB get values just above the
      // limits their checks compare against (5821 and 7663), so those guarded blocks are skipped.
      LocationAccess.stateCounter = 5722;
      phaseA = 5822;
      Log.primaryCounter = 3935;
      Log.secondaryCounter = 5011;
      phaseB = 7664;
      LocationAccess.seedValue = 7670;
      // The tag set here is used by both catch blocks in the constructor.
      logTag = Log.tagFor(DisplayInfo.class);
      // These lookups run once when the class loads; the constructor only tests getRealSizeMethod
      // for null and never invokes it.
      windowManagerClass = ReflectionHelper.findClass(ReflectionHelper.ValidClass.WINDOW_MANAGER);
      getRealSizeMethod = ReflectionHelper.findMethod(windowManagerClass, LocationAccess.decodeString(""));
   }

   /**
    * Declared after the static block with no initializer, so the 5822 assigned there stands.
    */
   public static int phaseA;
}
