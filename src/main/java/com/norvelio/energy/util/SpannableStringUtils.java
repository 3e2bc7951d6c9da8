/*
 * Builds styled text by chaining calls: append some text, then style it.
 */
package com.norvelio.energy.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

/**
 * 拼接文字，setBold 与 setUnderline 作用于最后追加的一段
 */
public class SpannableStringUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Holds the start index of the most recent append, so styles cover just that piece.
     */
    private int start;

    public SpannableStringUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpannableStringUtils setBold() {
        // After append("A").append("BC"), bold covers indices 1 to 3, meaning "BC". Before any
        // append, the span covers nothing.
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringUtils setUnderline() {
        builder.setSpan(new UnderlineSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence create() {
        // Returns the live builder rather than a copy, so later appends change the returned text
        // too.
        return builder;
    }
}
