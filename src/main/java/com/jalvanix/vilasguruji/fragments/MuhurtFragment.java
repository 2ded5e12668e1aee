/*
 * A fragment that only inflates the fragment_muhurt layout as its view and adds no behaviour of
 * its own.
 */
package com.jalvanix.vilasguruji.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalvanix.vilasguruji.R;

public class MuhurtFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_muhurt, container, false);
    }
}
