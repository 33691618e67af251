// Stands in for the Ojo camera SDK (com.obvaria.ojosdk), which no registry serves: only the
// detection result type that the capture screens' callbacks name.
package com.obvaria.ojosdk;

public final class Ojo {
    public static final class DetectionResult {
    }
}
