/*
 * Stand-in for the ImageSlider library's SlideModel: part of a small working replacement of the
 * com.denzcoskun.imageslider view for running the app under Robolectric. One slide is a drawable
 * resource; FIT, the only scale type, is what ImageSlider always applies.
 */
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {

    private final int imageDrawable;

    public SlideModel(int imageDrawable, ScaleTypes scaleType) {
        this.imageDrawable = imageDrawable;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }
}
