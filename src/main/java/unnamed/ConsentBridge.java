/*
 * Declares the operations used on map-like values: merging, map views, checks, sizing,
 * descriptors, conversion and creation.
 */
package unnamed;

import java.util.Map;

interface ConsentBridge {
    Object merge(Object first, Object second);

    Map<?, ?> toMap(Object source);

    boolean check(Object source);

    int computeSize(int index, Object first, Object second);

    MapEntryModel.Descriptor<?, ?> descriptorOf(Object source);

    Map<?, ?> asMap(Object source);

    Object convert(Object source);

    Object create();
}
