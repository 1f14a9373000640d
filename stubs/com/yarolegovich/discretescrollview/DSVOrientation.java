// Stand-in for DiscreteScrollView's DSVOrientation: the direction the items scroll in.
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL, VERTICAL
}
