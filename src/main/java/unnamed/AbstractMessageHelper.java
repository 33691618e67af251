/*
 * Base for message helpers; loading the class first runs MessageSupport initialization.
 */
package unnamed;

public abstract class AbstractMessageHelper<MessageType extends Message> implements MessageHelper<MessageType>
{
    static {
        MessageSupport.initialize();
    }
}
