/*
 * Holds a typed entry made of up to three strings, with a hash derived from its kind and those
 * strings. Entries link back through previous and carry a depth. The copy constructor copies every
 * field except previous and takes a new depth.
 */
package unnamed;

final class HashedState {
    int depth;
    HashedState previous;
    int kind;
    String textC;
    long position;
    int flags;
    String textA;
    int hash;
    String textB;

    HashedState() {
    }

    /**
     * previous is not copied and stays null.
     */
    HashedState(int depth, HashedState source) {
        this.depth = depth;
        this.kind = source.kind;
        this.flags = source.flags;
        this.position = source.position;
        this.textA = source.textA;
        this.textB = source.textB;
        this.textC = source.textC;
        this.hash = source.hash;
    }

    final void setFields(int kind, String textA, String textB, String textC) {
        this.kind = kind;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        // Kinds 1, 7, 8 and 13 hash only textA, and kind 12 uses textA and textB. Every other kind
        // also reads textC, so a null string there throws NullPointerException.
        if (kind == 1 || kind == 7 || kind == 8) {
            // The addition runs before the mask, and the mask clears the sign bit so the hash is
            // never negative. Example: kind 1 with textA "a" (hashCode 97) gives 98.
            this.hash = kind + textA.hashCode() & Integer.MAX_VALUE;
        } else if (kind == 12) {
            this.hash = kind + textA.hashCode() * textB.hashCode() & Integer.MAX_VALUE;
        } else if (kind == 13) {
            this.hash = kind + textA.hashCode() & Integer.MAX_VALUE;
        } else {
            this.hash = kind + textA.hashCode() * textB.hashCode() * textC.hashCode() & Integer.MAX_VALUE;
        }

    }
}
