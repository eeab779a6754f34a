/*
 * Converts a weight typed into the first field between ten units chosen in two drop-down lists,
 * and shows the result in the second field. Each edit of the input and each change of either list
 * runs calculate. It reads the input text, parses it as a float, picks a factor from the pair of
 * unit labels and writes the product back as text. Input that does not parse makes calculate
 * throw, and every caller catches that, so the output keeps its previous value. A banner ad is
 * requested on creation, and the up arrow closes the screen.
 */
package com.callevia.distanceconverter.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.callevia.distanceconverter.R;

/**
 * The activity is itself the selection listener for both spinners, so one onItemSelected serves
 * either list and tells them apart by view id.
 */
public class Weight extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

    /**
     * e1 takes the user's number. e2 only displays results and is never read back, and typing into
     * it starts no conversion.
     */
    EditText e1,e2;
    /**
     * s holds the last input text read by calculate, and s1 holds the last result text written to
     * e2.
     */
    String s,s1;
    Spinner  my_spin1, my_spin2;


    /**
     * v1 is the parsed input and v2 the last result. v2 is a field, so it carries over between
     * calls until a matching inner test in calculate overwrites it.
     */
    float v1,v2;
    /**
     * Labels shown in both spinners. calculate compares the selected labels against these exact
     * strings, including the lowercase "tonne", so renaming an entry must be matched in its tests;
     * order here only affects display.
     */
    private static final String[] items={"Gram","Kilogram","Pound","Ounce","Milligram","Microgram","tonne","Imperial Ton","US Ton","Stone"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight);
        // Shows the up arrow in the action bar; its click reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        e1 = findViewById(R.id.e1);
        e2 = findViewById(R.id.e2);

        my_spin1 = findViewById(R.id.my_spinner1);
        // Selection callbacks can arrive while e1 is still empty. calculate then throws while
        // parsing, and the catch in onItemSelected absorbs it.
        my_spin1.setOnItemSelectedListener(this);

        my_spin2 = findViewById(R.id.my_spinner2);
        my_spin2.setOnItemSelectedListener(this);

        // One adapter serves both spinners, so both lists hold the same ten labels. spinner_text
        // styles the closed spinner, and the drop-down rows use the platform's simple item layout.
        final ArrayAdapter<String> adapt = new ArrayAdapter<>(this ,R.layout.spinner_text, items);

        adapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        my_spin1.setAdapter(adapt);
        // With an adapter set, each spinner starts on position 0, Gram, so until the user picks
        // units the conversion is gram to gram.
        my_spin2.setAdapter(adapt);


        // Only edits to e1 are watched, and the watcher recalculates on every keystroke.
        e1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Empty input is not parsed. e2 is set to "0" directly, because parseFloat on an
                // empty string would throw. Partial input such as "-" or "." leaves e2 unchanged.
                if (charSequence.length()>0)
                    try {
                        // calculate reads e1 itself rather than charSequence. When onTextChanged
                        // runs, the field already holds the new text, so both agree.
                        calculate();
                    }catch (NumberFormatException e){

                    }
                else
                    e2.setText("0");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //mobile advertisement
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Completion is ignored, and the ad request below is issued without waiting for
            // initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = findViewById(R.id.adView);

        // A default request with no custom options.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Both branches run the same calculate, so changing either list reconverts the current
        // input with the new unit pair.
        int spinner_id = adapterView.getId();
        // Catching Exception covers the NumberFormatException thrown when e1 is empty or holds
        // only "-" or ".", and e2 is left unchanged.
        try {
            if(spinner_id == R.id.my_spinner1){
                calculate();
            }else if (spinner_id == R.id.my_spinner2){
                calculate();
            }
        }catch (Exception e){

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

        // Mirrors onItemSelected, and parse failures are absorbed the same way.
        int spinner_id = adapterView.getId();
        try {
            if(spinner_id == R.id.my_spinner1){
                calculate();
            }else if (spinner_id == R.id.my_spinner2){
                calculate();
            }
        }catch (Exception e){

        }

    }

    /**
     * The outer if-else chain picks the source unit, and independent ifs inside it pick the
     * target. Because both lists share the labels, one inner test matches and sets v2. Most
     * factors are double literals applied to float v1 and cast back, so results keep about seven
     * significant digits. e1 must parse as a float, otherwise parseFloat throws before e2 is
     * touched.
     */
    private void calculate() {
        // If a spinner had no selection, getSelectedItem would return null and String.valueOf
        // would give "null". That matches no branch, so calculate would change nothing.
        String msp_1 =  String.valueOf(my_spin1.getSelectedItem());
        String msp_2 = String.valueOf(my_spin2.getSelectedItem());

        s= e1.getText().toString();
        // Throws NumberFormatException on "", "-" or "." and lets it propagate to the caller.
        // Forms such as "1e3" parse as 1000.
        v1=Float.parseFloat(s);

        if (msp_1.equals("Gram")){

            if (msp_2.equals("Gram"))
                v2=v1;
            // Example: 2500 grams divided by 1000 gives 2.5, and e2 shows "2.5".
            if (msp_2.equals("Kilogram"))
                v2=(v1/1000);
            if (msp_2.equals("Pound"))
                v2=(float)(v1*0.00220462262185);
            if (msp_2.equals("Ounce"))
                v2=(float)(v1*0.03527396195);
            if (msp_2.equals("Milligram"))
                v2=(v1*1000);
            if (msp_2.equals("Microgram"))
                v2=(v1*1000000);
            // Float.toString switches to E notation below 0.001, so 5 grams divided by 1000000
            // shows as "5.0E-6".
            if (msp_2.equals("tonne"))
                v2=(v1/1000000);
            if (msp_2.equals("Imperial Ton"))
                v2=(float)(v1/1016046.9088 );
            if (msp_2.equals("US Ton"))
                v2=(float)(v1/ 907184.74 );
            if (msp_2.equals("Stone"))
                v2=(float)(v1*0.000157473);

            s1= Float.toString(v2);
            // Writing e2 does not re-enter the text watcher, because only e1 carries one.
            e2.setText(s1);

        }
        else if (msp_1.equals("Kilogram")){

            if (msp_2.equals("Gram"))
                v2=(v1*1000);
            if (msp_2.equals("Kilogram"))
                v2=(v1);
            // Example: 2 kilograms times 2.20462262185 is 4.4092452437 in double. It is cast to
            // float and shown as about "4.409245".
            if (msp_2.equals("Pound"))
                v2=(float)(v1*2.20462262185);
            if (msp_2.equals("Ounce"))
                v2=(float)(v1*35.27396195);
            if (msp_2.equals("Milligram"))
                v2=(v1*1000000);
            // An int literal times float v1 stays in float arithmetic. 1 kilogram gives "1.0E9",
            // since Float.toString also uses E notation from 10^7 upward.
            if (msp_2.equals("Microgram"))
                v2=(v1*1000000000);
            if (msp_2.equals("tonne"))
                v2=(float)(v1*0.001);
            if (msp_2.equals("Imperial Ton"))
                v2=(float)(v1*0.00098420353329068 );
            if (msp_2.equals("US Ton"))
                v2=(float)(v1*0.0011023 );
            if (msp_2.equals("Stone"))
                v2=(float)(v1*0.15747);
            s1= Float.toString(v2);
            e2.setText(s1);

        }
        else if (msp_1.equals("Pound")){

            if (msp_2.equals("Gram"))
                v2=(float)(v1*453.59237);
            if (msp_2.equals("Kilogram"))
                v2=(float)(v1*0.45359237);
            if (msp_2.equals("Pound"))
                v2=(v1);
            // Whole-number factors such as 16 multiply in float without a cast, so 3 pounds shows
            // "48.0".
            if (msp_2.equals("Ounce"))
                v2=(v1*16);
            if (msp_2.equals("Milligram"))
                v2=(float)(v1*453592.37);
            if (msp_2.equals("Microgram"))
                v2=(v1*453592370);
            if (msp_2.equals("tonne"))
                v2=(float)(v1*0.00045359237);
            if (msp_2.equals("Imperial Ton"))
                v2=(float)(v1*0.00044642857143 );
            if (msp_2.equals("US Ton"))
                v2=(float)(v1*0.0005 );
            if (msp_2.equals("Stone"))
                v2=(float)(v1*.0714286);
            s1= Float.toString(v2);
            e2.setText(s1);

        }
        else if (msp_1.equals("Ounce")){

            if (msp_2.equals("Gram"))
                v2=(float)(v1*28.34952);
            if (msp_2.equals("Kilogram"))
                v2=(float)(v1*0.02834952);
            if (msp_2.equals("Pound"))
                v2=(float)(v1*0.0625);
            if (msp_2.equals("Ounce"))
                v2=(v1);
            if (msp_2.equals("Milligram"))
                v2=(float)(v1*28349.523125);
            if (msp_2.equals("Microgram"))
                v2=(float)(v1*28349523.125);
            if (msp_2.equals("tonne"))
                v2=(float)(v1*0.0000283495);
            if (msp_2.equals("Imperial Ton"))
                v2=(float)(v1*0.00002790178 );
            if (msp_2.equals("US Ton"))
                v2=(float)(v1*0.00003125 );
            if (msp_2.equals("Stone"))
                v2=(float)(v1*0.00446428571);
            s1= Float.toString(v2);
            e2.setText(s1);

        }
        else if (msp_1.equals("Milligram")){

            if (msp_2.equals("Gram"))
                v2=(float)(v1*0.001);
            if (msp_2.equals("Kilogram"))
                v2=(v1/1000000);
            if (msp_2.equals("Pound"))
                v2=(float)(v1*0.00000220462262);
            if (msp_2.equals("Ounce"))
                v2=(float)(v1*0.0000352739619);
            if (msp_2.equals("Milligram"))
                v2=(v1);
            if (msp_2.equals("Microgram"))
                v2=(v1*1000);
            if (msp_2.equals("tonne"))
                v2=(float)(v1*0.000000001);
            if (msp_2.equals("Imperial Ton"))
                v2=(float)(v1*0.000000000984207 );
            if (msp_2.equals("US Ton"))
                v2=(float)(v1*0.00000000110231 );
            if (msp_2.equals("Stone"))
                v2=(float)(v1*0.000000157473);
            s1= Float.toString(v2);
            e2.setText(s1);

        }
        else if (msp_1.equals("Microgram")){

            if (msp_2.equals("Gram"))
                v2=(float)(v1*0.000001);
            if (msp_2.equals("Kilogram"))
                v2=(float)(v1*0.000000001);
            // Factors in this branch are given to few significant digits, and results carry that
            // rounding. For example, 1000000 micrograms to Pound gives about 0.0022.
            if (msp_2.equals("Pound"))
                v2=(float)(v1*0.0000000022);
            if (msp_2.equals("Ounce"))
                v2=(float)(v1*0.000000035);
            if (msp_2.equals("Milligram"))
                v2=(float)(v1*0.001);
            if (msp_2.equals("Microgram"))
                v2=(v1);
            if (msp_2.equals("tonne"))
                v2=(float)(v1*0.000000000001);
            if (msp_2.equals("Imperial Ton"))
                v2=(float)(v1*0.00000000000098421 );
            if (msp_2.equals("US Ton"))
                v2=(float)(v1*0.0000000000011023 );
            if (msp_2.equals("Stone"))
                v2=(float)(v1*0.00000000015747);
            s1= Float.toString(v2);
            e2.setText(s1);

        }
        else if (msp_1.equals("tonne")){

            if (msp_2.equals("Gram"))
                v2=(v1*1000000);
            if (msp_2.equals("Kilogram"))
                v2=(v1*1000);
            if (msp_2.equals("Pound"))
                v2=(float)(v1*2204.62262185);
            if (msp_2.equals("Ounce"))
                v2=(v1*35274);
            if (msp_2.equals("Milligram"))
                v2=(v1*1000000000);
            // 1000000000000.0 exceeds the int range, so it is written as a double literal and the
            // product cast to float. 1 tonne shows "1.0E12".
            if (msp_2.equals("Microgram"))
                v2=(float)(v1*1000000000000.0);
            if (msp_2.equals("tonne"))
                v2=(v1);
            if (msp_2.equals("Imperial Ton"))
                v2=(float)(v1*0.984207 );
            if (msp_2.equals("US Ton"))
                v2=(float)(v1*1.10231 );
            if (msp_2.equals("Stone"))
                v2=(float)(v1*157.47304441777);
            s1= Float.toString(v2);
            e2.setText(s1);

        }
        else if (msp_1.equals("Imperial Ton")){

            if (msp_2.equals("Gram"))
                v2=(float)(v1*1016046.91);
            if (msp_2.equals("Kilogram"))
                v2=(float)(v1*1016.0469088);
            // Pound, Ounce and Stone targets use exact integer ratios. For example, 2 imperial
            // tons times 2240 gives "4480.0".
            if (msp_2.equals("Pound"))
                v2=(v1*2240);
            if (msp_2.equals("Ounce"))
                v2=(v1*35840);
            if (msp_2.equals("Milligram"))
                v2=(float)(v1*1016046908.8);
            if (msp_2.equals("Microgram"))
                v2=(float)(v1*1016000000000.0);
            if (msp_2.equals("tonne"))
                v2=(float)(v1*1.01605);
            if (msp_2.equals("Imperial Ton"))
                v2=(v1);
            if (msp_2.equals("US Ton"))
                v2=(float)(v1*1.12);
            if (msp_2.equals("Stone"))
                v2=(v1*160);
            s1= Float.toString(v2);
            e2.setText(s1);

        }
        else if (msp_1.equals("US Ton")){

            if (msp_2.equals("Gram"))
                v2=(float)(v1*907184.74);
            if (msp_2.equals("Kilogram"))
                v2=(float)(v1*907.18474);
            // Example: 1.5 US tons times 2000 gives "3000.0".
            if (msp_2.equals("Pound"))
                v2=(v1*2000);
            if (msp_2.equals("Ounce"))
                v2=(v1*32000);
            if (msp_2.equals("Milligram"))
                v2=(float)(v1*907200000.0);
            if (msp_2.equals("Microgram"))
                v2=(float)(v1*907200000000.0);
            if (msp_2.equals("tonne"))
                v2=(float)(v1*.90718474);
            if (msp_2.equals("Imperial Ton"))
                v2=(float)(v1*0.892857 );
            if (msp_2.equals("US Ton"))
                v2=(v1);
            if (msp_2.equals("Stone"))
                v2=(float)(v1*142.85714286);
            s1= Float.toString(v2);
            e2.setText(s1);

        }
        else if (msp_1.equals("Stone")){

            if (msp_2.equals("Gram"))
                v2=(float)(v1*6350.29318);
            if (msp_2.equals("Kilogram"))
                v2=(float)(v1*6.35029318);
            // Example: 10 stone times 14 gives "140.0" pounds, and the Ounce factor 224 is 14
            // times 16.
            if (msp_2.equals("Pound"))
                v2=(v1*14);
            if (msp_2.equals("Ounce"))
                v2=(v1*224);
            if (msp_2.equals("Milligram"))
                v2=(float)(v1*6350293.18);
            if (msp_2.equals("Microgram"))
                v2=(float)(v1*6350000000.0);
            if (msp_2.equals("tonne"))
                v2=(float)(v1*0.00635029);
            if (msp_2.equals("Imperial Ton"))
                v2=(float)(v1*0.00625 );
            if (msp_2.equals("US Ton"))
                v2=(float)(v1*0.007 );
            if (msp_2.equals("Stone"))
                v2=(v1);
            s1= Float.toString(v2);
            e2.setText(s1);

        }

    }

    //navigation arrow
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //respond to menu item selection
        if(id == android.R.id.home){
            // finish ends this activity when the up arrow is pressed.
            finish();
        }

        // The super call still runs for every item, including home, so default handling is kept.
        return super.onOptionsItemSelected(item);
    }

}
