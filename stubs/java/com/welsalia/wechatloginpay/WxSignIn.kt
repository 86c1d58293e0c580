// Stand-in for WeChat OAuth sign-in (needs the WeChat app and server): hands back this device's local WeChat account.
package com.welsalia.wechatloginpay

import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean

object WxSignIn {
    /** The local account: its sign-in token, open id and profile (settings wx.token / wx.openid, as the backend stand-in's users.json knows them). */
    fun authorize(): Pair<WxTokenBean, WxUserInfoBean> {
        val token = System.getProperty("miaisearch.wx.token", "wx-sign-in-1")
        val openId = System.getProperty("miaisearch.wx.openid", "wx-open-id-1")
        return WxTokenBean(token, openId, "UID_$openId") to WxUserInfoBean("微信用户" + openId.takeLast(1), "")
    }
}
