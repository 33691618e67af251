package com.obvaria.f4;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device-risk native library ("af-android"), a device part that is not built
 * here. It computes nothing: its signal functions answer, in turn, what a test put in
 * {@link #answers}. Enable with {@code @Config(instrumentedPackages = {"com.obvaria.f4.F4Initializer",
 * "com.getkeepsafe.relinker.ReLinker"}, shadows = {ShadowF4Library.class, ShadowF4Library.Loader.class})}.
 */
@Implements(F4Initializer.class)
public class ShadowF4Library {
    public static final Queue<String> answers = new ConcurrentLinkedQueue<>();

    @Implementation
    protected String f(byte[] info, Context context, F4RemoteConfig remoteConfig, F4NetworkHandler handler) {
        return answers.poll();
    }

    @Implementation
    protected String h(byte[] info, Context context, F4RemoteConfig remoteConfig, F4NetworkHandler handler, int timeoutInSeconds) {
        return answers.poll();
    }

    @Implementation
    protected String l(byte[] info, Context context, F4RemoteConfig remoteConfig, F4NetworkHandler handler, int timeoutInSeconds) {
        return answers.poll();
    }

    /** The library counts as loaded. */
    @Implements(ReLinker.class)
    public static class Loader {
        @Implementation
        public static void loadLibrary(Context context, String library) {
        }
    }
}
