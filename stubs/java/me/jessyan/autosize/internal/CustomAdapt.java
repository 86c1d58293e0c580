// Stand-in for AndroidAutoSize's per-screen design size, implemented by activities that set their own.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
