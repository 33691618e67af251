/*
 * Enumerates two save modes, CreateIfNotExists and Update, with no behavior of their own.
 */
package unnamed;

public enum SaveMode {
    CreateIfNotExists,
    Update
}
