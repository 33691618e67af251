// Stand-in for the IAP Connect SDK's host SPI (not served): the host app registers no SPI here,
// so there is no open id from it.
package com.iap.ac.android.biz.common.spi;

public class SPIManager {
    private static final SPIManager INSTANCE = new SPIManager();

    public static SPIManager getInstance() {
        return INSTANCE;
    }

    public String getOpenId() {
        return null;
    }
}
