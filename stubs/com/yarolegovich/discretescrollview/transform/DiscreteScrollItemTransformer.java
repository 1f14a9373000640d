// Stand-in for DiscreteScrollView's DiscreteScrollItemTransformer: changes an item by its distance from the centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /**
     * @param position the item's distance from the centre in item sizes: 0 at the centre, negative before it,
     *                 positive after it, not clamped
     */
    void transformItem(View item, float position);
}
