/*
 * Gives short view animations. Each one uses the shared 500 ms DURATION, except the shake.
 */
package com.norvelio.energy.util;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimateUtil {
    private static final int DURATION = 500;

    //两个控件先后淡入
    public static void viewSuccessivelyShow(View first, View second) {
        first.startAnimation(fadeIn(0));
        // The second view waits one full DURATION, so it starts fading in just as the first one
        // finishes.
        second.startAnimation(fadeIn(DURATION));
    }

    //自下而上移入
    public static void ViewTranslateAnimation(View view) {
        // Moves the view from one own height below its place up to its final position.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    //隐藏前一个控件，显示后一个
    public static void showAndHintAnimate(View hide, View show) {
        // The hidden view disappears at once with no fade; only the shown view animates.
        hide.setVisibility(View.GONE);
        showAnimate(show);
    }

    public static void showAnimate(View view) {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(fadeIn(0));
    }

    //左右摇晃，重复次数由调用者设置
    public static ObjectAnimator shakeAnimation(View view) {
        // The values are rotation angles in degrees. The shake swings from -15 to 15 and back to 0
        // over one second. The animator is returned unstarted, so the caller must call start().
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, -15, 15, -15, 15, 0);
        animator.setDuration(1000);
        return animator;
    }

    private static Animation fadeIn(int delay) {
        // Alpha goes from fully clear to opaque. The start offset delays the fade without changing
        // its length.
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(DURATION);
        animation.setStartOffset(delay);
        return animation;
    }
}
