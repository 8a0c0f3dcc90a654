package com.welvenex.core_ui

import android.os.Bundle
import android.os.Parcelable
import android.support.annotation.IdRes
import android.support.annotation.LayoutRes
import android.support.design.bottomappbar.BottomAppBar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Parent fragment of every screen. It inflates [getLayoutId] and, where that layout has them, holds
 * the Epoxy [recyclerView] driven by [epoxyController] and the [bottomAppBar].
 */
abstract class MvRxFragment : BaseMvRxFragment() {

    /**
     * Set only when the layout has a view with the id recyclerView.
     */
    protected lateinit var recyclerView: EpoxyRecyclerView

    /**
     * Set only when the layout has a view with the id bottomAppBar.
     */
    protected lateinit var bottomAppBar: BottomAppBar

    val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    // One controller for the fragment's whole life; each new view is attached to it again.
    private val controller by lazy { epoxyController() }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun epoxyController(): MvRxEpoxyController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutId(), container, false).apply {
        findViewById<EpoxyRecyclerView>(R.id.recyclerView)?.let {
            recyclerView = it
            it.setController(controller)
        }
        findViewById<BottomAppBar>(R.id.bottomAppBar)?.let {
            bottomAppBar = it
        }
    }

    /**
     * MvRx calls this whenever a subscribed state changes; the models are built again from it.
     */
    override fun invalidate() {
        controller.requestModelBuild()
    }

    /**
     * The fragment's view; it throws when the view is not created yet or already destroyed.
     */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")

    protected fun navigateTo(@IdRes actionId: Int) {
        findNavController().navigate(actionId)
    }

    /**
     * The args go under [MvRx.KEY_ARG], where MvRx looks for the initial state's argument.
     */
    protected fun navigateTo(@IdRes actionId: Int, args: Parcelable) {
        findNavController().navigate(actionId, Bundle().apply { putParcelable(MvRx.KEY_ARG, args) })
    }
}

/**
 * An Epoxy controller whose models [buildModels] builds from the current state of [viewModel].
 * Nothing is built while the fragment has no view or is being removed.
 */
fun <S : MvRxState, A : MvRxViewModel<S>> MvRxFragment.simpleController(
    viewModel: A,
    buildModels: EpoxyController.(state: S) -> Unit
) = MvRxEpoxyController {
    if (view == null || isRemoving) return@MvRxEpoxyController
    withState(viewModel) { state ->
        buildModels(state)
    }
}
