/*
 * A title bar view that inflates its own layout into itself and keeps the child views in public
 * final fields. It applies the CustomTitleBar XML attributes once, in the constructor. Afterwards
 * the setters change icons, texts, colours and click listeners, and several of them also make the
 * affected button visible. Colour strings go through Color.parseColor.
 */
package com.lib.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.common.R;

public class CustomTitleBar extends RelativeLayout {
    public final Context context;
    public final View leftBtn;
    public final View rightBtn;
    public final ImageView leftIcon;
    public final ImageView leftExtraIcon;
    public final ImageView rightIcon;
    public final TextView rightText;
    public final TextView titleText;
    public final RelativeLayout rootLayout;
    public final View closeBtn;

    /**
     * Attribute defaults are both buttons visible and white title and right-text colours. A colour
     * attribute is applied only together with non-empty text. The left icon is set only when a
     * drawable id is given, since -1 marks its absence.
     */
    public CustomTitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.custom_title_bar, this, true);
        leftBtn = findViewById(R.id.left_btn);
        closeBtn = findViewById(R.id.close_btn);
        leftIcon = findViewById(R.id.iv_left_icon);
        titleText = findViewById(R.id.tv_title_text);
        rightText = findViewById(R.id.tv_right_text);
        rightBtn = findViewById(R.id.right_btn);
        rightIcon = findViewById(R.id.iv_right_icon);
        leftExtraIcon = findViewById(R.id.iv_left_extra);
        rootLayout = findViewById(R.id.rlRoot);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);

        if(ta != null) {
            if (ta.getBoolean(R.styleable.CustomTitleBar_left_title_icon_visible,true)) {
                leftBtn.setVisibility(VISIBLE);
            } else {
                leftBtn.setVisibility(GONE);
            }

            if (ta.getBoolean(R.styleable.CustomTitleBar_right_title_icon_visible,true)){
                rightBtn.setVisibility(VISIBLE);
            } else {
                rightBtn.setVisibility(GONE);
            }

            int leftIconId = ta.getResourceId(R.styleable.CustomTitleBar_left_title_icon_drawable, -1);
            if (leftIconId != -1) {
                leftIcon.setImageResource(leftIconId);
            }

            String title = ta.getString(R.styleable.CustomTitleBar_title_text);
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
                titleText.setTextColor(ta.getColor(R.styleable.CustomTitleBar_title_text_color, Color.WHITE));
            }

            String right_title = ta.getString(R.styleable.CustomTitleBar_right_title_text);
            if (!TextUtils.isEmpty(right_title)) {
                rightText.setText(right_title);
                rightText.setTextColor(ta.getColor(R.styleable.CustomTitleBar_right_title_text_color, Color.WHITE));
            }
            // Recycling releases the TypedArray, so it must follow the last attribute read.
            ta.recycle();
        }
    }

    public void setLeftIconToBack() {
        leftIcon.setImageResource(R.drawable.back);
    }

    /**
     * Shows the extra left icon and sets its image and click listener in one call.
     */
    public void setLeftExtraIcon(int id, OnClickListener listener) {
        leftExtraIcon.setVisibility(VISIBLE);
        leftExtraIcon.setImageResource(id);
        leftExtraIcon.setOnClickListener(listener);
    }

    /**
     * 设置右文字按钮
     */
    public void setRightText(String text, OnClickListener listener) {
        setRightTextAndColor(text, null, listener);
    }

    /**
     * A null listener leaves the right button's visibility and existing listener unchanged, and
     * empty text leaves the current text and colour untouched. color must be a format
     * Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
     */
    public void setRightTextAndColor(String text, String color, OnClickListener listener) {
        if (listener != null) {
            rightBtn.setVisibility(VISIBLE);
            rightBtn.setOnClickListener(listener);
        }

        if (!TextUtils.isEmpty(text)) {
            rightText.setVisibility(VISIBLE);
            rightText.setText(text);
            if (!TextUtils.isEmpty(color)) {
                rightText.setTextColor(Color.parseColor(color));
            }
        }
    }

    /**
     * The listener goes on the icon, not on rightBtn, and a null listener keeps whatever listener
     * the icon already had.
     */
    public void setRightIcon(int resId, OnClickListener listener) {
        rightBtn.setVisibility(VISIBLE);
        rightIcon.setImageResource(resId);
        if(listener != null) {
            rightIcon.setOnClickListener(listener);
        }
    }

    /**
     * 获取titleText TextView控件
     */
    public TextView getTvTitle() {
        return titleText;
    }

    public void setCloseListener(final OnClickListener listener) {
        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(listener);
    }

    public void setLeftBtnRes(int res){
        leftIcon.setImageResource(res);
    }

    public void setLeftClickListener(final OnClickListener listener){
        leftBtn.setOnClickListener(listener);
        leftBtn.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    /**
     * 设置标题栏的背景色
     * @param s "#00ff00"或"#ff00ff00"（透明度+色值）型
     */
    public void setTitleBaBackgroundColor(String s) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot read.
        rootLayout.setBackgroundColor(Color.parseColor(s));
    }

    /**
     * 设置标题的字体色
     * @param s "#00ff00"或"#ff00ff00"（透明度+色值）型
     */
    public void setTitleColor(String s) {
        titleText.setTextColor(Color.parseColor(s));
    }
}
