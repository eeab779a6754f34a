/*
 * Home screen fragment that inflates a layout with two tappable rows, sets the host activity's
 * title, and marks the dashboard side-menu entry. A click on either row starts the matching
 * Distance or Weight activity.
 */
package com.callevia.distanceconverter.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callevia.distanceconverter.R;
import com.callevia.distanceconverter.activities.Distance;
import com.callevia.distanceconverter.activities.MainActivity;
import com.callevia.distanceconverter.activities.Weight;

public class HomeFragment extends CommonFragment implements View.OnClickListener {

    LinearLayout llDistance, llWeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first so the inherited common helper exists; the view it returns is discarded in
        // favour of the layout inflated below.
        super.onCreateView(inflater, container, savedInstanceState);
        // The host must be MainActivity; otherwise the cast below throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        getActivity().setTitle(getResources().getString(R.string.home));
        ((MainActivity) getActivity()).setSidemenu(R.id.menu_dash);

        llDistance = view.findViewById(R.id.llDistance);
        llDistance.setOnClickListener(this);

        llWeight = view.findViewById(R.id.llWeight);
        llWeight.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Matches by id, and only the two rows registered in onCreateView use this listener; any
        // other id is ignored.
        if (v.getId() == llDistance.getId()) {
            startActivity(new Intent(getActivity(), Distance.class));
        } else if (v.getId() == llWeight.getId()) {
            startActivity(new Intent(getActivity(), Weight.class));
        }
    }
}
