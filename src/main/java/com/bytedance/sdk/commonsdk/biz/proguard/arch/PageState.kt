/*
 * Holds a page's load state: a fixed state type and optional error, plus a mutable message and a
 * load type that defaults to FETCH. Equality and hashCode compare all four values, so two
 * separately built states with the same content are equal.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.arch

import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageStateType

class PageState(@JvmField val pageState: PageStateType, @JvmField val error: Throwable? = null) : Cloneable {
    @JvmField var message: String? = null
    @JvmField var loadType: LoadType = LoadType.FETCH

    /**
     * Object.clone makes a shallow copy, so the copy shares the same error and message objects.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    fun setLoadType(type: LoadType) {
        loadType = type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageState) return false

        if (pageState != other.pageState) return false
        if (message != other.message) return false
        if (error != other.error) return false
        if (loadType != other.loadType) return false

        return true
    }

    /**
     * The hash includes message and loadType, which can change after construction, so set them
     * before the state is used as a hash key.
     */
    override fun hashCode(): Int {
        var result = pageState.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + loadType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PageState(" +
                "pageStateType=$pageState, " +
                "msg=$message, " +
                "throwable=$error, " +
                "loadType=$loadType" +
                ")"
    }
}
