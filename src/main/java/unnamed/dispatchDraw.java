/*
 * Builds a decoded string that starts with the literal "(01)". It appends a value read through
 * canPositionSelectorForHoveredItem.asBinder with arguments 4 and 4, lets the inherited valueOf
 * append more from position 8, then continues through valueOf().asInterface from position 48.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class dispatchDraw extends isInTouchMode {

    @Override
    public final String asBinder()
            throws NotFoundException, FormatException {

        StringBuilder buffer = new StringBuilder();
        buffer.append("(01)");
        // Records where the text after "(01)" starts (4), so the inherited valueOf can work
        // relative to that position.
        int initialBufferLength = buffer.length();
        buffer.append(canPositionSelectorForHoveredItem.asBinder(valueOf().asBinder, 4, 4));
        valueOf(buffer, 8, initialBufferLength);
        return valueOf().asInterface(buffer, 48);
    }

    public dispatchDraw(ButtonBarLayout row) {
        super(row);
    }
}
