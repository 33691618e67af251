/*
 * Models a shape's four corners, each with a treatment and a size, together with its four edge
 * treatments. The static builder methods read a MaterialShape style to find a ShapeAppearance
 * resource and an optional overlay. They then fill a Builder whose corner families and sizes fall
 * back from per-corner values to shared ones, and from those to the caller's default. A model is
 * made from a Builder by copying its references, and a Builder can be seeded from a model the same
 * way. isRoundRect tells whether, for given bounds, the shape is a plain rounded rectangle.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class ShapeAppearanceModel {
  public static final CornerSize HALF_CORNER_SIZE =
      new RelativeCornerSize(0.5f);

  /**
   * These fields are public and non-final, so callers can swap a corner after construction without
   * going through a Builder.
   */
  public CornerTreatment topLeftCorner;

  public CornerTreatment topRightCorner;

  public CornerTreatment bottomRightCorner;

  public CornerTreatment bottomLeftCorner;

  public CornerSize topLeftCornerSize;

  public CornerSize topRightCornerSize;

  public CornerSize bottomRightCornerSize;

  public CornerSize bottomLeftCornerSize;

  public EdgeTreatment topEdge;
  EdgeTreatment leftEdge;
  EdgeTreatment rightEdge;
  EdgeTreatment bottomEdge;

  // Builder-based constructor that code outside this class can call.
  public ShapeAppearanceModel(Builder builder, byte unused) {
    this(builder);
  }

  /**
   * Reads MaterialShape from attrs, defStyleAttr and defStyleRes: index 0 gives the base
   * appearance id and index 1 the overlay id, each 0 when unset. Only the ids are kept, so the
   * array is recycled before the second step.
   */
  public static Builder builder(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes,
      CornerSize defaultCornerSize) {
    TypedArray a =
        context.obtainStyledAttributes(
            attrs, R.styleable.MaterialShape, defStyleAttr, defStyleRes);
    int shapeAppearanceResId = a.getResourceId(0, 0);
    int shapeAppearanceOverlayResId =
        a.getResourceId(1, 0);
    a.recycle();
    return builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
  }

  /**
   * Example: base A with overlay B reads attributes from B under a theme built from A, while base
   * A with overlay 0 reads A directly in the unchanged context.
   */
  public static Builder builder(
      Context context,
      int shapeAppearanceResId,
      int shapeAppearanceOverlayResId,
      CornerSize defaultCornerSize) {
    // If an overlay is set, theme the context with the base appearance and read the overlay.
    if (shapeAppearanceOverlayResId != 0) {
      context = new ContextThemeWrapper(context, shapeAppearanceResId);
      shapeAppearanceResId = shapeAppearanceOverlayResId;
    }

    TypedArray a = context.obtainStyledAttributes(
        shapeAppearanceResId, R.styleable.ShapeAppearance);
    // The finally block recycles the TypedArray even when a read or a treatment factory throws.
    try {
      // Corner families cascade: the shared family at index 0 defaults to 0, and each corner's own
      // entry defaults to it, so setting only the shared family to 1 gives all four corners family
      // 1.
      int cornerFamily = a.getInt(0, 0);
      int topLeftCornerFamily =
          a.getInt(3, cornerFamily);
      int topRightCornerFamily =
          a.getInt(4, cornerFamily);
      int bottomRightCornerFamily =
          a.getInt(2, cornerFamily);
      int bottomLeftCornerFamily =
          a.getInt(1, cornerFamily);
      // Sizes cascade the same way: the per-corner size, else the shared size at index 5, else
      // defaultCornerSize. For example, a shared 4dp with a top-left 8dp gives 8dp there and 4dp
      // on the other three corners.
      CornerSize cornerSize =
          readCornerSize(a, 5, defaultCornerSize);
      CornerSize topLeftCornerSize =
          readCornerSize(a, 8, cornerSize);
      CornerSize topRightCornerSize =
          readCornerSize(a, 9, cornerSize);
      CornerSize bottomRightCornerSize =
          readCornerSize(a, 7, cornerSize);
      CornerSize bottomLeftCornerSize =
          readCornerSize(a, 6, cornerSize);
      Builder builder = new Builder();

      builder.topLeftCorner = CornerTreatmentFactory.createCornerTreatment(topLeftCornerFamily);
      float topLeftTreatmentSize = Builder.sizeOf(builder.topLeftCorner);
      if (topLeftTreatmentSize != -1.0f) {
        builder.topLeftCornerSize = new AbsoluteCornerSize(topLeftTreatmentSize);
      }
      builder.topLeftCornerSize = topLeftCornerSize;

      builder.topRightCorner = CornerTreatmentFactory.createCornerTreatment(topRightCornerFamily);
      float topRightTreatmentSize = Builder.sizeOf(builder.topRightCorner);
      if (topRightTreatmentSize != -1.0f) {
        builder.topRightCornerSize = new AbsoluteCornerSize(topRightTreatmentSize);
      }
      builder.topRightCornerSize = topRightCornerSize;

      builder.bottomRightCorner =
          CornerTreatmentFactory.createCornerTreatment(bottomRightCornerFamily);
      float bottomRightTreatmentSize = Builder.sizeOf(builder.bottomRightCorner);
      if (bottomRightTreatmentSize != -1.0f) {
        builder.bottomRightCornerSize = new AbsoluteCornerSize(bottomRightTreatmentSize);
      }
      builder.bottomRightCornerSize = bottomRightCornerSize;

      builder.bottomLeftCorner =
          CornerTreatmentFactory.createCornerTreatment(bottomLeftCornerFamily);
      float bottomLeftTreatmentSize = Builder.sizeOf(builder.bottomLeftCorner);
      if (bottomLeftTreatmentSize != -1.0f) {
        builder.bottomLeftCornerSize = new AbsoluteCornerSize(bottomLeftTreatmentSize);
      }
      builder.bottomLeftCornerSize = bottomLeftCornerSize;

      // Edges keep the plain EdgeTreatment objects from the Builder constructor; only corners come
      // from the attributes.
      return builder;
    } finally {
      a.recycle();
    }
  }

  /**
   * Turns one attribute into a corner size, and an absent attribute gives defaultValue. A
   * dimension becomes an absolute size in whole pixels, e.g. 8dp at density 2.0 gives 16. A
   * fraction becomes a relative size of its value against a base of 1, e.g. 50% gives 0.5. Any
   * other type, such as a plain float, also falls back to defaultValue.
   */
  private static CornerSize readCornerSize(TypedArray a, int index, CornerSize defaultValue) {
    TypedValue value = a.peekValue(index);
    if (value == null) {
      return defaultValue;
    }
    if (value.type == TypedValue.TYPE_DIMENSION) {
      return new AbsoluteCornerSize(
          TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
    } else if (value.type == TypedValue.TYPE_FRACTION) {
      return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
    } else {
      return defaultValue;
    }
  }

  /**
   * Same defaults as the no-argument Builder, with each corner and edge getting its own new
   * object.
   */
  public ShapeAppearanceModel() {
    topLeftCorner = new RoundedCornerTreatment();
    topRightCorner = new RoundedCornerTreatment();
    bottomRightCorner = new RoundedCornerTreatment();
    bottomLeftCorner = new RoundedCornerTreatment();

    topLeftCornerSize = new AbsoluteCornerSize(0.0f);
    topRightCornerSize = new AbsoluteCornerSize(0.0f);
    bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
    bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);

    topEdge = new EdgeTreatment();
    leftEdge = new EdgeTreatment();
    rightEdge = new EdgeTreatment();
    bottomEdge = new EdgeTreatment();
  }

  /**
   * Copies references, so the model and the builder hold the same treatment, size and edge
   * objects.
   */
  private ShapeAppearanceModel(Builder builder) {
    topLeftCorner = builder.topLeftCorner;
    topRightCorner = builder.topRightCorner;
    bottomRightCorner = builder.bottomRightCorner;
    bottomLeftCorner = builder.bottomLeftCorner;

    topLeftCornerSize = builder.topLeftCornerSize;
    topRightCornerSize = builder.topRightCornerSize;
    bottomRightCornerSize = builder.bottomRightCornerSize;
    bottomLeftCornerSize = builder.bottomLeftCornerSize;

    topEdge = builder.topEdge;
    leftEdge = builder.leftEdge;
    rightEdge = builder.rightEdge;
    bottomEdge = builder.bottomEdge;
  }

  /**
   * Edges pass only when their runtime class is exactly EdgeTreatment, so any subclass fails,
   * while corners pass as RoundedCornerTreatment or a subclass. All four sizes must resolve to the
   * same float for these bounds, compared with ==, so relative sizes can pass on one bounds and
   * fail on another. Example: sizes 8, 8, 8, 8 with rounded corners and plain edges give true, and
   * one size of 8.5 gives false.
   */
  public final boolean isRoundRect(RectF bounds) {
    boolean areEdgesStraight =
        bottomEdge.getClass().equals(EdgeTreatment.class)
            && leftEdge.getClass().equals(EdgeTreatment.class)
            && topEdge.getClass().equals(EdgeTreatment.class)
            && rightEdge.getClass().equals(EdgeTreatment.class);
    float cornerSize = topLeftCornerSize.getCornerSize(bounds);
    boolean cornerSizesAreEqual =
        topRightCornerSize.getCornerSize(bounds) == cornerSize
            && bottomLeftCornerSize.getCornerSize(bounds) == cornerSize
            && bottomRightCornerSize.getCornerSize(bounds) == cornerSize;
    boolean areCornersRounded =
        (topRightCorner instanceof RoundedCornerTreatment)
            && (topLeftCorner instanceof RoundedCornerTreatment)
            && (bottomRightCorner instanceof RoundedCornerTreatment)
            && (bottomLeftCorner instanceof RoundedCornerTreatment);

    return areEdgesStraight && cornerSizesAreEqual && areCornersRounded;
  }

  /**
   * Mutable staging area with the model's twelve slots. Corner treatments and the left, right and
   * bottom edges are package-private, so outside code can set only the sizes and the top edge
   * directly.
   */
  public static final class Builder {
    CornerTreatment topLeftCorner;

    CornerTreatment topRightCorner;

    CornerTreatment bottomRightCorner;

    CornerTreatment bottomLeftCorner;

    public CornerSize topLeftCornerSize;

    public CornerSize topRightCornerSize;

    public CornerSize bottomRightCornerSize;

    public CornerSize bottomLeftCornerSize;

    public EdgeTreatment topEdge;

    EdgeTreatment leftEdge;

    EdgeTreatment rightEdge;

    EdgeTreatment bottomEdge;

    public Builder() {
      topLeftCorner = new RoundedCornerTreatment();
      topRightCorner = new RoundedCornerTreatment();
      bottomRightCorner = new RoundedCornerTreatment();
      bottomLeftCorner = new RoundedCornerTreatment();

      topLeftCornerSize = new AbsoluteCornerSize(0.0f);
      topRightCornerSize = new AbsoluteCornerSize(0.0f);
      bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
      bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);

      topEdge = new EdgeTreatment();
      leftEdge = new EdgeTreatment();
      rightEdge = new EdgeTreatment();
      bottomEdge = new EdgeTreatment();
    }

    /**
     * Copies the corners, corner sizes and edges of an existing ShapeAppearanceModel.
     */
    public Builder(ShapeAppearanceModel shapeAppearanceModel) {
      // Takes references, so this builder shares treatment, size and edge objects with the source
      // model.
      topLeftCorner = shapeAppearanceModel.topLeftCorner;
      topRightCorner = shapeAppearanceModel.topRightCorner;
      bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
      bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;

      topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
      topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
      bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
      bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;

      topEdge = shapeAppearanceModel.topEdge;
      leftEdge = shapeAppearanceModel.leftEdge;
      rightEdge = shapeAppearanceModel.rightEdge;
      bottomEdge = shapeAppearanceModel.bottomEdge;
    }

    // Returns the size carried by the corner treatment, or -1 if it carries none.
    static float sizeOf(CornerTreatment corner) {
      // instanceof is false for null, so a null corner also gives -1.
      if (corner instanceof RoundedCornerTreatment) {
        return ((RoundedCornerTreatment) corner).size;
      } else if (corner instanceof CutCornerTreatment) {
        return ((CutCornerTreatment) corner).size;
      } else {
        return -1.0f;
      }
    }
  }

  /**
   * Has a single abstract method, so a lambda can supply the mapping from one corner size to
   * another.
   */
  public interface CornerSizeModifier {
    CornerSize apply(CornerSize cornerSize);
  }
}
