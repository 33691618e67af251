// Stand-in for Firebase Performance's URL connection wrapper (not served): returns the connection
// unchanged, without network tracing.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
