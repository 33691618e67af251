/*
 * Sets an activity's status bar color and its light or dark icon mode, using members found by
 * reflection once in the static block. The setters prefer the Activity methods named
 * setStatusBarDarkIcon when they exist. Otherwise they write the statusBarColor window attribute
 * and toggle the light-status-bar flag on the decor view. A member that is not found stays null,
 * or 0 for the flag, and the path that needs it is skipped.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 设置状态栏的帮助类
 */
final class StatusBarHelper {
    /**
     * Activity#setStatusBarDarkIcon(int)
     */
    private static Method setStatusBarColorMethod;

    /**
     * Activity#setStatusBarDarkIcon(boolean)
     */
    private static Method setStatusBarDarkIconMethod;

    /**
     * WindowManager.LayoutParams#statusBarColor
     */
    private static Field statusBarColorField;

    /**
     * View#SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
     */
    private static int lightStatusBarFlag;

    static {
        // Each lookup has its own try, so one missing member does not stop the others.
        try {
            setStatusBarColorMethod = Activity.class.getMethod("setStatusBarDarkIcon", int.class);
        } catch (NoSuchMethodException ignore) {
        }

        try {
            setStatusBarDarkIconMethod = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
        } catch (NoSuchMethodException ignore) {
        }

        try {
            statusBarColorField = WindowManager.LayoutParams.class.getField("statusBarColor");
        } catch (NoSuchFieldException ignore) {
        }

        try {
            // Stays 0 if the constant is absent, which makes setViewLightStatusBar do nothing,
            // since setting or clearing 0 changes no bits.
            lightStatusBarFlag = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR").getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException ignore) {
        }
    }

    /**
     * 设置状态栏色值
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        // When the int overload exists, the color is handed to it and nothing else is done.
        if (setStatusBarColorMethod != null) {
            try {
                setStatusBarColorMethod.invoke(activity, statusColor);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return;
        }
        //获取色值的亮度
        int r = (statusColor >> 16) & 0xFF;
        int g = (statusColor >> 8) & 0xFF;
        int b = statusColor & 0xFF;
        // The weights 38, 75 and 15 sum to 128, so shifting by 7 gives a 0..255 brightness.
        // Example: 0x336699 gives (51*38 + 102*75 + 153*15) >> 7 = 11883 >> 7 = 92, not below 50;
        // 0x202020 gives 32, so the flag is true.
        int color = (r * 38 + g * 75 + b * 15) >> 7;
        boolean lightStatusBar = color < 50;

        if (statusBarColorField == null) {
            setActivityLightStatusBar(activity, lightStatusBar, true);
        } else {
            // Here the decor-view branch of setActivityLightStatusBar runs only for a brightness
            // below 50; after the color is written, the decor view's light flag is set regardless.
            setActivityLightStatusBar(activity, lightStatusBar, lightStatusBar);
            Window window = activity.getWindow();
            try {
                setWindowStatusBarColor(window, statusColor);
                View decorView = window.getDecorView();
                setViewLightStatusBar(decorView, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置 activity 的亮状态栏模式
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        setActivityLightStatusBar(activity, dark, true);
    }

    private static void setViewLightStatusBar(View decorView, boolean dark) {
        int oldVisibility = decorView.getSystemUiVisibility();
        int systemUiVisibility = oldVisibility;
        if (dark) {
            systemUiVisibility |= lightStatusBarFlag;
        } else {
            systemUiVisibility &= ~lightStatusBarFlag;
        }

        // Skips the call when the flags would not change.
        if (systemUiVisibility == oldVisibility) {
            return;
        }

        decorView.setSystemUiVisibility(systemUiVisibility);
    }

    private static void setWindowStatusBarColor(Window window, int color) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (statusBarColorField != null) {
            try {
                int originColor = statusBarColorField.getInt(layoutParams);
                // The window is updated only when the color differs, and setAttributes is what
                // applies the changed params.
                if (originColor != color) {
                    statusBarColorField.set(layoutParams, color);
                    window.setAttributes(layoutParams);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private static void setActivityLightStatusBar(Activity activity, boolean dark, boolean light) {
        // The boolean overload wins when present; otherwise light decides whether the decor flag
        // is changed and the status bar color is set to transparent.
        if (setStatusBarDarkIconMethod != null) {
            try {
                setStatusBarDarkIconMethod.invoke(activity, dark);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (light) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            setViewLightStatusBar(decorView, dark);
            setWindowStatusBarColor(window, Color.TRANSPARENT);
        }
    }

    static void setMiuiStatusBarDarkMode(Window window, String key, boolean darkFont) {
        if(window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag;
                // Reads the int constant named by key from a layout params class looked up by
                // name; a null window does nothing, and any failure along the way is ignored.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField(key);
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags takes a value and a mask: darkFont sets the flag bits under the
                // mask, and a value of 0 clears them.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if(darkFont) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    // 清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
            } catch(Exception e) {
            }
        }
    }
}
