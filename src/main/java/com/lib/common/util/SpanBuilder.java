/*
 * Extends SpannableStringBuilder with chaining helpers that append text and attach spans over
 * exactly the appended range, plus static shortcuts that wrap a whole string in spans. Every span
 * set through applySpan uses the spanFlags value current at that moment, so changing the flags
 * affects only spans applied afterwards; ofSpan and ofSpans always use SPAN_EXCLUSIVE_EXCLUSIVE.
 */
package com.lib.common.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.util.List;

/**
 * Helper class to make building {@link android.text.Spanned} s a bit easier.
 */
public class SpanBuilder extends SpannableStringBuilder {

    /**
     * Supplies a fresh span per match, because setting one span object again on the same text
     * moves it instead of adding a copy.
     */
    public interface SpanProvider {
        Object createSpan();
    }

    public int spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public SpanBuilder() {
        super("");
    }

    public SpanBuilder(CharSequence text) {
        super(text);
    }

    public SpanBuilder(CharSequence text, Object span) {
        super(text);
        applySpan(span, 0, text.length());
    }

    /**
     * A call with exactly one span resolves to the single-span constructor above; this one covers
     * zero or several spans, each over the whole text.
     */
    public SpanBuilder(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            applySpan(span, 0, length());
        }
    }

    public static SpannableString ofSpan(CharSequence text, Object span){
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString ofSpans(CharSequence text, Object... spans){
        SpannableString spannable = new SpannableString(text);
        for (Object span: spans) {
            spannable.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    @Override
    public SpanBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    public SpanBuilder appendImage(CharSequence text, ImageSpan image) {
        append("." + text);
        // The image covers only the inserted dot: appending "x" to "ab" gives "ab.x", length 4, so
        // the span runs from 4 - 2 = 2 to 3.
        applySpan(image, length() - ("." + text).length(), length() - ("." + text).length() + 1);
        return this;
    }

    /**
     * append and apply span at the same time
     */
    public SpanBuilder appendSpan(CharSequence text, Object span) {
        append(text);
        applySpan(span, length() - text.length(), length());
        return this;
    }

    public SpanBuilder appendSpans(CharSequence text, Object... spans) {
        append(text);
        for (Object span : spans) {
            applySpan(span, length() - text.length(), length());
        }
        return this;
    }

    @Deprecated
    public SpanBuilder appendText(CharSequence text) {
        append(text);
        return this;
    }



    /**
     * Apply the given span to every instance of the given {@link CharSequence}
     */
    public SpanBuilder applySpanToAll(CharSequence sequence, SpanProvider spanProvider) {
        // An empty sequence would match at the same index forever, since the index would advance
        // by zero.
        if (sequence.length() == 0) {
            return this;
        }
        int index = 0;

        while (index != -1) {
            index = this.toString().indexOf(sequence.toString(), index);
            if (index != -1) {
                applySpan(spanProvider.createSpan(), index, index + sequence.length());
                // Skipping past the match keeps matches non-overlapping: in "aaa" the sequence
                // "aa" gets one span, from 0 to 2.
                index += sequence.length();
            }
        }

        return this;
    }

    /**
     * Apply the given spans to every instance of the given {@link CharSequence}s
     */
    public SpanBuilder applySpanToAllInList(List<CharSequence> list, SpanProvider spanProvider) {
        for (CharSequence s : list) {
            applySpanToAll(s, spanProvider);
        }
        return this;
    }


    public void setSpanFlags(int flags) {
        this.spanFlags = flags;
    }

    public final void applySpan(Object span, int start, int end) {
        setSpan(span, start, end, spanFlags);
    }
}
