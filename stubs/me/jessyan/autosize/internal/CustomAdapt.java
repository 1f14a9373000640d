// Stand-in for AndroidAutoSize's CustomAdapt: the interface a page implements to give its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** True when the design size is a width, false when it is a height. */
    boolean isBaseOnWidth();

    /** The design size in dp along the side chosen by isBaseOnWidth. */
    float getSizeInDp();
}
