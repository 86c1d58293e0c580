package com.welsalia.base.arch

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Starts a page for a result; onSuccess after RESULT_OK, else onFailure. Each owner class registers
 * under its own key, so two pages observing at once each get their own answer.
 */
open class ResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry, private val key: String) : DefaultLifecycleObserver {
    var onSuccess: (() -> Unit)? = null
    var onFailure: (() -> Unit)? = null
    lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register(key + "#" + owner.javaClass.name, owner, ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) onSuccess?.invoke() else onFailure?.invoke()
            onSuccess = null
            onFailure = null
        }
    }
}
