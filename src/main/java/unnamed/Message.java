/*
 * Protobuf-style message contract that serializes through writeTo, getSerializedSize or write,
 * exposes a parser, and converts to and from a Builder.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.io.IOException;

public interface Message extends MessageBase
{
    Builder newBuilder();
    
    Builder toBuilder();
    
    MessageParser parserForType();
    
    void writeTo(final CodedOutputStream output) throws IOException;
    
    int getSerializedSize();
    
    byte[] write();
    
    public interface Builder extends MessageBase, Cloneable
    {
        Message build();
        
        Message buildPartial();
    }
}
