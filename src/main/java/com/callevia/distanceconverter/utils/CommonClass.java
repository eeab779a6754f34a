/*
 * Holds the Activity passed to its constructor.
 */
package com.callevia.distanceconverter.utils;

import android.app.Activity;

public class CommonClass {

    Activity activity;

    public CommonClass(Activity activity) {
        this.activity = activity;
    }
}
