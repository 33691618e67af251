/*
 * Declares five singleton variants in a closed set, so a when expression can match them
 * exhaustively.
 */
package unnamed

sealed class TakePictureManager constructor() : lockFlashMode() {

    object First : TakePictureManager()

    object Second : TakePictureManager()

    object Third : TakePictureManager()

    object Fourth : TakePictureManager()

    object Fifth : TakePictureManager()

}
