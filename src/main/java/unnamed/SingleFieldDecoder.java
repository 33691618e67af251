/*
 * Decodes the whole field by handing GeneralDecoder an empty StringBuilder and the value 5, then
 * returns the string that decodeAll builds.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class SingleFieldDecoder extends FieldDecoderBase {
    public SingleFieldDecoder(BitBuffer information) {
        super(information);
    }

    @Override
    public final String decode() throws NotFoundException, FormatException {
        StringBuilder sb = new StringBuilder();
        return getGeneralDecoder().decodeAll(sb, 5);
    }
}
