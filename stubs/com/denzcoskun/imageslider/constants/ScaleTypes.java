/*
 * Stand-in for the ImageSlider library's ScaleTypes: part of a small working replacement of the
 * com.denzcoskun.imageslider view for running the app under Robolectric.
 */
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    /** The whole image is shown inside the slider, keeping its proportions. */
    FIT
}
