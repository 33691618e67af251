/*
 * Sample is a mutable public-field record whose only private field, createdAt, captures the
 * wall-clock milliseconds at construction.
 */
package unnamed;

import java.net.URL;

public final class Metrics {

    public static final class Sample {
        public String name;
        public long startTime;
        public long endTime;

        private long createdAt = System.currentTimeMillis();

        public long duration;
        public String message;
        public boolean success;
        public boolean cancelled;
        public long size;
        public URL url;
        public String path;
        public double ratio;
    }
}
