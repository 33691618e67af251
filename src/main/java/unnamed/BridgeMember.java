/*
 * Holds the description of one bridged member: its class, owning bridge, name, tag, an id and two
 * parameter arrays, all set once by the constructor, with only the id left reassignable
 * afterwards.
 */
package unnamed;

public class BridgeMember {
    protected final Class<?> clazz;
    protected final JsBridgeClass bridge;
    protected final String name;
    protected final String tag;
    protected int id;
    protected final BridgeParam[] primary;
    protected final BridgeParam[] secondary;

    public BridgeMember(
            Class<?> clazz, JsBridgeClass bridge,
            String name, String tag, int id,
            BridgeParam[] primary, BridgeParam[] secondary
    ) {

        this.clazz = clazz;
        this.bridge = bridge;
        this.name = name;
        this.tag = tag;
        this.id = id;
        this.primary = primary;
        this.secondary = secondary;
    }
}
