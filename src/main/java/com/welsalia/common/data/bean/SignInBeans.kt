package com.welsalia.common.data.bean

/** WeChat OAuth's token answer. */
data class WxTokenBean(val access_token: String?, val openid: String?, val unionid: String? = null)

/** WeChat's profile of the signed-in person. */
data class WxUserInfoBean(val nickname: String? = null, val headimgurl: String? = null)

/** QQ sign-in's token and profile. */
data class QqLoginInfoBean(
    val access_token: String?,
    val openid: String?,
    val unionid: String? = null,
    val nickname: String? = null,
    val figureurl_qq: String? = null,
    val appId: String? = null,
)
