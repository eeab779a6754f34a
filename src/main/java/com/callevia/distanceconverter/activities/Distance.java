/*
 * Converts a distance typed into e1 from the unit chosen in the first spinner to the unit chosen
 * in the second, and writes the result into e2 as the user types or changes either spinner.
 * onCreate wires the views, gives both spinners one adapter over items, and registers a text
 * watcher on e1 and this activity as the spinners' selection listener. Each of these paths ends in
 * calculate, which reads both selected names and the text of e1, parses the text, picks a factor
 * from a nested table of string comparisons and sets e2. The activity also enables the action-bar
 * up arrow, handled by onOptionsItemSelected, and loads a banner ad.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.callevia.distanceconverter.R;

public class Distance extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    Spinner my_spin1,my_spin2;
    EditText e1,e2;
    /**
     * Scratch state written by calculate on every run: s holds the raw input text, s1 the
     * formatted result.
     */
    String s,s1;
    /**
     * v1 is the parsed input and v2 the converted value; v2 keeps its last value between runs.
     */
    float v1,v2;

    /**
     * The spinner entries. calculate compares the selected items against these exact strings, so
     * renaming or respelling one here, such as Centemeter, needs the same change in calculate, or
     * conversions involving that unit stop matching.
     */
    private final static String[] items = new String[]{ "Meter", "Kilometer", "Miles","Millimeter","Centemeter","Feet","Inch"  };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.convert);


        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow; tapping it reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        e1=findViewById(R.id.e1);
        e2=findViewById(R.id.e2);

        my_spin1=findViewById(R.id.my_spinner1);
        my_spin1.setOnItemSelectedListener(this);
        my_spin2=findViewById(R.id.my_spinner2);
        my_spin2.setOnItemSelectedListener(this);

        // One adapter serves both spinners, so they list the same seven units in the same order.
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this,R.layout.spinner_text,items);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        my_spin1.setAdapter(adapter);
        my_spin2.setAdapter(adapter);

//Run time calculation...
        e1.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Recomputes on each edit of e1. An empty field shows 0 instead of calling calculate,
            // since parsing an empty string would throw.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()> 0){
                    try {
                        // When the exception is caught, e2 keeps its previous value until the text
                        // parses.
                        calculate();
                    } catch (NumberFormatException e) {
                        // partial input such as "-" or "." is not a number yet
                    }
                }
                else{
                    e2.setText("0");
                }
            }

        });
        // Starts the ads SDK. The completion callback does nothing, and the banner request below
        // is issued without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
    /**
     * A change in either spinner recomputes from the current text of e1. Any exception, such as
     * from parsing an empty e1, is caught, so the selection still takes effect and e2 is left
     * unchanged.
     */
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        int vid = adapterView.getId();
        try
        {
            // Both ids lead to the same recomputation because calculate reads both spinners
            // itself.
            if (vid == R.id.my_spinner1) {

                calculate();

            } else if (vid == R.id.my_spinner2) {
                calculate();
            }
        }
        catch (Exception e) {}
    }

    /**
     * Also recomputes when a spinner reports no selection, with the same exception handling as
     * onItemSelected.
     */
    public void onNothingSelected(AdapterView<?> adapterView)
    {
        int vid=adapterView.getId();
        try
        {
            if (vid==R.id.my_spinner1)
            {


                calculate();}
            else if (vid ==R.id.my_spinner2)
            {
                calculate();
            }
        }
        catch(Exception e)
        {

        }
    }

    //Calculations for Distance...
    private void calculate() {
        // String.valueOf turns a missing selection into the string "null", which matches no unit,
        // so nothing is written to e2.
        String click=String.valueOf(my_spin1.getSelectedItem());
        String click1=String.valueOf(my_spin2.getSelectedItem());
        s=e1.getText().toString();
        // Throws NumberFormatException for text that is not a float, such as an empty string; both
        // callers catch it. For example, "2.5" gives v1 = 2.5.
        v1=Float.parseFloat(s);

//Meter to Everything...
        if(click.equals("Meter")) {
            if (click1.equals("Meter")){
                v2 = v1;
            }
            if (click1.equals("Kilometer")){
                v2 = v1/1000;
            }
            if (click1.equals("Miles")){
                // The literal is a double, so the product is computed in double and then narrowed
                // to float.
                v2 = (float)(v1*(0.000621371));
            }
            if (click1.equals("Millimeter")){
                // Example: 1.5 Meter to Millimeter gives 1.5 * 1000 = 1500, shown as 1500.0.
                v2 = v1*1000;
            }
            if (click1.equals("Centemeter")){
                v2 = v1*100;
            }
            if (click1.equals("Feet")){
                v2 = (float)(v1*(3.2808));
            }
            if (click1.equals("Inch")){
                v2 = (float)(v1*(39.37007874));
            }
            // Float.toString gives forms like 1500.0 and switches to scientific notation for very
            // small or large values. For example, 1 Millimeter to Miles gives about 6.21E-7.
            s1 = Float.toString(v2);
            e2.setText(s1);
        }

 //Kilometer to Everything...
        else if(click.equals("Kilometer")) {
            if (click1.equals("Meter")){
                v2 = v1*1000;
            }
            if (click1.equals("Kilometer")){
                v2 = v1;
            }
            if (click1.equals("Miles")){
                v2 = (float)(v1*(0.621371));
            }
            if (click1.equals("Millimeter")){
                v2 = v1*1000000;
            }
            if (click1.equals("Centemeter")){
                v2 = v1*100000;
            }
            if (click1.equals("Feet")){
                v2 = (float)(v1*(3280.84));
            }
            if (click1.equals("Inch")){
                v2 = (float)(v1*(39370.07874));
            }
            s1 = Float.toString(v2);
            e2.setText(s1);
        }

 //Miles to Everything...
        else if(click.equals("Miles")) {
            if (click1.equals("Meter")){
                v2 = (float)(v1*(1609.34));
            }
            if (click1.equals("Kilometer")){
                v2 = (float)(v1*(1.60934));
            }
            if (click1.equals("Miles")){
                v2 = v1;
            }
            if (click1.equals("Millimeter")){
                v2 = v1*1609340;
            }
            if (click1.equals("Centemeter")){
                v2 = v1*160934;
            }
            if (click1.equals("Feet")){
                // Example: 2 Miles to Feet gives 2 * 5280 = 10560, shown as 10560.0.
                v2 = v1*5280;
            }
            if (click1.equals("Inch")){
                v2 = v1*63360;
            }
            s1 = Float.toString(v2);
            e2.setText(s1);
        }

//Millimeter to Everything...
        else if(click.equals("Millimeter")) {
            if (click1.equals("Meter")){
                v2 = v1/1000;
            }
            if (click1.equals("Kilometer")){
                v2 = v1/1000000;
            }
            if (click1.equals("Miles")){
                // The integer divisor is promoted to float, so this is a float division; 1609340
                // mm gives 1.0.
                v2 = v1/1609340;
            }
            if (click1.equals("Millimeter")){
                v2 = v1;
            }
            if (click1.equals("Centemeter")){
                v2 = v1/10;
            }
            if (click1.equals("Feet")){
                v2 = (float)(v1*(0.00328084));
            }
            if (click1.equals("Inch")){
                v2 = (float)(v1*(0.03937007874));
            }
            s1 = Float.toString(v2);
            e2.setText(s1);

        }

//Centemeter to Everything...
        else if(click.equals("Centemeter")) {
            if (click1.equals("Meter")){
                v2 = v1/100;
            }
            if (click1.equals("Kilometer")){
                v2 = v1/100000;
            }
            if (click1.equals("Miles")){
                v2 = v1/160934;
            }
            if (click1.equals("Millimeter")){
                v2 = v1*10;
            }
            if (click1.equals("Centemeter")){
                v2 = v1;
            }
            if (click1.equals("Feet")){
                v2 = (float)(v1*(0.0328084));
            }
            if (click1.equals("Inch")){
                v2 = (float)(v1*(0.3937007874));
            }

            s1 = Float.toString(v2);
            e2.setText(s1);

        }

//Feet to Everything...
        else if(click.equals("Feet")) {
            if (click1.equals("Meter")){
                v2 = (float)(v1*(0.3048));
            }
            if (click1.equals("Kilometer")){
                v2 = (float)(v1*(0.0003048));
            }
            if (click1.equals("Miles")){
                v2 = v1/5280;
            }
            if (click1.equals("Millimeter")){
                v2 = (float)(v1*(304.8));
            }
            if (click1.equals("Centemeter")){
                v2 = (float)(v1*(30.48));
            }
            if (click1.equals("Feet")){
                v2 = v1;
            }
            if (click1.equals("Inch")){
                v2 = v1*12;
            }
            s1 = Float.toString(v2);
            e2.setText(s1);

        }

//Inch to Everything...
        else if(click.equals("Inch")) {
            if (click1.equals("Meter")){
                v2 = (float)(v1*(0.0254));
            }
            if (click1.equals("Kilometer")){
                v2 = (float)(v1*(0.0000254));
            }
            if (click1.equals("Miles")){
                v2 = v1/63360;
            }
            if (click1.equals("Millimeter")){
                v2 = (float)(v1*(25.4));
            }
            if (click1.equals("Centemeter")){
                v2 = (float)(v1*(2.54));
            }
            if (click1.equals("Feet")){
                // Multiplies by a twelfth instead of dividing by 12. For 24 inches the double
                // product 1.999999999992 narrows to 2.0 as a float.
                v2 = (float)(v1*(0.083333333333));
            }
            if (click1.equals("Inch")){
                v2 = v1;
            }
            s1 = Float.toString(v2);
            e2.setText(s1);

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // The up arrow closes this activity, and every item, handled or not, is still passed to
        // the superclass.
        if (itemId==android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
