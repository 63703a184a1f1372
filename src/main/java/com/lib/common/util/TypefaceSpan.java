/*
 * Applies a font resource, loaded once in the constructor, to text. It sets the typeface in both
 * the draw and the measure state so the text is measured with the same font it is drawn in.
 */
package com.lib.common.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.core.content.res.ResourcesCompat;

public class TypefaceSpan extends MetricAffectingSpan {

    public final Typeface typeface;

    public TypefaceSpan(Context context, int fontID) {
        this.typeface = ResourcesCompat.getFont(context, fontID);
    }

    public static void applyTypeface(Paint p, Typeface tf) {
        p.setTypeface(tf);
    }

    @Override public void updateDrawState(TextPaint tp) {
        applyTypeface(tp, typeface);
    }

    @Override public void updateMeasureState(TextPaint p) {
        applyTypeface(p, typeface);
    }
}
