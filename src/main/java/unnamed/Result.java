package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class Result {
    private final int numBits;
    private final long timestamp;
    public final BarcodeFormat format;
    public final byte[] rawBytes;
    public final String text;
    public Map<ResultMetadataType, Object> metadata;
    public ResultPoint[] resultPoints;

    public Result(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
    }

    private Result(String text, byte[] rawBytes, ResultPoint[] resultPoints,
                   BarcodeFormat format, long timestamp) {
        this(text, rawBytes, rawBytes == null ? 0 : (rawBytes.length << 3),
                resultPoints, format, timestamp);
    }

    public Result(
            String text, byte[] rawBytes, int numBits, ResultPoint[] resultPoints,
            BarcodeFormat format, long timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.numBits = numBits;
        this.resultPoints = resultPoints;
        this.format = format;
        this.metadata = null;
        this.timestamp = timestamp;
    }

    public final void putMetadata(ResultMetadataType type, Object value) {
        if (metadata == null) {
            metadata = new EnumMap<>(ResultMetadataType.class);
        }
        metadata.put(type, value);
    }

    @Override
    public final String toString() {
        return text;
    }
}
