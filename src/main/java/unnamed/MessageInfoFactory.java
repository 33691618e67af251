/*
 * Contract for telling whether a class is handled and producing its setKeyListener info.
 */
package unnamed;

interface MessageInfoFactory {
    boolean isSupported(Class<?> cls);

    setKeyListener getMessageInfo(Class<?> cls);
}
