// Stand-in for the indicator options of com.zhpan.indicator (not served): the slider sizes that
// the app's indicator helper reads, kept as set.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    private float sliderGap;
    private float normalSliderWidth;

    public float getSliderGap() { return sliderGap; }

    public void setSliderGap(float sliderGap) { this.sliderGap = sliderGap; }

    public float getNormalSliderWidth() { return normalSliderWidth; }

    public void setNormalSliderWidth(float normalSliderWidth) { this.normalSliderWidth = normalSliderWidth; }
}
