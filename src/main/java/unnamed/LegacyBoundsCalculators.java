/*
 * Three shared instances choose their strategy by the mode byte. Hidden platform state is reached
 * by reflection: the Configuration's windowConfiguration field and its getter, and the cutout that
 * Display.getDisplayInfo fills in. Outside multi-window mode, an edge of the raw bounds that stops
 * exactly one navigation bar or cutout inset short of the real display size is widened to reach
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Window bounds below SDK 30. Mode 29 reads the hidden WindowConfiguration bounds and falls back to
 * mode 28; mode 28 reads its app bounds and corrects them for the navigation bar and the display
 * cutout; mode 24 starts from Display.getRectSize and corrects for the navigation bar only.
 */
public final class LegacyBoundsCalculators implements BoundsCalculator {
    public static final LegacyBoundsCalculators API_29 = new LegacyBoundsCalculators((byte) 29);
    public static final LegacyBoundsCalculators API_28 = new LegacyBoundsCalculators((byte) 28);
    public static final LegacyBoundsCalculators BEFORE_28 = new LegacyBoundsCalculators((byte) 24);
    public final byte mode;

    public LegacyBoundsCalculators(byte mode) {
        this.mode = mode;
    }

    @Override
    public Rect computeBounds(Activity activity) {
        if (mode == 29) {
            try {
                // new Rect copies the reflected value, so changes to the result stay local.
                return new Rect(windowConfigBounds(activity, "getBounds"));
            } catch (ReflectiveOperationException e) {
                // Any reflective failure, such as a missing field or getter, falls back to the
                // mode-28 computation.
                return API_28.computeBounds(activity);
            }
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        // In multi-window mode the bounds are returned as read, with no navigation bar or cutout
        // correction.
        boolean multiWindow = activity.isInMultiWindowMode();
        Rect bounds = new Rect();
        try {
            // Any mode other than 28 uses getRectSize. Mode 28 reads the window configuration: the
            // full bounds in multi-window mode, the app bounds otherwise.
            if (mode != 28) {
                display.getRectSize(bounds);
            } else {
                bounds.set(windowConfigBounds(activity, multiWindow ? "getBounds" : "getAppBounds"));
            }
        } catch (ReflectiveOperationException e) {
            // If reflection fails in mode 28, the display's rect size is used instead.
            display.getRectSize(bounds);
        }
        Point real = new Point();
        // The full display size, including system decorations, is what the corrections compare
        // against.
        display.getRealSize(real);
        if (!multiWindow) {
            // When adding the navigation bar height reaches the real display size, the bar belongs to the window.
            Resources resources = activity.getResources();
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // Without the navigation_bar_height resource, nav is 0.
            int nav = id > 0 ? resources.getDimensionPixelSize(id) : 0;
            // e.g. real height 2400, bottom 2274 and nav 126 give 2274 + 126 = 2400, so bottom
            // grows to 2400. Only one edge is changed, with bottom checked first.
            if (bounds.bottom + nav == real.y) {
                bounds.bottom += nav;
            } else if (bounds.right + nav == real.x) {
                bounds.right += nav;
            } else if (mode == 28 && bounds.left == nav) {
                bounds.left = 0;
            }
            // The cutout is looked up only in mode 28, and only while the bounds are still smaller
            // than the display in width or height.
            DisplayCutout cutout = mode == 28 && (bounds.width() < real.x || bounds.height() < real.y) ? cutout(display) : null;
            if (cutout != null) {
                // Each edge lying exactly one safe inset in from the display edge is extended to
                // it; e.g. top 80 with safe inset top 80 becomes 0.
                if (bounds.left == cutout.getSafeInsetLeft()) {
                    bounds.left = 0;
                }
                if (real.x - bounds.right == cutout.getSafeInsetRight()) {
                    bounds.right += cutout.getSafeInsetRight();
                }
                if (bounds.top == cutout.getSafeInsetTop()) {
                    bounds.top = 0;
                }
                if (real.y - bounds.bottom == cutout.getSafeInsetBottom()) {
                    bounds.bottom += cutout.getSafeInsetBottom();
                }
            }
        }
        return bounds;
    }

    private static Rect windowConfigBounds(Activity activity, String getter) throws ReflectiveOperationException {
        Field field = Configuration.class.getDeclaredField("windowConfiguration");
        field.setAccessible(true);
        Object config = field.get(activity.getResources().getConfiguration());
        // The getter is found on the runtime class of the windowConfiguration object.
        return (Rect) config.getClass().getDeclaredMethod(getter).invoke(config);
    }

    private static DisplayCutout cutout(Display display) {
        try {
            // DisplayInfo is created empty and filled by the hidden getDisplayInfo call.
            Object info = Class.forName("android.view.DisplayInfo").getConstructor().newInstance();
            Method getInfo = display.getClass().getDeclaredMethod("getDisplayInfo", info.getClass());
            getInfo.setAccessible(true);
            getInfo.invoke(display, info);
            Field field = info.getClass().getDeclaredField("displayCutout");
            field.setAccessible(true);
            Object cutout = field.get(info);
            // A null or non-DisplayCutout value, like any reflective failure, gives null, which
            // skips the cutout step.
            return cutout instanceof DisplayCutout ? (DisplayCutout) cutout : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
