// Stand-in for the ByteDance crash SDK's common parameters (aid and the like) that the host app hands in.
package com.bytedance.sdk.commonsdk.biz.proguard.params;

import java.util.Map;

public interface CommonParams {
    Map<String, Object> getParams();
}
