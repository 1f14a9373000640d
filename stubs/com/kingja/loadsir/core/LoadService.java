// Stand-in for LoadSir's LoadService: the frame put in a view's place that shows the view or one state page.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The frame takes the target's place and layout params in its parent and holds the target. A state page is
 * inflated once per LoadService, shown over the hidden target, and removed again by showSuccess.
 */
public class LoadService {
    private final FrameLayout loadLayout;
    private final View target;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showSuccess() {
        removePages();
        target.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        View page = pages.get(callbackClass);
        if (page == null) {
            Callback callback = null;
            for (Callback c : callbacks) {
                if (c.getClass() == callbackClass) callback = c;
            }
            if (callback == null) {
                throw new IllegalArgumentException(callbackClass.getName() + " was not added to LoadSir");
            }
            page = callback.createView(loadLayout, onReloadListener);
            pages.put(callbackClass, page);
        }
        if (page.getParent() == loadLayout) return;
        removePages();
        target.setVisibility(View.INVISIBLE);
        loadLayout.addView(page);
    }

    private void removePages() {
        for (int i = loadLayout.getChildCount() - 1; i >= 0; i--) {
            if (loadLayout.getChildAt(i) != target) loadLayout.removeViewAt(i);
        }
    }
}
