/*
 * Base fragment that gives every subclass a CommonClass helper tied to the host activity. The
 * helper is only created inside onCreateView, so subclasses must call super.onCreateView before
 * touching common.
 */
package com.callevia.distanceconverter.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.callevia.distanceconverter.utils.CommonClass;

public class CommonFragment extends Fragment {

    public CommonClass common;
    public static String L_Scan = "Home";
    public static String CURRENT_FRAGMENT = "Home";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        common = new CommonClass(getActivity());

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
