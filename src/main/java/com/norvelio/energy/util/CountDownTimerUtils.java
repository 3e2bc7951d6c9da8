package com.norvelio.energy.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.norvelio.energy.R;

/**
 * Drives a verification-code button. It stays unclickable during the countdown, and onFinish
 * re-enables it and resets the text and background.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;


    /**
     * @param textView          The TextView
     *                          按钮
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     *                          总时长,总时长一般为60s,60s...*1000
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     *                          间隔时长,间隔时长一般为1s,1s...
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // This is set on every tick, so the button stays unclickable for the whole countdown.
        mTextView.setClickable(false);//设置不可点击
        // Seconds are truncated. For example, 59999 ms left shows 59.
        mTextView.setText(millisUntilFinished / 1000 + " 秒后重新获取");
        mTextView.setTextColor(Color.GRAY);
        // The span covers characters 0 to 2. The text always has at least two characters, because
        // the number is followed by a fixed suffix.
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        ForegroundColorSpan span = new ForegroundColorSpan(Color.GRAY);
        /**
         * public void setSpan(Object what, int start, int end, int flags) {
         * 主要是start跟end，start是起始位置,无论中英文，都算一个。
         * 从0开始算起,end为结束位置，通过start和end，可以得到要改变颜色或字体大小的文字区域。
         *
         * Spannable.SPAN_EXCLUSIVE_EXCLUSIVE    　　[     )    在<code>start</code>和<code>end</code>两端都不包括。
         * Spannable.SPAN_INCLUSIVE_EXCLUSIVE    　　[    ) 在<code>start</code>端包括,在<code>end</code>端不包括。
         * Spannable.SPAN_EXCLUSIVE_INCLUSIVE    　　(     ] 在<code>start</code>端不包括,在<code>end</code>端包括。
         * Spannable.SPAN_INCLUSIVE_INCLUSIVE    　　[     ] 在<code>start</code>和<code>end</code>两端都包括。
         */
        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);


    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setTextColor(Color.GRAY);
        mTextView.setClickable(true);//重新获得点击
        // Only onFinish sets the background; onTick leaves it unchanged.
        mTextView.setBackgroundResource(R.drawable.cirle_line_frame_shape);

    }
}
