/*
 * Immutable value holding a flag mask, an enabled switch, an executor and a callback, with a
 * mutable builder for those fields.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final Executor executor;
    public final boolean enabled;
    public final int flags;
    public final onFontRetrieved callback;

    public ExecutorConfig(int flags, boolean enabled, Executor executor, onFontRetrieved callback) {
        this.flags = flags;
        this.enabled = enabled;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ExecutorConfig)) {
            return false;
        }
        ExecutorConfig other = (ExecutorConfig)object;
        // Two configs are equal only when all four fields match; the executor and callback are
        // compared with equals and may be null.
        return this.flags == other.flags && this.enabled == other.enabled && Objects.equal(this.executor, other.executor) && Objects.equal(this.callback, other.callback);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal configs hash alike.
        return Objects.hashCode(this.flags, this.enabled, this.executor, this.callback);
    }

    public static final class Builder {
        public int flags;
        public boolean enabled;
        public Executor executor;
        public onFontRetrieved callback = null;

        public Builder() {
            this.flags = 0;
        }

        /**
         * Replaces the mask rather than adding to it: addFlags(1, 2, 4) sets 7, and a later
         * addFlags(8) leaves 8, not 15.
         */
        public final Builder addFlags(int flag, int ... moreFlags) {
            this.flags = flag;
            // A null varargs array leaves just the first flag.
            if (moreFlags != null) {
                for (int i = 0; i < moreFlags.length; ++i) {
                    this.flags |= moreFlags[i];
                }
            }
            return this;
        }
    }

}
