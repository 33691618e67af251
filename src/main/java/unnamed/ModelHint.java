/*
 * A RemoteModel subtype adding no fields or behaviour of its own.
 */
package unnamed;

public final class ModelHint extends RemoteModel {
}
