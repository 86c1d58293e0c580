package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope

/** Opens sign-in through [launcher] once its fragment is created; the launcher's callback gets the result. */
class LoginLauncherCoroutine(
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val extra: Bundle?,
    private val options: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launcher.launch(Intent(context, WeChatLoginActivity::class.java).apply { extra?.let { putExtras(it) } })
    }
}
