// Stand-in for LoadSir's Callback: one state page (loading, empty, error...) built from the layout onCreateView returns.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    /** The layout of this state page. */
    protected abstract int onCreateView();

    /** Return true to keep a tap on this page from reaching the reload listener (a loading page, say). */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates this page into parent (not attached) and sends taps on it to listener unless onReloadEvent takes them. */
    public View createView(ViewGroup parent, OnReloadListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(v.getContext(), v) && listener != null) listener.onReload(v);
        });
        return view;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
