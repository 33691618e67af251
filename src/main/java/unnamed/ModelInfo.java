/*
 * Declares only getters for one model result. Some return nested ModelInfoTypes values and others
 * return Android geometry or plain text, score and index. Implementers decide how each value is
 * stored and whether it may be null.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface ModelInfo {
    ModelInfoTypes.Input getInput();
    ModelInfoTypes.Result getResult();
    ModelInfoTypes.Status getStatus();
    ModelInfoTypes.Output getOutput();
    ModelInfoTypes.Label getLabel();
    ModelInfoTypes.Metadata getMetadata();
    ModelInfoTypes.Overlay getOverlay();
    Point[] getPoints();
    String getText();
    ModelInfoTypes.Extras getExtras();
    int getScore();
    Rect getBounds();
    ModelInfoTypes.Action getAction();
    int getIndex();
}
