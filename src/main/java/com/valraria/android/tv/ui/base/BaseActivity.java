package com.valraria.android.tv.ui.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

/**
 * Shows the root of the subclass's binding as the content view, then lets the subclass set up its
 * views in initView().
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        initView();
    }

    public abstract ViewBinding getBinding();

    public abstract void initView();
}
