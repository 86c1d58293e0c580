package com.bytedance.sdk.commonsdk.biz.proguard.startup

/** Pangle's device-info controller for TopOn: the adapter reads no more than it is given. */
class TopOnTTCustom

/** Kuaishou's device-info controller for TopOn. */
class TopOnKSCustom
