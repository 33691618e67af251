/*
 * Immutable pair of show and track flags, compared by value.
 */
package unnamed;

public final class VisibilityFlags {

    public final boolean show;
    public final boolean track;

    public VisibilityFlags(boolean show, boolean track) {
        this.show = show;
        this.track = track;
    }

    @Override
    public final String toString() {
        boolean show = this.show;
        boolean track = this.track;

        // The text is labelled "LookupResult", for example "LookupResult(show=true, track=false)".
        StringBuilder builder = new StringBuilder("LookupResult(show=");
        builder.append(show);
        builder.append(", track=");
        builder.append(track);
        builder.append(")");

        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibilityFlags)) {
            return false;
        }
        VisibilityFlags lookupResult = (VisibilityFlags) obj;

        // Equal only to another VisibilityFlags whose flags both match.
        return this.show == lookupResult.show && this.track == lookupResult.track;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean's 1231/1237 hash codes: show true and track false give 1231*31 + 1237 =
        // 39398.
        return ((this.show ? 1231 : 1237) * 31) + (this.track ? 1231 : 1237);
    }
}
