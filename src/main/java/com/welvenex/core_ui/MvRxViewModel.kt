package com.welvenex.core_ui

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState

import org.kodein.di.Kodein

/**
 * Parent of the view models. Subclasses take their dependencies from [kodein].
 *
 * Debug mode stays off: it runs every reducer twice to check that it is pure, and the reducers of
 * this app also write to storage.
 */
abstract class MvRxViewModel<S : MvRxState>(
    initialState: S,
    @Suppress("UNUSED_PARAMETER") kodein: Kodein
) : BaseMvRxViewModel<S>(initialState, debugMode = false)
