/*
 * Resolves a ViewModel for a given owner through Koin and the AndroidX ViewModelProvider. It packs
 * the class, qualifier, parameters, extras and the owner's store and registry into a
 * ViewModelParameter. It then picks a factory, and the provider returns a cached instance or
 * creates one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.koinext

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter

import kotlin.reflect.KClass

import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory
import org.koin.androidx.viewmodel.factory.StateViewModelFactory

fun <T : ViewModel> Scope.resolveViewModel(
    qualifier: Qualifier?,
    extras: (() -> Bundle)?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> DefinitionParameters)?
): T {
    // Owner and extras are lambdas evaluated once, at resolution time.
    val viewModelOwner = owner()
    val bundle = extras?.invoke()
    val viewModelParameters = ViewModelParameter(
        clazz,
        qualifier,
        parameters,
        bundle,
        viewModelOwner.store,
        viewModelOwner.stateRegistry
    )
    // The saved-state factory is only used when both a registry owner and arguments exist.
    val viewModelFactory =
        if (viewModelOwner.stateRegistry != null && bundle != null) StateViewModelFactory(
            this,
            viewModelParameters
        ) else DefaultViewModelFactory(this, viewModelParameters)
    // The provider is bound to the owner's store, so repeated calls with the same store and key
    // return the same instance.
    val viewModelProvider = ViewModelProvider(
        viewModelOwner.store,
        viewModelFactory
    )
    // A qualifier's string form becomes the provider key, which keeps qualified instances of one
    // class apart; without a qualifier, the provider's default class-based key is used.
    return qualifier?.let {
        viewModelProvider.get(it.toString(), clazz.java)
    } ?: viewModelProvider.get(clazz.java)
}
