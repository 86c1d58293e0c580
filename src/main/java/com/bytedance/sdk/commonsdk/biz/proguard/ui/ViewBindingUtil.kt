/*
 * Finds a Fragment's ViewBinding class by walking up its superclass chain to the first generic
 * argument whose name ends in Binding. It then inflates that class by reflection: inflateBinding
 * looks up the static inflate(LayoutInflater, ViewGroup, boolean) method, logs the call and
 * invokes it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

import java.io.InvalidClassException
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * For HomeFragment : BaseFragment<HomeBinding>, the first type argument is HomeBinding, so
     * that class is returned. A class with no generic superclass is skipped by recursing upward.
     * Reaching the top of the chain without a match throws InvalidClassException.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(InvalidClassException::class)
    fun <VB : ViewBinding> findViewBindingClass(clazz: Class<*>): Class<VB> {
        val type = clazz.genericSuperclass
        if (type !is ParameterizedType) {
            // 如果父类不是 ParameterizedType，说明没有范型参数，那就去父类查找。
            return findViewBindingClass(
                clazz.superclass ?: throw InvalidClassException("The first generic type a class must be ViewBinding")
            )
        }
        val typeArguments = type.actualTypeArguments
        if (typeArguments.isNotEmpty()) {
            val viewBindClass = typeArguments[0] as Class<*>
            if (viewBindClass.simpleName.endsWith("Binding")) {
                return viewBindClass as Class<VB>
            }
        }
        if (clazz.superclass == null) {
            throw InvalidClassException("The first generic type a class must be ViewBinding")
        }
        // 如果父类的第一个范型不是 ViewBinding 的子类，那就继续查找父类。
        return findViewBindingClass(clazz.superclass!!)
    }

    fun inflateBinding(
        component: Fragment,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val targetClass = ViewBindingUtil.findViewBindingClass<ViewBinding>(
            component.javaClass
        )
        val inflate = targetClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )

        AppLogger.log("invokeInflate() called with: component = [$component], inflater = [$inflater], container = [$container], tagetClass = [$targetClass]")
        // Passing false leaves attaching the view to the caller; invoke ignores its receiver for a
        // static method.
        return inflate.invoke(targetClass, inflater, container, false) as ViewBinding
    }
}
