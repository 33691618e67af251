// Stand-in for the IAP Connect container parameters (not served): only the called members.
package com.iap.ac.android.common.container.model;

import android.os.Bundle;

public class ContainerParams {
    public String appId;
    public Bundle containerBundle;

    public static ContainerParams createForMniProgram(String appId) {
        ContainerParams params = new ContainerParams();
        params.appId = appId;
        return params;
    }
}
