/*
 * Drives a legacy android.hardware.Camera from one controller object. applyParameters restores or
 * snapshots the camera's parameter string, applies focus and torch settings from the shared
 * CameraOptions, picks a preview size ranked against the DisplayConfig viewfinder and writes the
 * result back; picking a size needs rotation to be set first. setTorch changes the flash with the
 * FocusController paused around the write, and the inner callback turns raw preview bytes into
 * PreviewFrame objects using the controller's rotation and camera facing.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

// Configures a legacy Camera: preview parameters, preview size, torch and delivery of preview frames.
public final class PreviewSizeController
{
  Context context;
  Camera camera;
  public CameraOptions state
  = new CameraOptions();
  /**
   * -1 means not yet calculated; isRotated throws while it holds that value.
   */
  int rotation = -1;
  boolean enabled;

  Dimension defaultSize;
  Dimension selectedSize;
  LightSensorHelper config;
  public DisplayConfig sizeConfig;
  FocusController callback;
  Camera.CameraInfo cameraInfo;
  /**
   * Flattened parameters captured on the first applyParameters call; later calls start from them,
   * so repeated calls don't build on each other's changes.
   */
  private String originalParams;
  final PreviewCallbackImpl previewCallback;

  public PreviewSizeController(Context context)
  {
    this.context = context;
    // Inner instance so the callback can read this controller's rotation and cameraInfo.
    previewCallback = this.new PreviewCallbackImpl();
  }

  // Whether the calculated rotation is a quarter turn, so width and height are swapped
  public final boolean isRotated()
  {
    int rotation = this.rotation;
    if (rotation == -1)
      throw new IllegalStateException("Rotation not calculated yet. Call configure() first.");
    // Rotation 90 or 270 gives true, 0 or 180 gives false.
    return rotation % 180 != 0;
  }

  final void applyParameters(boolean safeMode)
  {
    Camera.Parameters parameters = this.camera.getParameters();
    String savedParams = this.originalParams;
    if (savedParams == null)
      this.originalParams = parameters.flatten();
    else
      parameters.unflatten(savedParams);
    if (parameters == null)
      return;
    String flatten = parameters.flatten();
    CameraParameterUtils.applyFocusMode(parameters, this.state.focusMode, safeMode);
    // The torch is forced off only outside safe mode; in safe mode only the focus mode is applied.
    if (!safeMode)
    {
      CameraParameterUtils.setTorch(parameters, false);
      boolean scanInverted = this.state.scanInverted;
      boolean barcodeSceneModeEnabled = this.state.barcodeSceneModeEnabled;
      boolean meteringEnabled = this.state.meteringEnabled;
    }
    List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
    ArrayList<Dimension> list = new ArrayList<>();
    // When the camera reports no supported list, its current preview size is the only candidate.
    if (supportedPreviewSizes == null)
    {
      Camera.Size previewSize = parameters.getPreviewSize();
      if (previewSize != null)
      {
        new Dimension(previewSize.width, previewSize.height);
        list.add(new Dimension(previewSize.width, previewSize.height));
      }
    } else
    {
      Iterator<Camera.Size> iterator = supportedPreviewSizes.iterator();
      while (iterator.hasNext())
      {
        Camera.Size next = iterator.next();
        list.add(new Dimension(next.width, next.height));
      }
    }
    // With no candidates selectedSize is cleared and the camera's preview size is left untouched.
    if (list.size() == 0)
    {
      this.selectedSize = null;
    }
    else
    {
      DisplayConfig displayConfig = this.sizeConfig;
      boolean isRotated = isRotated();
      Dimension desiredSize = null;
      Dimension dimensionsScreen = displayConfig.viewfinderSize;
      if (dimensionsScreen != null)
      {
        // A quarter turn swaps the viewfinder sides so they are compared in the camera's
        // orientation; a 1080x1920 viewfinder at rotation 90 becomes 1920x1080.
        if (isRotated)
          dimensionsScreen = new Dimension(dimensionsScreen.height, dimensionsScreen.width);
        desiredSize = dimensionsScreen;
      }
      PreviewScalingStrategy scalingStrategy = displayConfig.scalingStrategy;
      // Without a viewfinder size the list stays unsorted and the first reported size is chosen.
      if (desiredSize != null) {
        Collections.sort(list, new RectScoreComparator(scalingStrategy, desiredSize));
      }
      // After sorting, index 0 is the size RectScoreComparator ranks best for the desired size and
      // scaling strategy.
      this.selectedSize = list.get(0);
      parameters.setPreviewSize(this.selectedSize.width, this.selectedSize.height);
    }

    // An extra parameter adjustment applied for one specific device identifier only.
    if (Build.DEVICE.equals("glass-1"))
      CameraParameterUtils.applyGlassWorkaround(parameters);
    String flatten2 = parameters.flatten();
    this.camera.setParameters(parameters);
  }

  public final void setTorch(boolean newSetting)
  {
    if (this.camera != null)
    {
      try
      {
        boolean isTorchOn = isTorchOn();
        // Returns early when the flash already matches, skipping the parameter write and the focus
        // restart.
        if (newSetting == isTorchOn)
        {
          return;
        }

        // Focus is stopped before the flash mode is rewritten and restarted afterwards, so the two
        // changes don't overlap.
        FocusController focusController = this.callback;
        if (focusController != null) {
          focusController.stop();
        }
        Camera.Parameters parameters = this.camera.getParameters();
        CameraParameterUtils.setTorch(parameters, newSetting);
        boolean exposureEnabled = this.state.exposureEnabled;

        this.camera.setParameters(parameters);
        FocusController focusController2 = this.callback;
        if (focusController2 != null)
          focusController2.start();
      }
      catch (RuntimeException unused)
      {
      }
    }
  }

  private boolean isTorchOn()
  {
    Camera.Parameters parameters = this.camera.getParameters();
    boolean z = false;
    if (parameters == null)
    {
      return false;
    }
    String flashMode = parameters.getFlashMode();
    // Both "on" and "torch" count as lit; any other mode, or a null mode, reads as off.
    if (flashMode != null && ("on".equals(flashMode) || "torch".equals(flashMode)))
    {
      z = true;
    }
    return z;
  }

  // Wraps each preview frame with its size, format and rotation and hands it to the listener.
  final class PreviewCallbackImpl implements Camera.PreviewCallback
  {
    Dimension previewSize;
    /**
     * Frames are dropped until both previewSize and listener have been set.
     */
    PreviewFrameListener listener;
    private PreviewSizeController outer = PreviewSizeController.this;

    public PreviewCallbackImpl()
    {
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera)
    {
      Dimension size = this.previewSize;
      PreviewFrameListener frameListener = this.listener;
      // A missing size with a listener present is reported as a frame error; a missing listener
      // drops the frame silently.
      if (size == null || frameListener == null)
      {
        if (frameListener != null)
          frameListener.onFrameError();
        return;
      }
      try
      {
        if (data != null)
        {
          int format = camera.getParameters().getPreviewFormat();
          PreviewFrame frame = new PreviewFrame(data, size.width, size.height, format, outer.rotation);
          // facing 1 is CameraInfo.CAMERA_FACING_FRONT, so front-camera frames are marked as
          // mirrored.
          if (outer.cameraInfo.facing == 1)
            frame.previewMirrored = true;
          frameListener.onFrame(frame);
          return;
        }
        // Null data is turned into an exception so it reaches the same error report as a failing
        // parameter read.
        throw new NullPointerException("No preview data received");
      }
      catch (RuntimeException unused)
      {
        frameListener.onFrameError();
      }
    }
  }
}
