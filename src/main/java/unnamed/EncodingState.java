/*
 * Mutable index and current Mode, starting at zero in NUMERIC.
 */
package unnamed;

final class EncodingState {
    int index;
    Mode mode;

    enum Mode {
        NUMERIC, ALPHA, ISO_IEC_646
    }

    EncodingState() {
        index = 0;
        mode = Mode.NUMERIC;
    }
}
