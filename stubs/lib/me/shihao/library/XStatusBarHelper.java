// Stand-in for the XStatusBarHelper library, which no registry serves: draws the window under a transparent status bar.
package me.shihao.library;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class XStatusBarHelper {

    public static void immersiveStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** Pushes the view's content below the status bar, which now lies over it. */
    public static void setHeightAndPadding(Activity activity, View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.getLayoutParams().height += height;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
