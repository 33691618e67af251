/*
 * Single shared field definition that passes its key and display label to FieldDefinition.
 */
package unnamed;

public final class SourceOfFundsField extends FieldDefinition {
    public static final SourceOfFundsField INSTANCE = new SourceOfFundsField();

    public SourceOfFundsField() {
        super("source_of_funds", "Source of Income");
    }
}
