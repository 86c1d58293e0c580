// Stand-in for the APM Insight crash SDK's crash kind.
package com.apm.insight;

public enum CrashType {
    JAVA("java"), NATIVE("native"), ANR("anr");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
