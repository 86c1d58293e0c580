// Stand-in for the ByteDance crash SDK's adapter (the id of a crash source).
package com.bytedance.crash.adapter;

public class CrashAdapter {
    private final String id;

    public CrashAdapter(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return id;
    }
}
