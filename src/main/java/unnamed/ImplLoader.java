/*
 * Provides two map field schema implementations: a full one loaded reflectively once at class
 * initialisation, and a lite one created directly.
 */
package unnamed;

final class ImplLoader {

    private static final MapFieldSchema fullImpl = loadFull();
    private static final MapFieldSchema liteImpl = new MapFieldSchemaLite();

    static MapFieldSchema getFull() {
        return fullImpl;
    }

    static MapFieldSchema getLite() {
        return liteImpl;
    }

    // Loads the full implementation by reflection; null when it is not available.
    private static MapFieldSchema loadFull() {
        try {
            final Class<?> fullSchemaClass = Class.forName(
                    "com.google.crypto.tink.shaded.protobuf.MapFieldSchemaFull");
            return (MapFieldSchema) fullSchemaClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

}
