/*
 * Holds the eight inputs of one collection run (context, two identifier strings, module manager,
 * feed parser, location, an extra string map and a scan-state tracker) so that collectors such as
 * DeviceStateCollector receive them through a single collect argument and read them with getters.
 * The constructor stores each argument in its field. The seedA/seedB checks between the
 * assignments are false for the initial seed values, so construction amounts to plain assignment
 * in argument order. Nothing is validated, and the no-argument constructor leaves every field
 * null.
 */
package app.device;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.models.ColorImageHelper;
import BranoLio.ui.models.InsightCardsUtils;

import java.util.Map;

class CollectionRequest
{
  /**
   * Read by DeviceStateCollector.collect, which returns without collecting anything when this is
   * null.
   */
  private ContextHolder context;
  private String sessionId;
  private String deviceId;
  private TmxModuleManager settings;
  private XmlFeedParser network;
  private ReportSender.GenericLocation location;
  /**
   * Kept by reference, so later changes the caller makes to the map are visible through getExtras.
   */
  private Map<String, String> extras;
  private ScanStateManager tracker;
  
  // Counters driving the guard loops below; with these initial values the loops are skipped.
  public static int seedA = 9870;
  public static int seedB = 9292;
  
  /**
   * Every field stays null here, so each getter returns null for an instance built this way.
   */
  public CollectionRequest() {}
  
  /**
   * The session id comes from the first String argument and the device id from the second; both
   * are plain Strings, so swapping them still compiles.
   */
  public CollectionRequest(ContextHolder paramContextHolder, String paramString1, String paramString2, TmxModuleManager paramTmxModuleManager, XmlFeedParser paramXmlFeedParser, ReportSender.GenericLocation paramGenericLocation, Map<String, String> paramMap, ScanStateManager paramScanState)
  {
    this.context = paramContextHolder;
    // seedB starts at 9292, which is 0x244C, so this XOR is 0 and the whole block is bypassed.
    if ((seedB ^ 0x244C) != 0)
    {
      for (;;)
      {
        int current = seedB;
        int branch = current + 78;
        if (branch != 50)
        {
          if (branch == 238) {
            break;
          }
          if (branch != 330)
          {
            if (branch != 457) {
              continue;
            }
          }
          else
          {
            seedB = InsetsPaddingListener.mixValues(current, 59, 57, current);
          }
        }
        else
        {
          seedB = current % 68 + current;
        }
        seedB = ColorImageHelper.chainedModulo(seedB, 16, 64, 119);
        break;
      }
      seedB = seedB * 31 >> 7;
    }
    this.sessionId = paramString1;
    // Snapshot of seedB after the first block. It feeds both the next XOR test and the later
    // savedSeed <= 9291 test, so both tests see the same value.
    int savedSeed = seedB;
    if ((savedSeed ^ 0x244C) != 0)
    {
      int current;
      do
      {
        current = seedB;
      } while (current + 13 != 29);
      for (;;) {
        seedB = StateMixer.mix(seedB, 85, 107, current);
      }
    }
    this.deviceId = paramString2;
    // seedA starts at 9870, which is 0x268E, so this check fails. The nested blocks, including the
    // savedSeed <= 9291 test (savedSeed is 9292 at this point), are not reached.
    if ((seedA ^ 0x268E) != 0)
    {
      if (savedSeed <= 9291)
      {
        for (;;)
        {
          int current = seedB;
          int branch = current + 26;
          if (branch != 5)
          {
            if (branch == 197) {
              break;
            }
            if (branch != 201)
            {
              if (branch != 220) {
                continue;
              }
              for (;;) {
                seedB = (seedB >> 71) % 71;
              }
            }
            seedB = (current >> 92) % 16;
          }
          seedB = seedB % 18 >> 44;
          break;
        }
        for (;;) {
          seedB = (seedB >> 116) * 97;
        }
      }
      int current;
      for (;;)
      {
        current = seedA;
        int branch = current + 13;
        if (branch == 35) {
          break;
        }
        if (branch == 57)
        {
          seedA = current + current + current;
          break;
        }
      }
      seedA = seedA + current ^ 0x87A;
      if ((seedB ^ 0x244C) != 0)
      {
        for (;;)
        {
          int value = seedB;
          int branch = value + 65;
          if (branch != 69)
          {
            if (branch == 111) {
              for (;;) {
                seedB = seedB >> 45 >> 94 >> 116;
              }
            }
            if (branch == 227) {
              for (;;) {
                seedB = InsightCardsUtils.modAddWithOffset(seedB, value, 60, value);
              }
            }
            if (branch != 362) {
              continue;
            }
          }
          else
          {
            seedB = (value ^ 0x401) + value;
          }
          for (;;) {
            seedB = (seedB >> 44) * 109;
          }
        }
      }
    }
    // The remaining five fields are assigned after the guard blocks. With the initial seeds every
    // guard is skipped, so all eight fields end up holding their arguments.
    this.settings = paramTmxModuleManager;
    this.network = paramXmlFeedParser;
    this.location = paramGenericLocation;
    this.extras = paramMap;
    this.tracker = paramScanState;
  }
  
  /**
   * Like the getters below, this returns the field as stored, with no default substituted for
   * null.
   */
  public String getSessionId()
  {
    return this.sessionId;
  }
  
  public XmlFeedParser getNetwork()
  {
    return this.network;
  }
  
  public ScanStateManager getTracker()
  {
    return this.tracker;
  }
  
  public String getDeviceId()
  {
    return this.deviceId;
  }
  
  public ReportSender.GenericLocation getLocation()
  {
    return this.location;
  }
  
  public ContextHolder getContext()
  {
    return this.context;
  }
  
  public TmxModuleManager getSettings()
  {
    return this.settings;
  }
  
  public Map<String, String> getExtras()
  {
    return this.extras;
  }
}
