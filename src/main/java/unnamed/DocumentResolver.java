/*
 * Maps a consent code and a mode to a document type. For example, consent 10091 gives
 * SELFIE_PASSPORT, or SELFIE when mode is 4.
 */
package unnamed;

public abstract class DocumentResolver {

  public static final DocumentType resolve(int consent, int mode) {
    boolean isTurkey = mode == 4;
    switch (consent) {
      case 9090:
      case 10090:
        if (isTurkey) {
          return DocumentType.KTP;
        }
        return DocumentType.PASSPORT;
      case 9091:
      case 10091:
        if (isTurkey) {
          return DocumentType.SELFIE;
        }
        return DocumentType.SELFIE_PASSPORT;
      // Any consent code not listed above gives KTP, whatever the mode.
      default:
        return DocumentType.KTP;
    }
  }
}
