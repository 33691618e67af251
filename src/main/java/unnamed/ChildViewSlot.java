/*
 * Carries a slot's fixed start, end, step and id, plus a position that is -1 until set; toString
 * prints it as position|id.
 */
package unnamed;

final class ChildViewSlot {
    final int end;
    final int id;
    int position = -1;
    final int start;
    final int step;

    ChildViewSlot(int start, int end, int step, int id) {
        this.start = start;
        this.end = end;
        this.step = step;
        this.id = id;
    }

    @Override
    public final String toString() {
        return this.position + "|" + this.id;
    }
}
