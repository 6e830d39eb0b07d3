package com.dalvono.calendarzhonggu.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Subclass fragments supply a layout id and an init step.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    protected B dataBiding;

    public abstract void doInit();

    public abstract int currentLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout with attachToParent set to false, because the fragment manager
        // attaches the returned root itself.
        dataBiding = DataBindingUtil.inflate(inflater, currentLayout(), container, false);
        return dataBiding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle owner is used rather than the fragment itself, so bound observers
        // follow the view's lifecycle. doInit runs only after the view exists and the owner is
        // set.
        dataBiding.setLifecycleOwner(getViewLifecycleOwner());
        doInit();
    }

    @Override
    public void onClick(View v) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // The Intent is built on the hosting activity, and extras are added only when a bundle is
        // given.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
