/*
 * Base for field decoders: the constructor stores a bit buffer and builds a GeneralDecoder over
 * that same buffer. Subclasses implement decode by reading both through the protected getters,
 * which return the same objects for the life of the instance.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public abstract class FieldDecoderBase {
    private final BitBuffer information;
    private final GeneralDecoder generalDecoder;

    FieldDecoderBase(BitBuffer information) {
        this.information = information;
        this.generalDecoder = new GeneralDecoder(information);
    }

    protected final BitBuffer getInformation() {
        return this.information;
    }

    protected final GeneralDecoder getGeneralDecoder() {
        return this.generalDecoder;
    }

    public abstract String decode() throws NotFoundException, FormatException;
}
