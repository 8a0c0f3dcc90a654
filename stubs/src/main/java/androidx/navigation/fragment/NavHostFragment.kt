// Stand-in for androidx.navigation.fragment.NavHostFragment, on support-library fragments. Declared in
// a layout as <fragment android:name="androidx.navigation.fragment.NavHostFragment"
// app:navGraph="@navigation/..."/>: it reads the graph, shows its start destination and holds the
// NavController that moves the destination fragments in its own view.
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.support.v4.app.Fragment
import androidx.navigation.NavController

class NavHostFragment : Fragment() {

    private var graphId = 0
    private var controller: NavController? = null

    val navController: NavController
        get() = controller ?: throw IllegalStateException("NavController is not available before onCreate()")

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeName(i) == "navGraph") graphId = attrs.getAttributeResourceValue(i, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val backStack = savedInstanceState?.getIntArray(KEY_BACK_STACK)
        if (savedInstanceState != null) graphId = savedInstanceState.getInt(KEY_GRAPH_ID, graphId)
        val navController = NavController(requireContext(), childFragmentManager, id)
        controller = navController
        if (graphId == 0) return
        navController.setGraph(graphId)
        if (backStack != null) navController.restoreState(backStack) else navController.showStartDestination()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = this@NavHostFragment.id }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_GRAPH_ID, graphId)
        controller?.let { outState.putIntArray(KEY_BACK_STACK, it.saveState()) }
    }

    private companion object {
        const val KEY_GRAPH_ID = "android-support-nav:fragment:graphId"
        const val KEY_BACK_STACK = "android-support-nav:fragment:backStack"
    }
}
