/*
 * Two-valued result status, either ERROR or SUCCESS, with a private array holding both constants.
 */
package unnamed;

public enum OperationStatus {
    ERROR,
    SUCCESS;

    private static OperationStatus[] options = {ERROR, SUCCESS};
}
