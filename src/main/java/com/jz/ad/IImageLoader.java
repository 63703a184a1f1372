/*
 * One method: image address, target view and a resource id.
 */
package com.jz.ad;

import android.widget.ImageView;

/**
 * 宿主提供的图片加载
 */
public interface IImageLoader {
    void loadImage(String url, ImageView imageView, int errorResId);
}
