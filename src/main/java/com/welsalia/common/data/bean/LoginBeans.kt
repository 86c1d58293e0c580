package com.welsalia.common.data.bean

/** How the user signed in last. */
enum class LoginType { UNKNOWN, DEVICE_NUM, WECHAT, QQ }

/** A sign-in: a WeChat/QQ token (type WECHAT/QQ) or the device number alone (type DEVICE_NUM). */
data class LoginReq(
    val access_token: String? = null,
    val channel: String? = null,
    val device_id: String? = null,
    val open_id: String? = null,
    val packet_sha: String? = null,
    val type: String = "DEVICE_NUM",
    val unionid: String? = null,
    val version_code: Int? = null,
    val nick_name: String? = null,
    val profile_photo: String? = null,
    val appId: String? = null,
) {
    fun getLoginId(): String? = open_id ?: device_id
}

/** The answer of a login: the user and the token issued for it. */
data class LoginResp(val user_info: User?, val token: String?, val token_type: String? = "Bearer")

/** The saved token; finalToken() is the Authorization value. */
data class AuthTokenInfo(val token: String?, val token_type: String?) {
    fun finalToken(): String = "${token_type ?: "Bearer"} $token"

    companion object {
        @JvmStatic
        fun copyFromLoginResp(resp: LoginResp) = AuthTokenInfo(resp.token, resp.token_type)
    }
}
