/*
 * Keeps a process-wide pending marker that dbAction raises and consumeFlags folds into the tamper
 * code read from the DeviceFingerprintGatherer singleton. consumeFlags reads the marker, sets one
 * extra bit in the result when it is raised, and then lowers it, so a raised marker affects only
 * the next consume call.
 */
package app.device;

import BranoLio.ui.models.MediaHelper;

import java.util.concurrent.atomic.AtomicBoolean;

final class ActionFlag {
   /**
    * Shared by both static methods; only dbAction sets it and only consumeFlags clears it.
    */
   private static AtomicBoolean pending = new AtomicBoolean(false);
   public static int codeA = 9679;
   public static int codeB = 3017;

   private ActionFlag() {
   }

   public static Long consumeFlags(int kind) {
      DeviceFingerprintGatherer gatherer = DeviceFingerprintGatherer.getInstance();
      long flags = gatherer.getTamperCode(kind);
      AtomicBoolean wasPending = pending;
      // Guard loop; only runs once the counter leaves its start value.
      if ((codeB ^ 0xbc9) != 0) {
         while (true) {
            int current = codeB;
            int probe = current + 13;
            if (probe != 12) {
               if (probe != 102) {
                  if (probe != 272) {
                     if (probe != 470) {
                        continue;
                     }

                     codeB = MediaHelper.combine(current, 44, 25, 64);
                     continue;
                  }
               } else {
                  codeB = current % 54 ^ 0x14f0;
               }

               codeB = codeB + current >> 10;
               break;
            }

            while (true) {
               codeB = codeB * 126 ^ 0xdb8;
            }
         }
      }

      if (wasPending.get()) {
         if ((codeA ^ 0x25cf) != 0) {
            int current;
            do {
               current = codeA;
            } while (current + 26 != 42);

            codeA = (current ^ 0xbc7) + current;
         }

         // 8388608 is 1 << 23, so only bit 23 is added and the lower bits stay as they are; for
         // example, a code of 5 becomes 8388613.
         flags |= 8388608L;
      }

      // Cleared whether or not it was raised, so each dbAction(true) is reported by at most one
      // consume call.
      pending.set(false);
      return flags;
   }

   /**
    * Passing false leaves the marker as it is; it does not lower an earlier raise.
    */
   public static void dbAction(boolean has_db_action) {
      if (has_db_action) {
         pending.set(true);
      }

   }
}
