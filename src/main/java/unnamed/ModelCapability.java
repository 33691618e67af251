/*
 * Declares six fixed capability constants, with no fields or behavior.
 */
package unnamed;

public enum ModelCapability {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING,
}
