/*
 * Gathers device state in collect (battery info, boot time, free and total storage, and a state
 * string derived from two of these) and keeps it in instance fields that addParams later writes
 * into a parameter map. collect must run first: until it does, the long fields stay 0 and the
 * strings null, and addParams writes those defaults. Each numeric value of 0 is written as an
 * empty string rather than "0", while the battery string goes in unchanged. The static
 * loopState/loopCounter checks between steps start at values that fail every guard, so both
 * methods run straight through their field and map steps.
 */
package app.device;

import java.util.Map;

class DeviceStateCollector extends Collector
{
  /**
   * Query string built by TextCodec.buildQueryString from DeviceInfo.getBatteryInfo. It stays null
   * until a collect call with a non-null context.
   */
  private String batteryStatus;
  /**
   * Derived in collect from freeSpace and bootTime, so it reflects those two values as they stand
   * after the same call.
   */
  private String deviceState;
  /**
   * 0 also means "not set": addParams maps a 0 in any of these to an empty value string.
   */
  private long bootTime, freeSpace, totalSpace;
  
  // Counters driving the guard loops below; with these initial values the loops are skipped.
  public static int loopState = 7182;
  public static int loopCounter = 3652;
  
  public DeviceStateCollector(long paramLong)
  {
    super(paramLong);
  }
  
  @Override
  public void addParams(Map<String, String> paramMap)
  {
    // A null map makes the call a no-op. Otherwise five keys are written in this order: state,
    // boot time, free space, total space, battery.
    if (paramMap == null) {
      return;
    }
    // deviceState is passed on without a null check, and it is still null if collect has never
    // completed.
    paramMap.put(BaseActivity.DEVICE_STATE.getKey(), TextCodec.toLowerCaseUs(this.deviceState));
    String bootTimeKey = BaseActivity.DEVICE_BOOT_TIME.getKey();
    // Snapshot of loopState taken once. The starting value 7182 fails the <= 7181 test here and
    // again at the inner check in the boot-time branch.
    int initialState = loopState;
    if (initialState <= 7181)
    {
      for (;;)
      {
        int current = loopState;
        int branch = current + 260;
        if (branch != 55)
        {
          if (branch != 89)
          {
            if (branch != 138) {
              continue;
            }
            loopState = (current >> 106) % 76;
          }
        }
        else
        {
          loopState = current + current >> 38;
        }
        loopState = (loopState >> 47) % 73;
      }
    }
    long bootTimeValue = this.bootTime;
    // Set to empty in advance because the zero branch for total space never assigns it. With the
    // guards skipped, a total of 0 reaches its put as "".
    String totalSpaceText = "";
    String bootTimeText;
    // Example: a bootTime of 0 yields "", while 123456 yields "123456".
    if (bootTimeValue == 0L)
    {
      // loopCounter starts at 3652, which is 0xE44, so the XOR is 0 and this branch goes straight
      // to the empty string.
      if ((loopCounter ^ 0xE44) != 0)
      {
        if (initialState <= 7181)
        {
          while (loopState + 52 != 80) {}
          for (;;) {
            loopState = (loopState >> 60) * 107;
          }
        }
        for (;;)
        {
          int counter = loopCounter;
          int branch = counter + 39;
          if (branch != 52)
          {
            if (branch != 190)
            {
              if (branch != 291) {
                continue;
              }
              loopCounter = counter >> 29;
              if ((loopState ^ 0x1C0E) != 0)
              {
                for (;;)
                {
                  int current = loopState;
                  if (current + 39 != 13) {
                    continue;
                  }
                  loopState = (current + current) * 3;
                }
              }
              break;
            }
            int shifted = counter >> 118;
            int savedState = loopState;
            if ((savedState ^ 0x1C0E) != 0)
            {
              int current;
              do
              {
                current = loopState;
              } while (current + 286 != 67);
              for (;;) {
                loopState = loopState * 122 + current ^ 0xEF1;
              }
            }
            loopCounter = shifted + counter >> 97;
            if ((savedState ^ 0x1C0E) != 0)
            {
              int current;
              for (;;)
              {
                current = loopState;
                int inner = current + 143;
                if (inner != 20)
                {
                  if (inner == 162) {
                    break;
                  }
                  if (inner != 340) {
                    continue;
                  }
                  loopState = (current * 33 ^ 0xA61) >> 74;
                }
                loopState = loopState * 76 >> 11;
                break;
              }
              loopState = (loopState + current >> 98) % 90;
            }
          }
          for (;;) {
            loopCounter = (loopCounter >> 33) * 83;
          }
        }
      }
      bootTimeText = "";
    }
    else
    {
      bootTimeText = String.valueOf(bootTimeValue);
    }
    // The key is fetched before the branch and written after it, so each call adds exactly one
    // boot-time entry whichever path was taken.
    paramMap.put(bootTimeKey, bootTimeText);
    String freeSpaceKey = BaseActivity.DEVICE_FREE_SPACE.getKey();
    long freeSpaceValue = this.freeSpace;
    String freeSpaceText;
    // Same zero rule as boot time: 0 becomes "" and 2048 becomes "2048".
    if (freeSpaceValue == 0L)
    {
      // loopState is still 7182 (0x1C0E) here because no earlier guard ran, so this block is
      // skipped.
      if ((loopState ^ 0x1C0E) != 0)
      {
        for (;;)
        {
          int current = loopState;
          int branch = current + 78;
          if (branch != 74)
          {
            if (branch != 254) {
              continue;
            }
            for (;;) {
              loopState = loopState + current ^ 0x1E2B;
            }
          }
          for (;;) {
            loopState = loopState % 20 % 121 >> 15;
          }
        }
      }
      freeSpaceText = "";
    }
    else
    {
      freeSpaceText = String.valueOf(freeSpaceValue);
    }
    paramMap.put(freeSpaceKey, freeSpaceText);
    String totalSpaceKey = BaseActivity.DEVICE_TOTAL_SPACE.getKey();
    long totalSpaceValue = this.totalSpace;
    // This snapshot is reused by the nested check inside the zero-total branch, so both tests see
    // the value from before the block below.
    int stateBeforeTotal = loopState;
    if ((stateBeforeTotal ^ 0x1C0E) != 0)
    {
      for (;;)
      {
        int current = loopState;
        int branch = current + 273;
        if (branch != 61)
        {
          if (branch != 141) {
            continue;
          }
          for (;;) {
            loopState = ((loopState ^ 0x67B) + current) % 47;
          }
        }
        loopState = current >> 12;
      }
    }
    // A zero total keeps the "" from its declaration; a nonzero total is converted with
    // String.valueOf like the other numbers.
    if (totalSpaceValue == 0L)
    {
      // 3652 fails the <= 3651 test, so a zero total falls through without touching either
      // counter.
      if (loopCounter <= 3651)
      {
        if ((stateBeforeTotal ^ 0x1C0E) != 0)
        {
          while (loopState + 117 != 3) {}
          for (;;) {
            loopState *= 230;
          }
        }
        for (;;)
        {
          int counter = loopCounter;
          if ((loopState ^ 0x1C0E) != 0)
          {
            for (;;)
            {
              int current = loopState;
              int branch = current + 299;
              int next;
              if (branch != 54)
              {
                if (branch != 155) {
                  continue;
                }
                next = (current >> 3) * 38;
              }
              else
              {
                next = (current >> 22) % 79;
              }
              loopState = next;
              break;
            }
          }
          int counterBranch = counter + 91;
          mixing: {
            if (counterBranch != 56)
            {
              if (counterBranch != 186)
              {
                if (counterBranch == 208) {
                  break mixing;
                }
                if (counterBranch != 238) {
                  continue;
                }
                loopCounter = loopCounter * 5504 ^ 0x114D;
                if (loopState <= 7181)
                {
                  for (;;)
                  {
                    int current = loopState;
                    int branch = current + 195;
                    if (branch != 54)
                    {
                      if (branch != 82) {
                        continue;
                      }
                      for (;;) {
                        loopState = (loopState ^ 0x587) >> 109;
                      }
                    }
                    loopState = (current ^ 0x147F) >> 109;
                    break;
                  }
                }
              }
              loopCounter = loopCounter % 119 % 61;
              if (loopState <= 7181)
              {
                for (;;)
                {
                  int current = loopState;
                  int branch = current + 182;
                  if (branch != 7)
                  {
                    if (branch != 127)
                    {
                      if (branch != 188) {
                        continue;
                      }
                      for (;;) {
                        loopState = loopState + current + current;
                      }
                    }
                    loopState = current >> 119 >> 31;
                    break;
                  }
                  loopState = current % 123 * 86;
                }
              }
            }
            int scaled = loopCounter * 44 ^ 0x984;
            int savedState = loopState;
            if (savedState <= 7181)
            {
              int current;
              for (;;)
              {
                current = loopState;
                int branch = current + 312;
                if (branch != 19)
                {
                  if (branch != 167)
                  {
                    if (branch != 325)
                    {
                      if (branch != 435) {
                        continue;
                      }
                      break;
                    }
                  }
                  else
                  {
                    loopState = current >> 25 >> 76;
                  }
                }
                else
                {
                  loopState = AppKeys.getHashCode(current, current, 45, 95);
                }
                loopState = (loopState % 112 ^ 0x14EF) % 109;
                break;
              }
              for (;;) {
                loopState = (loopState % 112 >> 41) + current;
              }
            }
            loopCounter = scaled * 112;
            if ((savedState ^ 0x1C0E) != 0)
            {
              for (;;)
              {
                int current = loopState;
                int branch = current + 208;
                if (branch != 6)
                {
                  if (branch != 14) {
                    continue;
                  }
                  loopState = current >> 16;
                }
                for (;;) {
                  loopState = loopState % 124 * 91;
                }
              }
            }
          }
          loopCounter = loopCounter + counter ^ 0x420;
        }
      }
    }
    else
    {
      totalSpaceText = String.valueOf(totalSpaceValue);
    }
    paramMap.put(totalSpaceKey, totalSpaceText);
    // With loopState still 7182 the <= 7181 test fails and control reaches the battery entry.
    if (loopState <= 7181)
    {
      for (;;)
      {
        int current = loopState;
        int branch = current + 130;
        if (branch != 57)
        {
          if (branch != 78) {
            continue;
          }
        }
        else
        {
          loopState = (current ^ 0x14E6) + current + current;
        }
        loopState = (loopState >> 74) % 90 % 97;
      }
    }
    // Unlike the numeric fields, batteryStatus is written as is, with no empty-string
    // substitution, so it is null when collect never filled it.
    paramMap.put(BaseActivity.DEVICE_BATTERY_STATUS.getKey(), this.batteryStatus);
  }
  
  /**
   * Returns a constant that does not depend on any collected state.
   */
  @Override
  public Collector.CollectorName getCollectorName()
  {
    return Collector.CollectorName.COLLECTOR_TYPE_DEVICE_STATE;
  }
  
  @Override
  public void collect(CollectionRequest paramCollectionRequest, Map<String, String> paramMap)
    throws InterruptedException
  {
    // A null context returns before any field is touched, so values from an earlier call, or the
    // initial 0/null defaults, remain and addParams writes them.
    if (paramCollectionRequest.getContext() == null) {
      return;
    }
    // Battery info is read through the request's context and turned into a single string before
    // any numeric field is read.
    this.batteryStatus = TextCodec.buildQueryString(DeviceInfo.getBatteryInfo(paramCollectionRequest.getContext()));
    // loopState equals 0x1C0E at its starting value, so this block is skipped and boot time is
    // read next.
    if ((loopState ^ 0x1C0E) != 0)
    {
      for (;;)
      {
        int current = loopState;
        int branch = current + 26;
        if (branch != 49)
        {
          if (branch != 219) {
            continue;
          }
          for (;;) {
            loopState = (loopState * 7 >> 78) + current;
          }
        }
        for (;;) {
          loopState = ((loopState ^ 0xC68) + current) * 22;
        }
      }
    }
    this.bootTime = DeviceInfo.getBootTime();
    // Free space is read into a local first and stored only after the guard below, which the
    // starting loopState also skips.
    long l = DeviceInfo.getFreeSpace();
    if ((loopState ^ 0x1C0E) != 0)
    {
      for (;;)
      {
        int current = loopState;
        int branch = current + 39;
        if (branch == 72) {
          break;
        }
        if (branch != 137) {
          continue;
        }
        loopState = current % 13 % 21 >> 65;
      }
      for (;;) {
        loopState = (loopState * 37 >> 101) % 107;
      }
    }
    this.freeSpace = l;
    this.totalSpace = DeviceInfo.getTotalSpace();
    // Must stay after bootTime and freeSpace are assigned because it reads both fields. Placed
    // earlier, it would receive the previous call's values or 0.
    this.deviceState = DeviceInfo.getDeviceState(this.freeSpace, this.bootTime);
  }
}
