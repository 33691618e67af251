package unnamed;

import java.util.List;

public final class BitData {

	public final byte[] bytes;

	/** Size of {@link #bytes} in bits, 0 when there are no bytes. */
	public int bitLength;

	public final String name;

	public final String tag;

	public Object cache;

	public final List<byte[]> chunks;

	public final int start;
	public final int end;

	/**
	 * start and end default to -1 here.
	 */
	public BitData(byte[] bytes, String name, List<byte[]> chunks, String tag) {
		this(bytes, name, chunks, tag, -1, -1);
	}

	public BitData(byte[] bytes, String name, List<byte[]> chunks, String tag, int start, int end) {
		super();

		this.bytes = bytes;
		// Eight bits per byte, so 12 bytes give 96. Arrays of 2^28 bytes or more overflow int.
		this.bitLength = bytes == null?0:bytes.length << 3;
		this.name = name;
		this.chunks = chunks;
		this.tag = tag;
		this.start = start;
		this.end = end;
	}
}
