/*
 * Converts camera image data. toNv21 builds a buffer holding the full Y plane followed by
 * interleaved V and U bytes from three YUV planes. jpegToBitmap decodes a single-plane image and
 * rotates it, and planarToSemiPlanar moves the two chroma planes of a planar buffer into
 * alternating bytes. All methods are static and share no state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageConversions
{
  private static final ImageConversions INSTANCE = new ImageConversions();
  
  /**
   * Copies one plane into output at every outputStride-th byte, following the plane's row and
   * pixel strides. Rows is the buffer length rounded up to whole row strides, and columns divides
   * width by the vertical subsampling: height 480 with 240 rows gives width/2 columns. An empty
   * buffer writes nothing.
   */
  private static final void unpackPlane(Image.Plane plane, int width, int height, byte[] output, int offset, int outputStride)
  {
    ByteBuffer buffer = plane.getBuffer();
    ((Buffer)buffer).rewind();
    int rows = (buffer.limit() + plane.getRowStride() - 1) / plane.getRowStride();
    if (rows == 0) {
      return;
    }
    int columns = width / (height / rows);
    int rowStart = 0;
    for (int row = 0; row < rows; row++)
    {
      int index = rowStart;
      for (int column = 0; column < columns; column++)
      {
        output[offset] = buffer.get(index);
        offset += outputStride;
        index += plane.getPixelStride();
      }
      rowStart += plane.getRowStride();
    }
  }
  
  public static ByteBuffer toNv21(Image.Plane[] planes, int width, int height)
  {
    int lumaSize = width * height;
    // Holds width*height luma bytes plus a quarter of that for each chroma plane; for a 4x2 image
    // that is 8 + 2 + 2 = 12 bytes.
    byte[] output = new byte[(lumaSize + (lumaSize / 4 + lumaSize / 4))];
    ByteBuffer uBuffer = planes[1].getBuffer();
    ByteBuffer vBuffer = planes[2].getBuffer();
    int vPosition = vBuffer.position();
    int uLimit = uBuffer.limit();
    // The chroma planes already form one interleaved VU buffer when V shifted by one byte matches U.
    ((Buffer)vBuffer).position(vPosition + 1);
    ((Buffer)uBuffer).limit(uLimit - 1);
    // The shifted V and trimmed U buffers match only when they share interleaved memory. In that
    // case remaining must be chromaSize minus 2, which is 2 for a 4x2 image.
    int remaining = vBuffer.remaining();
    int chromaSize = (lumaSize + lumaSize) / 4;
    boolean interleaved;
    if ((remaining == chromaSize - 2) && (vBuffer.compareTo(uBuffer) == 0)) {
      interleaved = true;
    } else {
      interleaved = false;
    }
    ((Buffer)vBuffer).position(vPosition);
    ((Buffer)uBuffer).limit(uLimit);
    if (interleaved)
    {
      planes[0].getBuffer().get(output, 0, lumaSize);
      ByteBuffer interleavedBuffer = planes[1].getBuffer();
      // The first V byte is copied on its own. The remaining chroma bytes come straight from the U
      // buffer, which starts one byte later in the shared memory.
      planes[2].getBuffer().get(output, lumaSize, 1);
      interleavedBuffer.get(output, lumaSize + 1, chromaSize - 1);
    }
    else
    {
      unpackPlane(planes[0], width, height, output, 0, 1);
      unpackPlane(planes[1], width, height, output, lumaSize + 1, 2);
      unpackPlane(planes[2], width, height, output, lumaSize, 2);
    }
    return ByteBuffer.wrap(output);
  }
  
  public static Bitmap jpegToBitmap(Image image, int rotationDegrees)
  {
    Preconditions.checkArgument(image.getFormat() == 256, "Only JPEG is supported now");
    Image.Plane[] planes = image.getPlanes();
    if ((planes != null) && (planes.length == 1))
    {
      ByteBuffer buffer = planes[0].getBuffer();
      ((Buffer)buffer).rewind();
      int size = buffer.remaining();
      byte[] bytes = new byte[size];
      buffer.get(bytes);
      Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, size);
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      if (rotationDegrees == 0) {
        return Bitmap.createBitmap(bitmap, 0, 0, width, height);
      }
      Matrix matrix = new Matrix();
      matrix.postRotate(rotationDegrees);
      return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
  }
  
  /**
   * Treats the limit as six chroma-plane units: four of luma, then two chroma planes. With a
   * 24-byte source, the chroma planes are 4 bytes each and the 16 luma bytes are copied as they
   * are. Output slots 16, 17 and 18 read source bytes 16, 20 and 17.
   */
  public static ByteBuffer planarToSemiPlanar(ByteBuffer source)
  {
    ((Buffer)source).rewind();
    int size = source.limit();
    int chromaPlaneSize = size / 6;
    ByteBuffer result = ByteBuffer.allocateDirect(size);
    int chromaIndex = 0;
    int index = 0;
    int lumaSize;
    for (;;)
    {
      lumaSize = chromaPlaneSize << 2;
      if (index >= lumaSize) {
        break;
      }
      result.put(index, source.get(index));
      index += 1;
    }
    int chromaSize = chromaPlaneSize + chromaPlaneSize;
    index = chromaIndex;
    while (index < chromaSize)
    {
      // Even slots take the first chroma plane, odd slots the second.
      result.put(lumaSize + index, source.get(index % 2 * chromaPlaneSize + lumaSize + index / 2));
      index += 1;
    }
    return result;
  }
  
  public static ImageConversions getInstance()
  {
    return INSTANCE;
  }
  
  private ImageConversions() {}
}
