/*
 * Turns a QQ login result into the app's login callback. A failure is logged and sent straight
 * back with no user. A success hands the info bean, activity, callback and API to loginWithQqInfo
 * inside a MainScope coroutine.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.app.Activity

import com.welsalia.common.data.bean.QqLoginInfoBean
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class QqLoginResultHandler(
    private val callback: (ret: Boolean, user: User?, code: Int, msg: String?) -> Unit,
    private val activity: Activity,
    private val ahzyApi: AhzyApi
) : (
    Boolean,
    QqLoginInfoBean?,
    Int,
    Throwable?
) -> Unit {

    override fun invoke(
        ok: Boolean,
        infoBean: QqLoginInfoBean?,
        code: Int,
        err: Throwable?
    ) {
        // Success needs both ok and a non-null bean, so a true flag with a null bean still counts
        // as a failure.
        if (!ok || infoBean == null) {
            AhzyAccountManager.logError("qq_login", err)
            callback(false, null, code, err?.message)
            return
        }

        MainScope().launch {
            loginWithQqInfo(activity, callback, ahzyApi, infoBean)
        }
    }
}
