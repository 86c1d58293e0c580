// Stand-in for the AppLog SDK's report parameters.
package com.bytedance.sdk.commonsdk.biz.proguard.params;

public final class ReportParams {
    public static ReportParams defaultParams() {
        return new ReportParams();
    }
}
