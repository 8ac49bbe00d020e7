/*
 * Reads file-system storage figures through reflection on a statistics class loaded at
 * class-initialization time, so nothing here links to that class directly. The static initializer
 * loads the class once and looks up six accessor methods on it; the constructor builds one
 * instance for a given path; each getter then calls a long-returning accessor first and, when that
 * accessor is absent or yields null, falls back to an int-returning one. The class and Method
 * handles are shared by every instance, while each instance owns its own reflected statistics
 * object. The scratch fields are also shared static state, read and written by the guard blocks in
 * every method.
 */
package app.device;

import BranoLio.ui.models.LayoutHelpers;
import unnamed.UtilityHelpers;

import java.lang.reflect.Method;

/**
 * Each getter returns 0 when neither of its two accessors produces a value, so callers cannot tell
 * "zero bytes" from "nothing could be read".
 */
class StorageStats extends ReflectionHelper {
    /**
     * Loaded once in the static initializer; the constructor tests it for null before building an
     * instance.
     */
    private static final Class<?> statFsClass;
    /**
     * Reflected statistics object for the path given to the constructor, or null when statFsClass
     * is null; every getter invokes its accessors on it.
     */
    private final Object statFs;

    /**
     * Three pairs of handles: the long-returning ones (availableBytes, totalBytes, freeBytes) are
     * tried first, and blockCount, availableBlocks and freeBlocks are the int-returning fallbacks.
     * The getters check each one for null before calling it.
     */
    private static final Method availableBlocksMethod;
    private static final Method availableBytesMethod;
    private static final Method blockCountMethod;
    private static final Method totalBytesMethod;
    private static final Method freeBlocksMethod;
    private static final Method freeBytesMethod;

    /**
     * Public mutable counters shared by all instances and read by the guard blocks; scratchA
     * starts at 2047 (0x7ff) and scratchB at 5550 (0x15ae).
     */
    public static int scratchA, scratchB;

    static {
        // Both StringDecoder fields are assigned before the first decodeString call in this
        // initializer.
        StringDecoder.stateCounter = 5722;
        scratchA = 2047;
        StringDecoder.seedValue = 7670;
        scratchB = 5550;
        // The class must be loaded before any findMethod call below, because each lookup takes it
        // as the owner class.
        statFsClass = loadClass(ValidClass.STAT_FS);
        // Each lookup uses its own decoded name, so a change to one name affects only the getter
        // that uses that handle.
        availableBlocksMethod = findMethod(statFsClass, StringDecoder.decodeString(""));
        availableBytesMethod = findMethod(statFsClass, StringDecoder.decodeString(""));
        Method method = findMethod(statFsClass, StringDecoder.decodeString(""));
        // With scratchA still at 2047, 0x7ff ^ 2047 is 0 and this loop is skipped, so the lookups
        // go on in order.
        if ((0x7ff ^ scratchA) != 0) {
            while (true) {
                int current = scratchA;
                int i = current + 13;
                if (i != 40) {
                    if (i != 231) {
                        continue;
                    }
                } else {
                    scratchA = current % 124 >> 118;
                }
                scratchA = (scratchA + current) * 113;
            }
        }
        // The handle found two statements earlier is stored only after the guard block; it becomes
        // the fallback in getTotalBytes.
        blockCountMethod = method;
        totalBytesMethod = findMethod(statFsClass, StringDecoder.decodeString(""));
        freeBlocksMethod = findMethod(statFsClass, StringDecoder.decodeString(""));
        freeBytesMethod = findMethod(statFsClass, StringDecoder.decodeString(""));
    }

    /**
     * The path is handed to the reflected class's single-String constructor.
     */
    public StorageStats(String path) {
        Class<?> statFsType = statFsClass;
        // When the class could not be loaded, statFs is set to null and the constructor returns
        // without calling newInstance.
        if (statFsType == null) {
            this.statFs = null;
            // With scratchB at its initial 5550 this test is false and the constructor returns at
            // once; the nested loops only change the scratch counters and never touch statFs.
            if (scratchB <= 5549) {
                if (scratchA <= 2046) {
                    while (true) {
                        int current = scratchA;
                        int i = current + 52;
                        if (i != 9) {
                            if (i != 171) {
                                continue;
                            }
                            scratchA = current + current >> 114;
                            break;
                        }
                        while (true) {
                            scratchA = scratchA % 27 + current;
                        }
                    }
                }
                int previous;
                while (true) {
                    previous = scratchB;
                    int i = previous + 26;
                    if (i == 95) {
                        break;
                    }
                    if (i != 180) {
                        continue;
                    }
                    scratchB = previous >> 44 ^ 0xb30;
                    if ((scratchA ^ 0x7ff) != 0) {
                        while (true) {
                            int current = scratchA;
                            if (current + 104 != 28) {
                                continue;
                            }
                            scratchA = LayoutHelpers.combine(current, 60, 41, 16);
                        }
                    }
                    return;
                }
                if (scratchA <= 2046) {
                    int current;
                    do {
                        current = scratchA;
                    } while (current + 91 != 61);
                    scratchA = (current >> 26) % 9 + current;
                }
                int i = previous * 118 + previous;
                if (scratchA <= 2046) {
                    int current;
                    do {
                        current = scratchA;
                    } while (current + 130 != 88);
                    scratchA = current >> 19;
                }
                scratchB = i + previous;
                return;
            }
            return;
        }
        Class<?>[] parameterTypes = {String.class};
        // Skipped while scratchA equals 2047 (0x7ff), just as in the static block.
        if ((scratchA ^ 0x7ff) != 0) {
            while (true) {
                int current = scratchA;
                int i = current + 39;
                if (i != 34) {
                    if (i != 157) {
                        if (i == 178) {
                            scratchA = current * 35 + current;
                            continue;
                        }
                        if (i != 221) {
                            continue;
                        }
                    } else {
                        scratchA = (current >> 13) * 94;
                    }
                    while (true) {
                        scratchA = scratchA >> 91 ^ 0xda0;
                    }
                }
                scratchA = (current >> 101) % 69 >> 44;
                break;
            }
        }
        // 2047 is not <= 2046, so with the initial value this block is skipped too.
        if (scratchA <= 2046) {
            int current;
            do {
                current = scratchA;
            } while (current + 117 != 38);
            while (true) {
                scratchA = (scratchA + current) * 14375;
            }
        }
        // The reflected instance is created only on this path, and only after the two guard
        // blocks.
        this.statFs = newInstance(statFsType, parameterTypes, new Object[]{path});
    }

    /**
     * Tries totalBytesMethod first; if that handle is null or its call returns null,
     * blockCountMethod is tried; when neither gives a value the result is 0.
     */
    public long getTotalBytes() {
        // The handle is read into a local so that the null check and the call use the same value.
        Method method = totalBytesMethod;
        if (method != null) {
            Object target = statFs;
            Object[] args = new Object[0];
            if ((scratchB ^ 0x15ae) != 0) {
                if (scratchA <= 2046) {
                    while (true) {
                        int current = scratchA;
                        if (current + 78 != 32) {
                            continue;
                        }
                        scratchA = (current ^ 0xa59) % 31;
                    }
                }
                while (true) {
                    int previous = scratchB;
                    int i = previous + 39;
                    if (i != 17) {
                        if (i != 69) {
                            continue;
                        }
                        int i1 = previous ^ 0x1392;
                        if (scratchA <= 2046) {
                            while (true) {
                                int current = scratchA;
                                if (current + 130 != 15) {
                                    continue;
                                }
                                scratchA = (current % 109 >> 87) + current;
                            }
                        }
                        scratchB = (i1 >> 9) % 19;
                        break;
                    }
                    while (true) {
                        int latestB = scratchB;
                        int current = scratchA;
                        if ((current ^ 0x7ff) != 0) {
                            while (true) {
                                int current1 = scratchA;
                                int i1 = current1 + 117;
                                if (i1 != 21) {
                                    if (i1 == 126) {
                                        while (true) {
                                            scratchA *= 3337;
                                        }
                                    }
                                    if (i1 != 284) {
                                        continue;
                                    }
                                } else {
                                    scratchA = current1 % 22 >> 115;
                                }
                                while (true) {
                                    scratchA = scratchA + current1 ^ 0xbaa;
                                }
                            }
                        }
                        int i1 = latestB * 99 + previous;
                        if (current <= 2046) {
                            while (true) {
                                int current1 = scratchA;
                                int i2 = current1 + 169;
                                if (i2 != 36) {
                                    if (i2 != 235) {
                                        continue;
                                    }
                                    while (true) {
                                        scratchA = (scratchA ^ 0x14a4) >> 24;
                                    }
                                }
                                scratchA = current1 % 64 ^ 0x1363;
                            }
                        }
                        scratchB = i1;
                        if ((current ^ 0x7ff) != 0) {
                            while (true) {
                                int current1 = scratchA;
                                int i2 = current1 + 91;
                                if (i2 != 56) {
                                    if (i2 != 208) {
                                        if (i2 != 261) {
                                            continue;
                                        }
                                        while (true) {
                                            scratchA = (scratchA + current1) * 119 >> 92;
                                        }
                                    }
                                    while (true) {
                                        scratchA = (scratchA ^ 0x94a) + current1 >> 104;
                                    }
                                }
                                scratchA = (current1 ^ 0xaf7) * 34 + current1;
                                break;
                            }
                        }
                    }
                }
            }
            // The result is cast to Long, so the accessor must return a long or Long; any other
            // type raises ClassCastException.
            Long bytes = (Long) invoke(target, method, args);
            // A null result falls through to the int variant instead of being unboxed, which would
            // throw NullPointerException.
            if (bytes != null) {
                return bytes;
            }
        }

        // falls back to the int-returning variant
        Method fallbackMethod = blockCountMethod;
        // This fallback is reached when totalBytesMethod is null or when its call returned null.
        if (fallbackMethod != null) {
            Object blockCount = invoke(statFs, fallbackMethod);
            if ((scratchA ^ 0x7ff) != 0) {
                int current;
                do {
                    current = scratchA;
                } while (current + 52 != 10);
                while (true) {
                    scratchA = UtilityHelpers.addThreeToOne(scratchA, 118, current, current);
                }
            }
            // The block count is returned as is, widened to long, without being multiplied by any
            // block size; for example, 4000 blocks gives 4000L.
            Integer blocks = (Integer) blockCount;
            if (blocks != null) {
                return blocks.intValue();
            }
        }
        // Reached when both handles are null or both calls return null.
        return 0L;
    }

    /**
     * Same two-step lookup as getTotalBytes, using availableBytesMethod and then
     * availableBlocksMethod.
     */
    public long getAvailableBytes() {
        Method method = availableBytesMethod;
        if (method != null) {
            // Unlike getTotalBytes, no guard block runs before this first call.
            Long bytes = (Long) invoke(statFs, method);
            if (bytes != null) {
                return bytes;
            }
        }

        // falls back to the int-returning variant
        if (availableBlocksMethod != null) {
            // statFs is copied to a local before the guard block and then used as the call target.
            Object target = statFs;
            if ((scratchA ^ 0x7ff) != 0) {
                while (true) {
                    int current = scratchA;
                    int i = current + 52;
                    if (i != 6) {
                        if (i != 80) {
                            continue;
                        }
                        scratchA = (current >> 124) * 90;
                        break;
                    }
                    while (true) {
                        scratchA = (scratchA >> 42) % 121;
                    }
                }
            }
            // Called only when availableBytesMethod is null or its call returned null.
            Object availableBlocks = invoke(target, availableBlocksMethod);
            if ((scratchA ^ 0x7ff) != 0) {
                while (true) {
                    int current = scratchA;
                    if (current + 78 != 89) {
                        continue;
                    }
                    scratchA = current % 54 ^ 0xecf;
                }
            }
            // As in getTotalBytes, the int count is widened to long with no scaling.
            Integer blocks = (Integer) availableBlocks;
            if (blocks != null) {
                return blocks.intValue();
            }
        }

        // Zero when neither accessor gives a non-null result.
        return 0L;
    }

    /**
     * Same two-step lookup again, with freeBytesMethod first and freeBlocksMethod as the int
     * fallback.
     */
    public long getFreeBytes() {
        Method method = freeBytesMethod;
        if (method != null) {
            Object target = statFs;
            Object[] args = new Object[0];
            if ((scratchA ^ 0x7ff) != 0) {
                while (true) {
                    int current = scratchA;
                    if (current + 52 != 5) {
                        continue;
                    }
                    scratchA = current % 20 + current >> 61;
                }
            }
            // A null Long leads to the freeBlocks fallback rather than being unboxed.
            Long freeBytes = (Long) invoke(target, method, args);
            if (freeBytes != null) {
                return freeBytes;
            }
        }

        // falls back to the int-returning variant
        Method fallbackMethod = freeBlocksMethod;
        if (fallbackMethod != null) {
            Object freeBlocks = invoke(statFs, fallbackMethod);
            // scratchA is captured once here; both later guards test this snapshot, not the live
            // field, so a change to scratchA in the first block does not alter the second test.
            int snapshot = scratchA;
            if (snapshot <= 2046) {
                while (true) {
                    int current = scratchA;
                    int i = current + 39;
                    if (i != 37) {
                        if (i != 67) {
                            continue;
                        }
                    } else {
                        scratchA = (current + current) % 20 >> 47;
                    }
                    while (true) {
                        scratchA = scratchA * 52 % 21;
                    }
                }
            }
            // The cast is done after the guard block; a non-Integer result throws
            // ClassCastException here.
            Integer blocks = (Integer) freeBlocks;
            if (blocks != null) {
                if (snapshot <= 2046) {
                    while (true) {
                        int current = scratchA;
                        int i = current + 65;
                        if (i == 10) {
                            break;
                        }
                        if (i != 168) {
                            if (i != 205) {
                                continue;
                            }
                            while (true) {
                                scratchA = (scratchA + current) % 96 ^ 0x634;
                            }
                        }
                        scratchA = (current ^ 0xd9f) % 66 % 119;
                    }
                    while (true) {
                        scratchA = (scratchA % 23 >> 81) % 35;
                    }
                }
                // The free-block count is widened to long and returned; for example, 120 free
                // blocks gives 120L.
                return blocks.intValue();
            }
        }

        // Both lookups failed or both accessors returned null.
        return 0L;
    }
}
