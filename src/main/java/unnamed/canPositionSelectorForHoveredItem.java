/*
 * Decodes a packed bit sequence into text in three modes: numeric, where 7 bits carry two base-11
 * digits; alphanumeric; and ISO/IEC 646. It switches between modes when it meets latch bit
 * patterns. The outer asInterface decodes one segment at a time and appends each segment's
 * converted text. A digit left over from one segment is carried into the next, and decoding stops
 * when a segment no longer moves the position. The segment methods share the position and current
 * mode in state and the text gathered so far in result.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class canPositionSelectorForHoveredItem {
	/**
	 * Bit source: the bit at index i lives in word valueOf[i / 32] at bit i & 31, and asBinder
	 * holds the total bit count.
	 */
	final ButtonBarLayout asBinder;
	/**
	 * Holds the current bit position (ICustomTabsCallbackStub) and the current mode (asInterface),
	 * both updated by every parse method.
	 */
	private final lookForSelectablePosition state = new lookForSelectablePosition();
	/**
	 * Text of the segment being decoded; it is cleared at the start of each segment.
	 */
	private final StringBuilder result = new StringBuilder();

	canPositionSelectorForHoveredItem(ButtonBarLayout bits) {
		this.asBinder = bits;
	}

	// Decodes segment after segment until the position stops advancing.
	final String asInterface(StringBuilder sb, int i) throws NotFoundException, FormatException {
		setListSelectionHidden segment;
		String remaining;
		String str = null;
		int position = i;
		while (true) {
			// On the first pass nothing is carried over, so str is null.
			segment = asInterface(position, str);
			String converted = DropDownListViewApi21Impl.asInterface(segment.values);
			if (converted != null) {
				sb.append(converted);
			}
			// A segment that ended with a leftover digit passes it on as the prefix of the next
			// segment's text.
			if (segment.ICustomTabsCallbackStub) {
				remaining = String.valueOf(segment.valueOf);
			} else {
				remaining = null;
			}
			str = remaining;
			// The loop ends only when a segment leaves the position unchanged, for example when
			// the remaining bits fit no mode.
			if (position == segment.asBinder) {
				break;
			}
			position = segment.asBinder;
		}
		return sb.toString();
	}

	final setListSelectionHidden asInterface(int i, String str) throws FormatException {
		// Only the text is reset here; the mode in state carries over from the previous segment.
		this.result.setLength(0);
		if (str != null) {
			this.result.append(str);
		}
		this.state.ICustomTabsCallbackStub = i;
		setListSelectionHidden parsed = parseNext();
		// A finished segment that carries a leftover digit keeps it in the returned result so the
		// caller can pass it on.
		if (parsed != null && parsed.ICustomTabsCallbackStub) {
			return new setListSelectionHidden(this.state.ICustomTabsCallbackStub, this.result.toString(), parsed.valueOf);
		}
		return new setListSelectionHidden(this.state.ICustomTabsCallbackStub, this.result.toString());
	}

	// Keeps decoding blocks while the position advances and no block has finished the field.
	private setListSelectionHidden parseNext() throws FormatException {
		boolean finished;
		measureHeightOfChildrenCompat block;
		int i;
		do {
			i = this.state.ICustomTabsCallbackStub;
			if (this.state.asInterface == lookForSelectablePosition.valueOf.ALPHA) {
				block = parseAlphaBlock();
			} else if (this.state.asInterface == lookForSelectablePosition.valueOf.ISO_IEC_646) {
				block = parseIsoBlock();
			} else {
				block = parseNumericBlock();
			}
			finished = block.values;
		} while (i != this.state.ICustomTabsCallbackStub && !finished);
		return block.valueOf;
	}

	private measureHeightOfChildrenCompat parseAlphaBlock() throws FormatException {
		while (true) {
			int pos = this.state.ICustomTabsCallbackStub;
			boolean stillAlpha = false;
			// A value stays alphanumeric when its 5-bit form is 5 to 15, or its 6-bit form is 16
			// to 62, and enough bits remain to read it.
			if (pos + 5 <= this.asBinder.asBinder) {
				int fiveBits = asBinder(this.asBinder, pos, 5);
				if (fiveBits >= 5 && fiveBits < 16) {
					stillAlpha = true;
				} else if (pos + 6 <= this.asBinder.asBinder) {
					int sixBits = asBinder(this.asBinder, pos, 6);
					stillAlpha = sixBits >= 16 && sixBits < 63;
				}
			}
			if (!stillAlpha) {
				break;
			}
			int value = asBinder(this.asBinder, pos, 5);
			onForwardedEvent event;
			// 15 is '$'; values 5 to 14 map to digits by adding 43, so 5 becomes 48, which is '0'.
			if (value == 15) {
				event = new onForwardedEvent(pos + 5, '$');
			} else if (value >= 5 && value < 15) {
				event = new onForwardedEvent(pos + 5, (char) (value + 43));
			} else {
				int sixValue = asBinder(this.asBinder, pos, 6);
				// 6-bit values 32 to 57 map to letters by adding 33, so 32 becomes 65, which is
				// 'A'.
				if (sixValue >= 32 && sixValue < 58) {
					event = new onForwardedEvent(pos + 6, (char) (sixValue + 33));
				} else {
					char c;
					switch (sixValue) {
						case 58:
							c = '*';
							break;
						case 59:
							c = ',';
							break;
						case 60:
							c = '-';
							break;
						case 61:
							c = '.';
							break;
						case 62:
							c = '/';
							break;
						default:
							throw new IllegalStateException("Decoding invalid alphanumeric value: ".concat(String.valueOf(sixValue)));
					}
					event = new onForwardedEvent(pos + 6, c);
				}
			}
			// The position moves past the character before the '$' check, so a finished segment
			// reports the bit after the terminator.
			this.state.ICustomTabsCallbackStub = event.asBinder;
			// '$' marks the end of the field
			if (event.asInterface == '$') {
				setListSelectionHidden hidden = new setListSelectionHidden(this.state.ICustomTabsCallbackStub, this.result.toString());
				return new measureHeightOfChildrenCompat(hidden, true);
			}
			this.result.append(event.asInterface);
		}
		// Three zero bits latch to numeric and skip 3 bits; the pattern 00100 latches to ISO/IEC
		// 646 and skips 5 bits, clamped to the end of the data.
		if (hasThreeZeroBits(this.state.ICustomTabsCallbackStub)) {
			this.state.ICustomTabsCallbackStub += 3;
			this.state.asInterface = lookForSelectablePosition.valueOf.NUMERIC;
		} else if (isCheckPattern(this.state.ICustomTabsCallbackStub)) {
			if (this.state.ICustomTabsCallbackStub + 5 < this.asBinder.asBinder) {
				this.state.ICustomTabsCallbackStub += 5;
			} else {
				this.state.ICustomTabsCallbackStub = this.asBinder.asBinder;
			}
			this.state.asInterface = lookForSelectablePosition.valueOf.ISO_IEC_646;
		}
		// An unfinished block is returned, so parseNext decides from the position whether to loop.
		return new measureHeightOfChildrenCompat();
	}

	private measureHeightOfChildrenCompat parseIsoBlock() throws FormatException {
		while (true) {
			int pos = this.state.ICustomTabsCallbackStub;
			boolean stillIso = false;
			// A value stays in ISO mode when its 5-bit form is 5 to 15, its 7-bit form is 64 to
			// 115, or its 8-bit form is 232 to 252, with enough bits left to read it.
			if (pos + 5 <= this.asBinder.asBinder) {
				int fiveBits = asBinder(this.asBinder, pos, 5);
				if (fiveBits >= 5 && fiveBits < 16) {
					stillIso = true;
				} else if (pos + 7 <= this.asBinder.asBinder) {
					int sevenBits = asBinder(this.asBinder, pos, 7);
					if (sevenBits >= 64 && sevenBits < 116) {
						stillIso = true;
					} else if (pos + 8 <= this.asBinder.asBinder) {
						int eightBits = asBinder(this.asBinder, pos, 8);
						stillIso = eightBits >= 232 && eightBits < 253;
					}
				}
			}
			if (!stillIso) {
				break;
			}
			int value = asBinder(this.asBinder, pos, 5);
			onForwardedEvent event;
			if (value == 15) {
				event = new onForwardedEvent(pos + 5, '$');
			} else if (value >= 5 && value < 15) {
				event = new onForwardedEvent(pos + 5, (char) (value + 43));
			} else {
				int sevenValue = asBinder(this.asBinder, pos, 7);
				// 7-bit values 64 to 89 add 1, giving 'A' onward; values 90 to 115 add 7, so 90
				// becomes 97, which is 'a'.
				if (sevenValue >= 64 && sevenValue < 90) {
					event = new onForwardedEvent(pos + 7, (char) (sevenValue + 1));
				} else if (sevenValue >= 90 && sevenValue < 116) {
					event = new onForwardedEvent(pos + 7, (char) (sevenValue + 7));
				} else {
					char c;
					switch (asBinder(this.asBinder, pos, 8)) {
						case 232:
							c = '!';
							break;
						case 233:
							c = '"';
							break;
						case 234:
							c = '%';
							break;
						case 235:
							c = '&';
							break;
						case 236:
							c = '\'';
							break;
						case 237:
							c = '(';
							break;
						case 238:
							c = ')';
							break;
						case 239:
							c = '*';
							break;
						case 240:
							c = '+';
							break;
						case 241:
							c = ',';
							break;
						case 242:
							c = '-';
							break;
						case 243:
							c = '.';
							break;
						case 244:
							c = '/';
							break;
						case 245:
							c = ':';
							break;
						case 246:
							c = ';';
							break;
						case 247:
							c = '<';
							break;
						case 248:
							c = '=';
							break;
						case 249:
							c = '>';
							break;
						case 250:
							c = '?';
							break;
						case 251:
							c = '_';
							break;
						case 252:
							c = ' ';
							break;
						default:
							// An 8-bit value outside 232 to 252 cannot be decoded and raises
							// FormatException.
							throw FormatException.values();
					}
					event = new onForwardedEvent(pos + 8, c);
				}
			}
			this.state.ICustomTabsCallbackStub = event.asBinder;
			// '$' marks the end of the field
			if (event.asInterface == '$') {
				setListSelectionHidden hidden = new setListSelectionHidden(this.state.ICustomTabsCallbackStub, this.result.toString());
				return new measureHeightOfChildrenCompat(hidden, true);
			}
			this.result.append(event.asInterface);
		}
		if (hasThreeZeroBits(this.state.ICustomTabsCallbackStub)) {
			this.state.ICustomTabsCallbackStub += 3;
			this.state.asInterface = lookForSelectablePosition.valueOf.NUMERIC;
		} else if (isCheckPattern(this.state.ICustomTabsCallbackStub)) {
			if (this.state.ICustomTabsCallbackStub + 5 < this.asBinder.asBinder) {
				this.state.ICustomTabsCallbackStub += 5;
			} else {
				this.state.ICustomTabsCallbackStub = this.asBinder.asBinder;
			}
			this.state.asInterface = lookForSelectablePosition.valueOf.ALPHA;
		}
		return new measureHeightOfChildrenCompat();
	}

	private measureHeightOfChildrenCompat parseNumericBlock() throws FormatException {
		while (true) {
			int pos = this.state.ICustomTabsCallbackStub;
			boolean stillNumeric = false;
			// With at least 7 bits left, numeric continues unless the next four bits are all zero,
			// since that is the latch to alphanumeric; with fewer than 7 bits left, 4 bits are
			// enough.
			if (pos + 7 <= this.asBinder.asBinder) {
				for (int check = pos; check <= pos + 3; check++) {
					if ((this.asBinder.valueOf[check / 32] & 1 << (check & 0x1f)) != 0) {
						stillNumeric = true;
						break;
					}
				}
			} else {
				stillNumeric = pos + 4 <= this.asBinder.asBinder;
			}
			if (!stillNumeric) {
				break;
			}
			int end = pos + 7;
			setSelector numeric;
			// In a short tail, a 4-bit value of 0 gives two FNC1 digits; any other value v gives
			// the digit v-1 followed by FNC1, and the position jumps to the end.
			if (end > this.asBinder.asBinder) {
				int fourBits = asBinder(this.asBinder, pos, 4);
				if (fourBits == 0) {
					numeric = new setSelector(this.asBinder.asBinder, 10, 10);
				} else {
					numeric = new setSelector(this.asBinder.asBinder, fourBits - 1, 10);
				}
			} else {
				// The 7-bit value minus 8 splits into two base-11 digits; for example 50 gives 42,
				// which becomes 42/11 = 3 and 42%11 = 9, so "39".
				int value = asBinder(this.asBinder, pos, 7) - 8;
				numeric = new setSelector(end, value / 11, value % 11);
			}
			this.state.ICustomTabsCallbackStub = numeric.asBinder;
			// 10 stands for the FNC1 character
			if (numeric.asInterface == 10) {
				// If the first digit is FNC1, the field ends; a second digit that is not FNC1 is
				// kept as the leftover digit.
				setListSelectionHidden hidden = numeric.valueOf == 10
						? new setListSelectionHidden(this.state.ICustomTabsCallbackStub, this.result.toString())
						: new setListSelectionHidden(this.state.ICustomTabsCallbackStub, this.result.toString(), numeric.valueOf);
				return new measureHeightOfChildrenCompat(hidden, true);
			}
			this.result.append(numeric.asInterface);
			// A second FNC1 ends the field after the first digit has been appended.
			if (numeric.valueOf == 10) {
				setListSelectionHidden hidden = new setListSelectionHidden(this.state.ICustomTabsCallbackStub, this.result.toString());
				return new measureHeightOfChildrenCompat(hidden, true);
			}
			this.result.append(numeric.valueOf);
		}
		// Up to four zero bits latch from numeric to alphanumeric
		int pos = this.state.ICustomTabsCallbackStub;
		// At least one bit must remain; only bits inside the data are checked, so a tail shorter
		// than four zeros still latches.
		if (pos + 1 <= this.asBinder.asBinder) {
			boolean latch = true;
			for (int k = 0; k < 4 && pos + k < this.asBinder.asBinder; k++) {
				int index = pos + k;
				if ((this.asBinder.valueOf[index / 32] & 1 << (index & 0x1f)) != 0) {
					latch = false;
					break;
				}
			}
			if (latch) {
				this.state.asInterface = lookForSelectablePosition.valueOf.ALPHA;
				this.state.ICustomTabsCallbackStub += 4;
			}
		}
		return new measureHeightOfChildrenCompat();
	}

	// Checks for the five-bit pattern 00100.
	private boolean isCheckPattern(int startCheck) {
		int endCheck = startCheck + 1;
		// At least one bit must remain, or no match is possible.
		if (endCheck > this.asBinder.asBinder) {
			return false;
		}
		// Only bits inside the data are tested, so a truncated tail can still match; for example,
		// two remaining bits "00" return true.
		for (int check = startCheck; check < startCheck + 5 && check < this.asBinder.asBinder; check++) {
			if (check == startCheck + 2) {
				if ((this.asBinder.valueOf[(startCheck + 2) / 32] & (1 << ((startCheck + 2) & 31))) == 0) {
					return false;
				}
			} else if ((this.asBinder.valueOf[check / 32] & (1 << (check & 31))) != 0) {
				return false;
			}
		}
		return true;
	}

	private boolean hasThreeZeroBits(int i) {
		// Fewer than three remaining bits can never match.
		if (i + 3 > this.asBinder.asBinder) {
			return false;
		}
		for (int i2 = i; i2 < i + 3; i2++) {
			if ((this.asBinder.valueOf[i2 / 32] & (1 << (i2 & 31))) != 0) {
				return false;
			}
		}
		return true;
	}

	// Reads a big-endian value of the given bit count starting at the given position.
	public static int asBinder(ButtonBarLayout bits, int start, int count) {
		int value = 0;
		for (int offset = 0; offset < count; offset++) {
			int index = start + offset;
			// The first bit read becomes the most significant; for example, bits 1, 0, 1 with a
			// count of 3 give 5.
			if ((bits.valueOf[index / 32] & (1 << (index & 31))) != 0) {
				value |= 1 << ((count - offset) - 1);
			}
		}
		return value;
	}
}
