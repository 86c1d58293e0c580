// Stand-in for the Lottie library's composition: its last frame and its parse warnings.
package com.bytedance.sdk.commonsdk.biz.proguard.composition;

import java.util.LinkedHashSet;
import java.util.Set;

public class AnimationComposition {
    public float endFrame;
    public final Set<String> warnings = new LinkedHashSet<>();

    public void addWarning(String warning) {
        warnings.add(warning);
    }
}
