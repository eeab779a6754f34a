/*
 * Drives the Distance and Weight converter screens through their views under Robolectric. Each
 * test picks units in two spinners, types into e1 and reads the converted text from e2. It then
 * checks how a change of unit or text updates the result. A separate test checks that the up arrow
 * finishes each converter.
 */
package com.callevia.distanceconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.callevia.distanceconverter.activities.Distance;
import com.callevia.distanceconverter.activities.Weight;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    /**
     * setSelection only queues the item-selected callback on the main looper. Idling the looper
     * runs it before the next step.
     */
    private static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String result(Activity activity) {
        return ((EditText) activity.findViewById(R.id.e2)).getText().toString();
    }

    @Test
    public void distanceConvertsAsUnitsAndTextChange() {
        Distance activity = Robolectric.buildActivity(Distance.class).setup().get();
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        // The distance spinner holds 7 units, so positions 0 to 6 are valid.
        assertEquals(7, ((Spinner) activity.findViewById(R.id.my_spinner1)).getCount());
        EditText e1 = activity.findViewById(R.id.e1);

        select(activity, R.id.my_spinner1, 0); // Meter
        select(activity, R.id.my_spinner2, 5); // Feet
        e1.setText("10");
        // The expected text is compared as an exact string: 10 meters in feet must read 32.808.
        assertEquals("32.808", result(activity));

        select(activity, R.id.my_spinner2, 6); // Inch
        // Changing only the target spinner recomputes from the text already in e1. The expected
        // value is 10 × 39.37007874 rounded to a float and printed with Float.toString.
        assertEquals(Float.toString((float) (10 * 39.37007874)), result(activity));

        e1.setText("");
        // Empty input gives "0" rather than leaving the last result.
        assertEquals("0", result(activity));

        e1.setText("2");
        e1.setText("-");
        // A lone "-" leaves the result from the earlier input "2": 2 × 39.37007874.
        assertEquals(Float.toString((float) (2 * 39.37007874)), result(activity));
    }

    @Test
    public void weightConvertsAsUnitsAndTextChange() {
        Weight activity = Robolectric.buildActivity(Weight.class).setup().get();
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertEquals(10, ((Spinner) activity.findViewById(R.id.my_spinner1)).getCount());
        EditText e1 = activity.findViewById(R.id.e1);

        select(activity, R.id.my_spinner1, 0); // Gram
        select(activity, R.id.my_spinner2, 1); // Kilogram
        e1.setText("1500");
        // 1500 grams is 1.5 kilograms.
        assertEquals("1.5", result(activity));

        select(activity, R.id.my_spinner1, 2); // Pound
        // With Pound as the source, the result is 1500 × 0.45359237 = 680.388555, printed as a
        // float.
        assertEquals(Float.toString((float) (1500 * 0.45359237)), result(activity));

        e1.setText("");
        assertEquals("0", result(activity));

        e1.setText(".");
        // A lone "." gives "0", unlike the lone "-" in the distance test, which keeps the previous
        // result.
        assertEquals("0", result(activity));
    }

    @Test
    public void upArrowFinishesEitherConverter() {
        Activity distance = Robolectric.buildActivity(Distance.class).setup().get();
        // Clicking android.R.id.home acts as the up arrow in the action bar.
        shadowOf(distance).clickMenuItem(android.R.id.home);
        assertTrue(distance.isFinishing());

        Activity weight = Robolectric.buildActivity(Weight.class).setup().get();
        shadowOf(weight).clickMenuItem(android.R.id.home);
        assertTrue(weight.isFinishing());
    }
}
