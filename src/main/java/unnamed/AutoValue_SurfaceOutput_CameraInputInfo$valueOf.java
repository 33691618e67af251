/*
 * Read-only collection of the match groups of a regex match, built on the Matcher held by
 * AutoValue_SurfaceOutput_CameraInputInfo. Group 0, the whole match, is always counted, so the
 * collection is never empty; each lookup reads start, end and text from the matcher on demand.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.regex.MatchResult;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.MatchGroup;

public final class AutoValue_SurfaceOutput_CameraInputInfo$valueOf extends Preview3AThreadCrashQuirk<MatchGroup>
        implements setRotationDegrees {
    private AutoValue_SurfaceOutput_CameraInputInfo info;

    AutoValue_SurfaceOutput_CameraInputInfo$valueOf(
            final AutoValue_SurfaceOutput_CameraInputInfo matchResult
    ) {
        info = matchResult;
    }

    @Override
    public boolean contains(final Object element) {
        // Null is passed on to the superclass, while any other non-MatchGroup object is rejected
        // at once.
        if (element != null && !(element instanceof MatchGroup)) {
            return false;
        }
        return super.contains((MatchGroup) element);
    }

    @Override
    public int values() {
        // groupCount excludes group 0, so a pattern such as (a)(b) gives 3.
        return AutoValue_SurfaceOutput_CameraInputInfo.ICustomTabsCallbackStub(info).groupCount() + 1;
    }

    @Override
    public Iterator<MatchGroup> iterator() {
        // Maps every group index to its match group.
        Sequence indices = CollectionsKt.ICustomTabsCallbackStub((Iterable) new IntRange(0, ((Collection<?>) this).size() - 1));
        return ((Sequence) new setResolution<>(indices, new getCameraInternal(this))).iterator();
    }

    @Override
    public MatchGroup asBinder(final int index) {
        MatchResult result = AutoValue_SurfaceOutput_CameraInputInfo.ICustomTabsCallbackStub(info);
        // For a group that took no part in the match, Matcher.start and end give -1, making the
        // range -1..-2.
        int start = result.start(index);
        int end = result.end(index);
        IntRange intRange;
        if (end <= Integer.MIN_VALUE) {
            // No exclusive end can be formed, so the range is empty.
            IntRange.ICustomTabsCallbackStub companion = IntRange.ICustomTabsCallbackStub;
            intRange = companion.ICustomTabsCallbackStub();
        } else {
            intRange = new IntRange(start, end - 1);
        }
        // Only a range passing this check yields a MatchGroup with the group text; otherwise null
        // is returned.
        if (intRange.asBinder >= 0) {
            String group = AutoValue_SurfaceOutput_CameraInputInfo.ICustomTabsCallbackStub(info).group(index);
            return new MatchGroup(group, intRange);
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    public static MatchGroup asInterface(final AutoValue_SurfaceOutput_CameraInputInfo$valueOf matchGroupCollection, final int index) {
        return matchGroupCollection.asBinder(index);
    }
}
