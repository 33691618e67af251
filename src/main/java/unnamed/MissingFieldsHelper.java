/*
 * Always throws MissingFieldException, naming each element whose bit is required but not seen,
 * together with the descriptor's name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.MissingFieldException;

public final class MissingFieldsHelper {
    public static final void throwMissingFields(int seenMask, int requiredMask, ElementDescriptor descriptor) {
        List<String> missingFields = new ArrayList<>();
        // Bits that are required but were not seen mark the missing fields.
        int missing = requiredMask & (~seenMask);
        // Scans all 32 bits from low to high. For example, required 0b101 and seen 0b001 give
        // missing 0b100, so only element 2 is named.
        for (int index = 0; index < 32; index++) {
            if ((missing & 1) != 0) {
                missingFields.add(descriptor.getElementName(index));
            }
            missing >>>= 1;
        }
        throw new MissingFieldException(missingFields, descriptor.getName());
    }
}
