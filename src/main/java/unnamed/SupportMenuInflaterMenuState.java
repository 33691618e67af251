/*
 * Parcelable contract, generic in S, exposing a view, a string, an int, a flag and collections of
 * longs and long pairs.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import androidx.core.util.Pair;

import java.util.Collection;

public interface SupportMenuInflaterMenuState<S> extends Parcelable {

    boolean IEngagementSignalsCallbackStub();

    View IPostMessageServiceStub();

    String asBinder();

    Collection<Long> asInterface();

    Collection<Pair<Long, Long>> ICustomTabsCallbackStub();

    S valueOf();

    int values();
}
