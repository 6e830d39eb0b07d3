/*
 * Base activity for screens that use data binding. onCreate sets the content view from the
 * subclass's currentLayout through DataBindingUtil and makes the activity the binding's lifecycle
 * owner. Only after that does it call doInit, so doInit can already use dataBiding. All
 * startActivity overloads end in the four-argument version.
 */
package com.dalvono.calendarzhonggu.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    /**
     * Null until onCreate has run; subclasses should read it only from doInit or later.
     */
    protected B dataBiding;

    public abstract void doInit();

    public abstract int currentLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBiding = DataBindingUtil.setContentView(this, currentLayout());
        dataBiding.setLifecycleOwner(this);
        doInit();
    }

    @Override
    public void onClick(View v) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null, false);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(cls, bundle, false);
    }

    public void startActivity(Class<?> cls, boolean finishSelf) {
        startActivity(cls, null, finishSelf);
    }

    /**
     * Extras are copied only when a bundle is given. When finishSelf is true, finish is called
     * right after the new activity is started.
     */
    public void startActivity(Class<?> cls, Bundle bundle, boolean finishSelf) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finishSelf) {
            finish();
        }
    }
}
