package unnamed

public interface TypeReflection<out T : Any> : DeclarationContainer, AnnotatedDeclaration, TypeClassifier {
    /**
     * The simple name of the type.
     */
    public val simpleName: String

    /**
     * The qualified name of the type.
     */
    public val qualifiedName: String

    /**
     * Determines whether an object would be an instance of the type.
     */

    public fun isInstance(value: Any?): Boolean
}
