// Stands in for the Ojo camera SDK (com.obvaria.ojosdk), which no registry serves: only the
// detection result type that the capture screens' callbacks name, with its detected objects' labels.
package com.obvaria.ojosdk;

import java.util.Collections;
import java.util.List;

public final class Ojo {
    public static final class DetectionResult {
        private final List<DetectedObject> objects;

        public DetectionResult() {
            this(Collections.<DetectedObject>emptyList());
        }

        public DetectionResult(List<DetectedObject> objects) {
            this.objects = objects;
        }

        public List<DetectedObject> getObjects() {
            return objects;
        }
    }

    public static final class DetectedObject {
        private final String label;

        public DetectedObject(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
