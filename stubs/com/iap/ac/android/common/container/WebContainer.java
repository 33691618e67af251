// Stand-in for the IAP Connect web/mini-program container (not served): there is no mini-program
// host here, so starting a container does nothing.
package com.iap.ac.android.common.container;

import android.content.Context;

import com.iap.ac.android.common.container.model.ContainerParams;

public class WebContainer {
    private static final WebContainer INSTANCE = new WebContainer();

    public static WebContainer getInstance(String bizCode) {
        return INSTANCE;
    }

    public void startContainer(Context context, ContainerParams params) {
    }
}
