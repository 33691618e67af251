/*
 * Builds TextStyle values from the given Context's theme and resources. Each factory method does
 * the same steps. It resolves one of three theme attributes to a font resource and loads that font
 * through ResourcesCompat. It then reads one dimension resource and resolves one color theme
 * attribute. Finally it passes these, with a fixed float literal, to the TextStyle constructor.
 * The class holds no state, so every call works only from its Context argument and reflects
 * whatever theme that context carries. Font failures are absorbed, while the dimension and color
 * lookups are not guarded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

// Text styles built from a theme font attribute, a size, a dimension resource and a theme color attribute.
public final class TextStyles {
  /**
   * Pairs font attribute 2130969004 with dimension 2131165392 and size literal 12.
   * createTextStyle4 and createTextStyle21 use the same trio and differ only in the color
   * attribute.
   */
  public static final TextStyle createTextStyle1(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      // Passing true resolves references, so when the attribute points at a font resource, that
      // resource id lands in value.resourceId for getFont.
      eventsCoreDartContext.getTheme().resolveAttribute(2130969004, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    // getDimension sits outside the try, so an unknown dimension id throws to the caller. The
    // value it returns is already scaled to pixels by the resources' display metrics.
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165392);
    TypedValue colorValue = new TypedValue();
    // The boolean result is ignored. If the attribute does not resolve, colorValue.data keeps the
    // default of a freshly created TypedValue.
    eventsCoreDartContext.getTheme().resolveAttribute(2130969159, colorValue, true);
    // The size literal and the dimension are boxed and passed as separate arguments.
    // colorValue.data is passed as a raw int, which is a color only when the attribute resolves to
    // an inline color value.
    return new TextStyle(font, Float.valueOf(12.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Uses font attribute 2130969005 with dimension 2131165359 and size 14. createTextStyle3 is
   * identical except that its color attribute is 2130969157 instead of 2130969156.
   */
  public static final TextStyle createTextStyle2(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969005, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165359);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969156, colorValue, true);
    return new TextStyle(font, Float.valueOf(14.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Same font, dimension and size as createTextStyle2; only the color attribute differs.
   * createTextStyle13 keeps this font and color but switches to dimension 2131165392 and size 12.
   */
  public static final TextStyle createTextStyle3(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969005, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165359);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969157, colorValue, true);
    return new TextStyle(font, Float.valueOf(14.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Matches createTextStyle1 in font, dimension and size 12, and differs only in resolving color
   * attribute 2130969155. createTextStyle10 also uses that color, at size 16 with dimension
   * 2131165359.
   */
  public static final TextStyle createTextStyle4(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969004, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165392);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969155, colorValue, true);
    return new TextStyle(font, Float.valueOf(12.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Size literal 28 is the largest used here. It is paired with font attribute 2130969003 and
   * dimension 2131165367. createTextStyle16 has the same font, dimension and size but uses color
   * attribute 2130969164.
   */
  public static final TextStyle createTextStyle5(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      // Font attribute 2130969003 appears only in methods whose size literal is 20 or more.
      // Attributes 2130969004 and 2130969005 appear only with 18 or less.
      eventsCoreDartContext.getTheme().resolveAttribute(2130969003, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165367);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969158, colorValue, true);
    return new TextStyle(font, Float.valueOf(28.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Font 2130969004, dimension 2131165359 and color 2130969158 are shared with createTextStyle14
   * and createTextStyle17. The three differ only in the size literal: 16 here, 14 and 18 there.
   */
  public static final TextStyle createTextStyle6(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969004, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165359);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969158, colorValue, true);
    return new TextStyle(font, Float.valueOf(16.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Size 18 with color attribute 2130969164; createTextStyle17 is the same call with color
   * 2130969158. Dimension 2131165359 is reused with literals 14, 16 and 18, so literal and
   * dimension are not tied one to one.
   */
  public static final TextStyle createTextStyle7(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969004, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165359);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969164, colorValue, true);
    return new TextStyle(font, Float.valueOf(18.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * One of exactly three size-14 styles on font 2130969004 and dimension 2131165359, alongside
   * createTextStyle14 and createTextStyle18. This one resolves color 2130969162.
   */
  public static final TextStyle createTextStyle8(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969004, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165359);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969162, colorValue, true);
    return new TextStyle(font, Float.valueOf(14.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Font 2130969003, dimension 2131165361 and size 20 form a trio shared with createTextStyle15
   * and createTextStyle20. This method resolves color 2130969164, the other two resolve 2130969158
   * and 2130969162.
   */
  public static final TextStyle createTextStyle9(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969003, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165361);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969164, colorValue, true);
    return new TextStyle(font, Float.valueOf(20.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Size 16 on font 2130969004 and dimension 2131165359, like createTextStyle6 and
   * createTextStyle11. This variant resolves color attribute 2130969155.
   */
  public static final TextStyle createTextStyle10(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969004, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165359);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969155, colorValue, true);
    return new TextStyle(font, Float.valueOf(16.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Third of the size-16 variants on font 2130969004, using color 2130969164. Apart from the
   * literal it matches createTextStyle7 and createTextStyle18.
   */
  public static final TextStyle createTextStyle11(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969004, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165359);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969164, colorValue, true);
    return new TextStyle(font, Float.valueOf(16.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Same font 2130969005 and color 2130969156 as createTextStyle2, but with dimension 2131165392
   * and size 12. Every size-12 method here reads that dimension, and no other method does.
   */
  public static final TextStyle createTextStyle12(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969005, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165392);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969156, colorValue, true);
    return new TextStyle(font, Float.valueOf(12.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Differs from createTextStyle12 only by color attribute 2130969157, mirroring how
   * createTextStyle3 differs from createTextStyle2.
   */
  public static final TextStyle createTextStyle13(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969005, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165392);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969157, colorValue, true);
    return new TextStyle(font, Float.valueOf(12.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Identical to createTextStyle6 except for the size literal 14. If the font fails to load, the
   * style still gets the resolved dimension and color, as in every method.
   */
  public static final TextStyle createTextStyle14(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969004, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165359);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969158, colorValue, true);
    return new TextStyle(font, Float.valueOf(14.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Size 20 with font 2130969003 and dimension 2131165361, resolving color 2130969158. Each
   * size-20 method uses exactly this font and dimension.
   */
  public static final TextStyle createTextStyle15(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969003, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165361);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969158, colorValue, true);
    return new TextStyle(font, Float.valueOf(20.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Counterpart of createTextStyle5 with color attribute 2130969164. Both pair size 28 with
   * dimension 2131165367, which no other method reads.
   */
  public static final TextStyle createTextStyle16(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969003, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165367);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969164, colorValue, true);
    return new TextStyle(font, Float.valueOf(28.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Size-18 counterpart of createTextStyle6 and createTextStyle14, sharing their font, dimension
   * and color 2130969158.
   */
  public static final TextStyle createTextStyle17(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969004, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165359);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969158, colorValue, true);
    return new TextStyle(font, Float.valueOf(18.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Same as createTextStyle11 but with literal 14, and same as createTextStyle8 but with color
   * 2130969164 instead of 2130969162.
   */
  public static final TextStyle createTextStyle18(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969004, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165359);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969164, colorValue, true);
    return new TextStyle(font, Float.valueOf(14.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * The only method reading dimension 2131165364 and the only one with size 24. Otherwise it uses
   * font 2130969003 and color 2130969158, as createTextStyle15 does.
   */
  public static final TextStyle createTextStyle19(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969003, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165364);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969158, colorValue, true);
    return new TextStyle(font, Float.valueOf(24.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Last of the size-20 trio. Its color attribute 2130969162 is used by createTextStyle8 and by no
   * other method.
   */
  public static final TextStyle createTextStyle20(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969003, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165361);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969162, colorValue, true);
    return new TextStyle(font, Float.valueOf(20.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }

  /**
   * Completes the size-12 group on font 2130969004 with color 2130969158. That color attribute is
   * resolved by seven methods, more than any other.
   */
  public static final TextStyle createTextStyle21(Context eventsCoreDartContext) {
    Typeface font;
    try {
      TypedValue value = new TypedValue();
      eventsCoreDartContext.getTheme().resolveAttribute(2130969004, value, true);
      font = ResourcesCompat.getFont(eventsCoreDartContext, value.resourceId);
    } catch (Exception e) {
      e.printStackTrace();
      font = null;
    }
    float dimension = eventsCoreDartContext.getResources().getDimension(2131165392);
    TypedValue colorValue = new TypedValue();
    eventsCoreDartContext.getTheme().resolveAttribute(2130969158, colorValue, true);
    return new TextStyle(font, Float.valueOf(12.0F), Float.valueOf(dimension), Integer.valueOf(colorValue.data));
  }
}
