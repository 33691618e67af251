/*
 * A check keyed "SLLS" that lists the libraries mapped into the current process and reports
 * whether any of them matches a set of names. Lines of /proc/<pid>/maps are streamed through a
 * chain of sequence wrappers, and the library strings collected from them are deduplicated in
 * first-seen order. The count and each library are logged under the "SignalCheck" tag, and every
 * library is then tested against each name with StringsKt.valueOf.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class BrowserActionItem extends BrowserActionsFallbackMenuAdapter {
    public final isAffectedOnePlusDevices values = (isAffectedOnePlusDevices) new isTkq1Build<>(getIconId.values, null, 2, null);
    private String name = "SLLS";

    public final String asBinder() {
        return this.name;
    }

    // Reads the libraries mapped into this process and reports whether any matches a suspicious name
    public final boolean values() throws FileNotFoundException {
        String path = "/proc/" + android.os.Process.myPid() + "/maps";
        // A library usually spans several mapping lines. The LinkedHashSet keeps one entry per
        // string and preserves the order used by the log loop.
        Set<String> libraries = new LinkedHashSet<>();
        BufferedReader reader = new BufferedReader(new FileReader(path));
        try {
            Sequence lines = (Sequence) new setCameraOperatingMode(reader);
            Sequence onceLines = (Sequence) new AndroidImageReaderProxyExternalSyntheticLambda1<>(lines);
            Sequence libraryLines = (Sequence) new AutoValue_CameraState<>(onceLines, true, getRunnableAction.values);
            Iterator it = ((Sequence) new setResolution<>(libraryLines, getIconUri.asInterface)).iterator();
            while (it.hasNext()) {
                libraries.add((String) it.next());
            }
        } catch (Throwable th) {
            UseFlashModeTorchFor3aUpdate.asBinder(reader, th);
            throw th;
        }
        UseFlashModeTorchFor3aUpdate.asBinder(reader, null);
        CustomTabsClient1.ICustomTabsCallbackStub(libraries.size() + " libraries loaded", "SignalCheck");
        // The method returns on the first match, so libraries after that one are not logged.
        for (String library : libraries) {
            CustomTabsClient1.ICustomTabsCallbackStub("Library: " + library, "SignalCheck");
            for (String suspicious : (HashSet<String>) this.values.getValue()) {
                if (StringsKt.valueOf((CharSequence) library, (CharSequence) suspicious)) {
                    return true;
                }
            }
        }
        return false;
    }
}
