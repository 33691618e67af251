/*
 * Declares control of a surface: lifecycle hooks, enabling, offset, zoom and ratio settings,
 * integer state get and set, and a callback.
 */
package unnamed;

public interface SurfaceController {
    Integer getState();

    Integer getSecondaryState();

    void onAttach();

    void onDetach();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void setCallback(SurfaceCallback callback);

    void setEnabled(boolean z);

    void setOffset(float f, float f2);

    void setRatio(SurfaceRatio ratio);

    void setState(int i);

    void setZoom(float f);

    boolean isEnabled();
}
