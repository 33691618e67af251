/*
 * Scores the device from 2008 to 2014 using CPU core count, maximum CPU frequency and total
 * memory, and takes the median of whichever of the three are known. The result, or -1 when none
 * are known, is computed once under a class lock and then cached for the life of the process.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

public class DeviceLevel {
    /**
     * Volatile for double-checked locking: the unlocked read sees a fully set value, and the
     * second check inside the lock stops a repeat computation.
     */
    private static volatile Integer cachedLevel;

    public static int getDeviceLevel(Context context) {
        if (cachedLevel == null) {
            synchronized (DeviceLevel.class) {
                if (cachedLevel == null) {
                    ArrayList arrayList = new ArrayList();
                    int coreCount = DeviceInfo.getCpuCoreCount();
                    // Core score: an unknown or zero count gives -1 (skipped), one core 2008, two
                    // or three 2011, and four or more keep 2012.
                    int i = 2012;
                    if (coreCount <= 0) {
                        i = -1;
                    } else if (coreCount == 1) {
                        i = 2008;
                    } else if (coreCount <= 3) {
                        i = 2011;
                    }
                    if (i != -1) {
                        arrayList.add(Integer.valueOf(i));
                    }
                    long maxFreq = DeviceInfo.getMaxCpuFrequency();
                    boolean z = true;
                    // Frequency score by thresholds in the units DeviceInfo returns. For example,
                    // 1500000 exceeds 1220000 but not 1520000, so it scores 2012; -1 is skipped.
                    int i2 = maxFreq == -1 ? -1 : maxFreq <= 528000 ? 2008 : maxFreq <= 620000 ? 2009 : maxFreq <= 1020000 ? 2010 : maxFreq <= 1220000 ? 2011 : maxFreq <= 1520000 ? 2012 : maxFreq <= 2020000 ? 2013 : 2014;
                    if (i2 != -1) {
                        arrayList.add(Integer.valueOf(i2));
                    }
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(memoryInfo);
                    long j = memoryInfo.totalMem;
                    // Memory score in bytes: 1073741824 (1 GiB) scores 2011, and anything above
                    // 2147483648 scores 2014.
                    int i3 = j <= 0 ? -1 : j <= 201326592 ? 2008 : j <= 304087040 ? 2009 : j <= 536870912 ? 2010 : j <= 1073741824 ? 2011 : j <= 1610612736 ? 2012 : j <= 2147483648L ? 2013 : 2014;
                    if (i3 != -1) {
                        arrayList.add(Integer.valueOf(i3));
                    }
                    if (!arrayList.isEmpty()) {
                        Collections.sort(arrayList);
                        // With an odd count the middle score wins. With an even count the result
                        // is the lower middle plus half the gap, rounded down: [2011, 2014] gives
                        // 2011 + 3/2 = 2012.
                        if ((arrayList.size() & 1) != 1) {
                            z = false;
                        }
                        if (z) {
                            i = ((Integer) arrayList.get(arrayList.size() / 2)).intValue();
                        } else {
                            i = ((Integer) arrayList.get((arrayList.size() / 2) - 1)).intValue() + ((((Integer) arrayList.get(arrayList.size() / 2)).intValue() - ((Integer) arrayList.get((arrayList.size() / 2) - 1)).intValue()) / 2);
                        }
                    } else {
                        // With all three scores unknown, -1 is cached and never recomputed.
                        i = -1;
                    }
                    cachedLevel = Integer.valueOf(i);
                }
            }
        }
        return cachedLevel.intValue();
    }
}
