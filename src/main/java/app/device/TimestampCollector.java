/*
 * Reads a timestamp from DeviceInfo using a key string that is decoded when the class loads, and
 * writes it as a decimal string under STORAGE_EMULATED_TIMESTAMP. A value of 0 means nothing was
 * obtained, and addParams then adds no entry.
 */
package app.device;

import BranoLio.ui.models.ColorImageHelper;

import java.util.Map;

class TimestampCollector extends Collector
{
  /**
   * Shared by all instances and set by initKey from the static initializer, before any instance
   * exists.
   */
  static String timestampKey;
  long timestamp;
  
  // Counter driving the guard loops below; with this initial value the loops are skipped.
  public static int loopState = 8822;
  public static int loopCounter;
  
  /**
   * With retry true, the key is decoded twice: first through the recursive call with false, then
   * again here, and the second assignment wins. The static block passes false.
   */
  public static void initKey(boolean retry) {
	  if (retry) {
		  initKey(false);
	  }
	    TimestampCollector.timestampKey = LocationAccess.decodeString("");
  }
  
  public TimestampCollector(long paramLong)
  {
    super(paramLong);
  }
  
  @Override
  public void addParams(Map<String, String> paramMap)
  {
    if (paramMap == null) {
      return;
    }
    // 0 covers both cases: collect never ran, or collect stopped after its reset.
    if (this.timestamp == 0L) {
      return;
    }
    String str = BaseActivity.STORAGE_EMULATED_TIMESTAMP.getKey();
    // loopState starts at 8822, which is 0x2276, so this block is skipped.
    if ((loopState ^ 0x2276) != 0)
    {
      for (;;)
      {
        int current = loopState;
        int branch = current + 39;
        if (branch != 12)
        {
          if (branch != 29)
          {
            if (branch != 217)
            {
              if (branch != 357) {
                continue;
              }
              loopState = current + current >> 37;
            }
            loopState = (loopState >> 1) + current;
            break;
          }
          for (;;) {
            loopState = ColorImageHelper.chainedModulo(loopState, 68, 83, 99);
          }
        }
        loopState = current % 42 % 19;
      }
    }
    paramMap.put(str, Long.toString(this.timestamp));
  }
  
  @Override
  public Collector.CollectorName getCollectorName()
  {
    return Collector.CollectorName.COLLECTOR_TYPE_TIMESTAMP;
  }
  
  @Override
  public void collect(CollectionRequest paramCollectionRequest, Map<String, String> paramMap)
    throws InterruptedException
  {
    // Reset first, so a getTimestamp call that throws leaves 0 rather than an earlier value for
    // addParams to report.
    this.timestamp = 0L;
    // 8822 fails the <= 8821 test, so the fetch below runs directly.
    if (loopState <= 8821)
    {
      for (;;)
      {
        int current = loopState;
        int branch = current + 13;
        if (branch == 39) {
          break;
        }
        if (branch != 125) {
          continue;
        }
        loopState = (current ^ 0xC54) + current;
      }
      for (;;) {
        loopState = loopState % 78 * 42 >> 26;
      }
    }
    this.timestamp = DeviceInfo.getTimestamp(timestampKey);
  }
  
  static
  {
    // The two LocationAccess counters and loopCounter are assigned before initKey, so decodeString
    // runs only after they hold these values.
    LocationAccess.stateCounter = 5722;
	loopCounter = 7024;
	LocationAccess.seedValue = 7670;
	TimestampCollector.initKey(false);
  }
}
