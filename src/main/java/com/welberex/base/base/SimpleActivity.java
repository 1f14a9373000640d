package com.welberex.base.base;

import androidx.appcompat.app.AppCompatActivity;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * AppCompat base of every screen. AutoSize scales it by height against a 667dp design, as
 * BaseFragment does for fragments.
 */
public abstract class SimpleActivity extends AppCompatActivity implements CustomAdapt {

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
