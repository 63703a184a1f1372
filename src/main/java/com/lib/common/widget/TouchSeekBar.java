/*
 * A seek bar that sets itself up each time it attaches to a window. It installs a progress
 * drawable, a 0–100 range and a listener that makes the bar taller while the user drags it and
 * restores the shorter height on release.
 */
package com.lib.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.lib.common.R;

public class TouchSeekBar extends AppCompatSeekBar {
    public TouchSeekBar(Context context) {
        super(context);
    }

    /**
     * Replaces any change listener set earlier, so a listener set before attaching is lost. It
     * runs again on each attach.
     */
    public final void setupSeekBar() {
        Drawable drawable = getResources().getDrawable(R.drawable.gold_progress_shape);
        setProgressDrawable(drawable);
        setMax(100);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Height changes go through the current layout params, which exist once the view
                // is attached; setLayoutParams triggers the re-layout.
                ViewGroup.LayoutParams params = seekBar.getLayoutParams();
                params.height = getResources().getDimensionPixelSize(R.dimen.qb_px_30);
                seekBar.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                ViewGroup.LayoutParams params = seekBar.getLayoutParams();
                params.height = getResources().getDimensionPixelSize(R.dimen.qb_px_40);
                seekBar.setLayoutParams(params);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
    }

    public void onProgressUpdate(int progress) {
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        setupSeekBar();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    public TouchSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
