/*
 * Abstract Application base that subclasses extend; it adds no members of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.arch

import android.app.Application

abstract class BaseApplication : Application() {
}
