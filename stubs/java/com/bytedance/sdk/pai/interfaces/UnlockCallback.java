// Stand-in for the PAI SDK unlock decision callback.
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.PAIUnlockModel;

public interface UnlockCallback {
    void onConfirm(boolean actionType, PAIUnlockModel unlockModel);
}
