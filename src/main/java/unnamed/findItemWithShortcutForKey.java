/*
 * Buffers arbitrary byte input and feeds it to the subclass in 16-byte little-endian blocks
 * through valueOf(ByteBuffer). Bytes collect in a 23-byte buffer that is drained once it holds 16,
 * so between calls it holds at most 15. Large inputs bypass the buffer for their whole blocks.
 * ICustomTabsCallbackStub ends the stream: it drains full blocks, passes any tail to
 * asBinder(ByteBuffer), which by default zero-pads it to one block, and returns asBinder().
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

abstract class findItemWithShortcutForKey extends findItemsWithShortcutForKey {
    private final ByteBuffer buffer;
    private final int blockSize;
    private final int capacity;

    protected findItemWithShortcutForKey(byte marker) {
        this();
    }

    private findItemWithShortcutForKey() {
        int remainder = 16 % 16;
        this.buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        this.capacity = 16;
        this.blockSize = 16;
    }

    protected void asBinder(ByteBuffer byteBuffer) {
        // Zero-pads the remaining bytes up to a full block before processing it.
        byteBuffer.position(byteBuffer.limit());
        // Seven slack bytes let the last 8-byte putLong run past the block. For example, 5 tail
        // bytes pad to 21, and limit(16) then clips position to 16 before the flip.
        byteBuffer.limit(this.blockSize + 7);
        while(byteBuffer.position() < this.blockSize) {
            byteBuffer.putLong(0L);
        }

        byteBuffer.limit(this.blockSize);
        byteBuffer.flip();
        this.valueOf(byteBuffer);
    }

    @Override  // unnamed.findItemsWithShortcutForKey
    public final getActionViewStatesKey valueOf(byte[] bytes, int length) {
        ByteBuffer input = ByteBuffer.wrap(bytes, 0, length).order(ByteOrder.LITTLE_ENDIAN);
        if(input.remaining() <= this.buffer.remaining()) {
            this.buffer.put(input);
            if(this.buffer.remaining() < 8) {
                this.values();
            }

            return this;
        }

        // Tops the buffer up to exactly one block and processes it, then takes whole blocks
        // straight from input. The remainder, under 16 bytes, is buffered.
        int limit = this.capacity;
        for(int position = this.buffer.position(); position < limit; ++position) {
            this.buffer.put(input.get());
        }

        this.values();
        while(input.remaining() >= this.blockSize) {
            this.valueOf(input);
        }

        this.buffer.put(input);
        return this;
    }

    @Override  // unnamed.getActionViewStatesKey
    public final getActionViewStatesKey asBinder(byte b) {
        this.buffer.put(b);
        if(this.buffer.remaining() < 8) {
            this.values();
        }

        return this;
    }

    @Override  // unnamed.getActionViewStatesKey
    public final getActionItems ICustomTabsCallbackStub() {
        this.values();
        this.buffer.flip();
        if(this.buffer.remaining() > 0) {
            this.asBinder(this.buffer);
            Buffer remaining = this.buffer;
            remaining.position(remaining.limit());
        }

        return this.asBinder();
    }

    protected abstract getActionItems asBinder();

    private void values() {
        this.buffer.flip();
        while(this.buffer.remaining() >= this.blockSize) {
            this.valueOf(this.buffer);
        }

        this.buffer.compact();
    }

    protected abstract void valueOf(ByteBuffer block);
}
