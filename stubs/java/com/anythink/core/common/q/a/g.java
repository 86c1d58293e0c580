// Stand-in for a TopOn SDK internal task; nothing here creates one, so running it does nothing.
package com.anythink.core.common.q.a;

public class g {
    public static void r(g task) {
    }
}
