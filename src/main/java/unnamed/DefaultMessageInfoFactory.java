/*
 * Shared single-instance MessageInfoFactory that handles only classes assignable to
 * setMaxActivityCount. isSupported performs that check. getMessageInfo repeats it, then obtains
 * the info through setMaxActivityCount.asBinder on the subclass and INotificationSideChannelStub,
 * and casts the result to setKeyListener.
 */
package unnamed;

final class DefaultMessageInfoFactory implements MessageInfoFactory {
    private static final DefaultMessageInfoFactory INSTANCE = new DefaultMessageInfoFactory();

    private DefaultMessageInfoFactory() {
    }

    public static DefaultMessageInfoFactory getInstance() {
        return INSTANCE;
    }

    public final boolean isSupported(Class<?> cls) {
        return setMaxActivityCount.class.isAssignableFrom(cls);
    }

    public final setKeyListener getMessageInfo(Class<?> cls) {
        if (setMaxActivityCount.class.isAssignableFrom(cls)) {
            try {
                return (setKeyListener) setMaxActivityCount.asBinder(cls.asSubclass(setMaxActivityCount.class)).INotificationSideChannelStub();
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder("Unable to get message info for ");
                sb.append(cls.getName());
                throw new RuntimeException(sb.toString(), e);
            }
        } else {
            // Reached when isSupported would have returned false for this class.
            StringBuilder sb2 = new StringBuilder("Unsupported message type: ");
            sb2.append(cls.getName());
            throw new IllegalArgumentException(sb2.toString());
        }
    }
}
