/*
 * Builds file names for captured KYC data, each tagged with event name, session id, part and a
 * local yyyyMMdd_HHmmss time stamp.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public final class KycFileNames {
    public static final String auroraName(String part, String eventName) {
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return "kyc_aurora_" + eventName + "_" + KycSession.currentId() + "_" + part + "_" + timestamp;
    }

    public static final String frameName(long frameIndex) {
        // Pads to at least four digits: 7 gives frame_0007, while 12345 stays frame_12345.
        String formatted = String.format("%04d", Arrays.copyOf(new Object[]{Long.valueOf(frameIndex)}, 1));
        return "frame_" + formatted;
    }

    public static final String framesName(String part, String eventName) {
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return "kyc_frames_" + eventName + "_" + KycSession.currentId() + "_" + part + "_" + timestamp;
    }
}
