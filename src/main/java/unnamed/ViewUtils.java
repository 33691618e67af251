/*
 * Static view helpers: sizes scaled from a 750-unit design width, enabled/disabled backgrounds
 * from a color or image URL, image loads that wait until a view has a size, fonts from a lookup
 * table with a bold fallback, text measurement and a one-second double-click guard. Loads and font
 * lookups take the string tag stored under R.id.engineId on the view or its nearest ancestor and
 * pass it to getMaxItems.asBinder to reach the loader or font table. Exceptions from loads are
 * caught and dropped, leaving the view as it was.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View 工具类
 */
public class ViewUtils {

    /**
     * 按 750 设计稿宽度等比缩放尺寸
     */
    public static int scaleDesignPx(Context context, int designPx) {
        // Values of zero or below are returned as they are, without scaling.
        if (designPx <= 0) {
            return designPx;
        }
        // Example: a 1080 px screen and designPx 100 give floor(1080 / 750 × 100) = 144.
        return (int) Math.floor(getScreenWidth(context) / 750.0 * designPx);
    }

    /**
     * 应用 isPhotoPickerAvailable 宽高比
     */
    public static void applyRatio(View view, int width, int height, float ratio) {
        if (view == null || view.getLayoutParams() == null) return;

        // True when at least one side is zero or a negative value other than MATCH_PARENT, such as
        // WRAP_CONTENT, unless both are WRAP_CONTENT or both are 0. Example: MATCH_PARENT ×
        // WRAP_CONTENT qualifies, while 300 × 200 and WRAP_CONTENT × WRAP_CONTENT do not.
        boolean needsRatio = (width != ViewGroup.LayoutParams.MATCH_PARENT && width <= 0 ||
                height != ViewGroup.LayoutParams.MATCH_PARENT && height <= 0) &&
                (width != ViewGroup.LayoutParams.WRAP_CONTENT || height != ViewGroup.LayoutParams.WRAP_CONTENT) &&
                (width != 0 || height != 0);

        // Only views of type isPhotoPickerAvailable receive the ratio; other views are left alone
        // even when the sizes call for it.
        if (needsRatio && view instanceof isPhotoPickerAvailable) {
            ((isPhotoPickerAvailable) view).setHeightWidthRatio(ratio);
        }
    }

    /**
     * 应用背景/圆角/边框
     */
    public static void applyBackground(View view, String backgroundImg, int[] borderRadius) {
        Context context = view.getContext();
        if (context == null) return;

        // A null or empty value leaves the current background in place.
        if (TextUtils.isEmpty(backgroundImg)) return;

        // 背景色
        if (backgroundImg.startsWith("#")) {
            int[] radii = borderRadius;
            // Exactly four radii build the two ActivityResultContractsPickVisualMediaCompanion
            // drawables; a null array or any other length falls through to plain color drawables.
            if (radii != null && radii.length == 4) {
                //  1. 准备 EnabledDrawable
                ActivityResultContractsPickVisualMediaCompanion enabledGd = new ActivityResultContractsPickVisualMediaCompanion();
                // Each positive radius is scaled as in scaleDesignPx and the others pass through
                // unchanged. The array is filled from indexes 0, 1, 3 and 2 in that order, so the
                // caller's index 2 and 3 swap places here.
                enabledGd.values(new float[]{radii[0] > 0 ? (int) Math.floor(getScreenWidth(context) / 750.0 * radii[0]) : radii[0],
                        radii[1] > 0 ? (int) Math.floor(getScreenWidth(context) / 750.0 * radii[1]) : radii[1],
                        radii[3] > 0 ? (int) Math.floor(getScreenWidth(context) / 750.0 * radii[3]) : radii[3],
                        radii[2] > 0 ? (int) Math.floor(getScreenWidth(context) / 750.0 * radii[2]) : radii[2]});
                int enabledColor = CallSuper.asInterface(backgroundImg);
                enabledGd.values.setColor(enabledColor);
                // 2. 准备 DisabledDrawable（浅色/被覆盖状态）
                ActivityResultContractsPickVisualMediaCompanion disabledGd = new ActivityResultContractsPickVisualMediaCompanion();
                disabledGd.values(new float[]{radii[0] > 0 ? (int) Math.floor(getScreenWidth(context) / 750.0 * radii[0]) : radii[0],
                        radii[1] > 0 ? (int) Math.floor(getScreenWidth(context) / 750.0 * radii[1]) : radii[1],
                        radii[3] > 0 ? (int) Math.floor(getScreenWidth(context) / 750.0 * radii[3]) : radii[3],
                        radii[2] > 0 ? (int) Math.floor(getScreenWidth(context) / 750.0 * radii[2]) : radii[2]});
                // Disabled views always show #CCCCCC, whatever color was asked for.
                int disabledColor = CallSuper.asInterface("#CCCCCC");
                disabledGd.values.setColor(disabledColor);
                //  3. 组装状态列表
                StateListDrawable stateList = new StateListDrawable();
                // 按优先级添加状态
                stateList.addState(new int[]{android.R.attr.state_enabled}, enabledGd);
                // 兜底状态（默认状态，必须放最后，# 核心！无此行 Disabled 不生效，永远显示 Enabled 颜色）
                stateList.addState(new int[]{}, disabledGd);
                // 4. 应用状态列表到视图
                view.setBackground(stateList);
                return; // 逻辑结束
            }
            // 无圆角时使用纯色背景
            StateListDrawable stateList = new StateListDrawable();
            stateList.addState(new int[]{android.R.attr.state_enabled}, new ColorDrawable(CallSuper.asInterface(backgroundImg)));
            stateList.addState(new int[]{}, new ColorDrawable(CallSuper.asInterface("#CCCCCC")));
            view.setBackground(stateList);
            return;
        } else if (backgroundImg.startsWith("http")) {
            // The loader runs only on a view that has been measured. Before layout gives it a
            // nonzero size, the work moves to DeferredLoadListener, which carries the radii in its
            // sizes field.
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                try {
                    getMaxItems.asBinder(findTagInHierarchy(view)).values.valueOf(context, backgroundImg, view, borderRadius);
                } catch (Exception e) {
                }
            } else {
                DeferredLoadListener listener = new DeferredLoadListener(view, backgroundImg);
                listener.sizes = borderRadius;
                view.addOnLayoutChangeListener(listener);
                return;
            }
        }

    }

    /**
     * 加载图片（自适应尺寸）
     */
    public static void loadImage(Context context, String imgSrc, ImageView imageView) {
        // Uses the view's current size, and a view not yet laid out waits for ImageLoadListener. A
        // light gray placeholder is shown before the load and stays if no loader is found.
        int w = imageView.getWidth();
        int h = imageView.getHeight();
        if (w > 0 && h > 0) {
            imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY)); // 占位色
            try {
                PickVisualMediaRequestBuilder picker = getMaxItems.asBinder(findTagInHierarchy(imageView)).values.valueOf;
                if (picker != null) {
                    picker.asBinder(context, imgSrc, imageView);
                }
            } catch (Exception e) {
            }
        } else {
            imageView.addOnLayoutChangeListener(new ImageLoadListener(context, imageView, imgSrc));
        }
    }


    /**
     * 加载图片（指定尺寸）
     */
    public static void loadImageWithSize(Context context, String imgSrc, ImageView imageView, int width, int height) {
        // Only the passed width and height decide between loading now and waiting; they are not
        // otherwise used, and the waiting path checks the view's real size.
        if (width > 0 && height > 0) {
            imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY));
            try {
                PickVisualMediaRequestBuilder picker = getMaxItems.asBinder(findTagInHierarchy(imageView)).values.valueOf;
                if (picker != null) {
                    picker.asBinder(context, imgSrc, imageView);
                }
            } catch (Exception e) {
            }
        } else {
            imageView.addOnLayoutChangeListener(new ImageLoadListener(context, imageView, imgSrc));
        }
    }


    /**
     * 获取屏幕宽度 (px)
     */
    public static int getScreenWidth(Context context) {
        // Falls back from display metrics to the default display's width, then to 800 if both
        // report zero or less.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        if (width > 0) return width;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            int w = windowManager.getDefaultDisplay().getWidth();
            if (w > 0) return w;
        }

        return 800;
    }

    /**
     * 防重复点击
     */
    private static long lastClickTime;

    /**
     * Returns false and records the time when at least 1000 ms have passed since the last accepted
     * call; earlier calls return true without moving that time. Example: calls at 0, 600 and 1100
     * ms give false, true, false. The class lock keeps the check and the update together across
     * threads.
     */
    public static boolean isDoubleClick() {
        synchronized (ViewUtils.class) {
            long current = System.currentTimeMillis();
            if ((current - lastClickTime) >= 1000) {
                lastClickTime = current;
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 图片加载监听器
     */
    public static final class ImageLoadListener implements View.OnLayoutChangeListener {
        private Context context;
        private ImageView imageView;
        private String imgSrc;

        public ImageLoadListener(Context context, ImageView imageView, String imgSrc) {
            this.imageView = imageView;
            this.context = context;
            this.imgSrc = imgSrc;
        }

        /**
         * Waits for a layout with nonzero width and height, then shows the placeholder, starts the
         * load once and removes itself; layouts with zero size leave it registered.
         */
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int w = v.getWidth();
            int h = v.getHeight();
            if (w > 0 && h > 0) {
                imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY));
                try {
                    ActivityResultContractsGetContent holder = getMaxItems.asBinder(findTagInHierarchy(v)).values;
                    PickVisualMediaRequestBuilder picker = holder.valueOf;
                    if (picker != null) {
                        picker.asBinder(context, imgSrc, imageView);
                    }
                } catch (Exception e) {
                }
                v.removeOnLayoutChangeListener(this);
            }
        }
    }

    /**
     * 延迟背景加载监听器
     */
    public static final class DeferredLoadListener implements View.OnLayoutChangeListener {
        private String url;
        private Context context;
        /**
         * Border radii handed to the loader; the field is public because applyBackground sets it
         * after construction, and it stays null if never set.
         */
        public int[] sizes;

        public DeferredLoadListener(View target, String url) {
            context = target.getContext();
            this.url = url;
        }

        /**
         * Calls the background loader once the view first has a nonzero size, then unregisters,
         * and it is removed even if the load throws.
         */
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int w = v.getWidth();
            int h = v.getHeight();
            if (w > 0 && h > 0) {
                try {
                    getMaxItems.asBinder(findTagInHierarchy(v)).values.valueOf(context, url, v, sizes);
                } catch (Exception e) {
                }
                v.removeOnLayoutChangeListener(this);
            }
        }
    }

    /**
     * 按最大宽度计算适配的字号
     */
    public static int fitTextSize(int maxWidth, TextView textView, int textSize) {
        // Scales textSize by the ratio of maxWidth to the text's measured width at that size,
        // times 0.923. Example: size 40, measured width 500 px and maxWidth 400 give floor(40 ×
        // 0.8 × 0.923) = 29. Narrower text yields a larger size, and empty text returns textSize
        // unchanged.
        String text = textView.getText().toString();
        if (TextUtils.isEmpty(text)) return textSize;

        Rect rect = new Rect();
        Paint paint = new Paint();
        Typeface tf = textView.getTypeface();
        if (tf != null) paint.setTypeface(tf);
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), rect);

        return (int) Math.floor(textSize * ((double) maxWidth / (double) rect.width() * 0.923f));
    }

    /**
     * 文本宽度
     */
    public static int getTextWidth(TextView textView) {
        Rect rect = new Rect();
        // Unlike fitTextSize, measures with the view's own paint and current text size, and sets
        // the typeface on that paint itself.
        Paint paint = textView.getPaint();
        String text = textView.getText().toString();
        Typeface tf = textView.getTypeface();
        if (tf != null) paint.setTypeface(tf);
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * DP 转 PX
     */
    public static int dpToPx(Context context, int dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics());
        // Rounds down: 1 dp at density 2.625 becomes 2 px.
        return (int) Math.floor(px);
    }


    /**
     * 应用字体样式（默认为 normal）
     */
    public static void applyFont(TextView view, String fontWeight) {
        if (TextUtils.isEmpty(fontWeight)) {
            fontWeight = "normal";
        }

        String fontKey = fontWeight;
        String tag = findTagInHierarchy(view);
        if (TextUtils.isEmpty(fontKey)) {
            fontKey = "normal";
        }

        // Typefaces are looked up by the weight string in the table reached through the view's
        // tag. A null table, an empty map or an unknown key falls back to a system default.
        ActivityResultContractsCreateDocument ft = getMaxItems.asBinder(tag).valueOf;
        Typeface typeface = null;

        if (ft != null && !ft.asBinder.isEmpty()) {
            typeface = ft.asBinder.get(fontKey);
        }

        if (null == typeface) {
            // Any weight containing "bold", such as "semibold", picks the bold default.
            int style = TextUtils.indexOf(fontWeight, "bold") >= 0 ? Typeface.BOLD : Typeface.NORMAL;

            view.setTypeface(Typeface.defaultFromStyle(style));
        } else {
            view.setTypeface(typeface);

            // A looked-up face gets fake bold for any weight containing "bold", and fake bold is
            // turned off otherwise.
            boolean shouldBold = TextUtils.indexOf(fontWeight, "bold") >= 0;
            view.getPaint().setFakeBoldText(shouldBold);
        }
    }

    /**
     * 获取 tag
     */
    public static String findTagInHierarchy(View view) {
        // Returns the tag on the view or, failing that, on the nearest View ancestor, and the walk
        // ends at the first parent that is not a View. A tag that is not a String throws
        // ClassCastException, which is caught, and null is returned.
        try {
            String tag = (String) view.getTag(R.id.engineId);
            if (tag != null) {
                return tag;
            }

            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                View parentView = (View) parent;
                tag = (String) parentView.getTag(R.id.engineId);
                if (tag != null) {
                    return tag;
                }
                parent = parentView.getParent();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * Sets the "normal" weight on every TextView in the tree under rootView.
     */
    public static void applyDefaultFont(View rootView) {
        String normalFontWeight = "normal";
        applyFontRecursive(rootView, normalFontWeight);
    }

    public static void applyFontRecursive(View view, String fontWeight) {
        // TextViews are styled directly, ViewGroups are walked depth-first, and any other view is
        // skipped.
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            applyFont(tv, fontWeight);
        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0, len = vg.getChildCount(); i < len; i++) {
                applyFontRecursive(vg.getChildAt(i), fontWeight);
            }
        }
    }

    public static boolean isHorizontal(String direction) {
        // Case-sensitive exact match; null gives false.
        return TextUtils.equals(direction, "horizontal");
    }
}
