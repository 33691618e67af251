/*
 * Kotlin MatchResult backed by a java.util.regex.Matcher, whose group collection is created once
 * in the constructor and reads the matcher through the static accessor.
 */
package unnamed;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;

public final class AutoValue_SurfaceOutput_CameraInputInfo implements MatchResult {
    private final Matcher matcher;
    private final CharSequence input;
    private final getInputSize groups;

    public AutoValue_SurfaceOutput_CameraInputInfo(final Matcher matcher, final CharSequence input) {
        this.matcher = (matcher);
        this.input = (input);
        // Passing this lets the group collection reach the matcher after construction.
        this.groups = (getInputSize) new AutoValue_SurfaceOutput_CameraInputInfo$valueOf(this);
    }

    @Override
    public getInputSize asInterface() {
        return groups;
    }

    public static final java.util.regex.MatchResult ICustomTabsCallbackStub(AutoValue_SurfaceOutput_CameraInputInfo info) {
        return info.matcher;
    }
}
