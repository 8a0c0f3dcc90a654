// Stand-in for androidx.navigation.NavController (navigation-runtime), on support-library fragments:
// it reads a navigation graph resource (start destination, fragment destinations, actions with their
// destination and popUpTo/popUpToInclusive) and moves fragments in its host with fragment
// transactions and a back stack of its own.
package androidx.navigation

import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Bundle
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import org.xmlpull.v1.XmlPullParser

class NavController internal constructor(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int
) {
    private class Destination(val id: Int, val className: String) {
        val actions = HashMap<Int, Action>()
    }

    private class Action(val destinationId: Int, val popUpTo: Int, val popUpToInclusive: Boolean)

    private var startDestination = 0
    private val destinations = HashMap<Int, Destination>()
    private val graphActions = HashMap<Int, Action>()

    /** Destination ids, the start destination first; entry i > 0 is the fragment back stack entry "i-id". */
    private val backStack = ArrayList<Int>()

    internal fun setGraph(graphId: Int) {
        val parser = context.resources.getXml(graphId)
        try {
            var current: Destination? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "navigation" -> startDestination = parser.resourceAttribute("startDestination")
                        "fragment" -> {
                            var className = parser.getAttributeValue(ANDROID_NS, "name")
                            if (className.startsWith(".")) className = context.packageName + className
                            current = Destination(parser.getAttributeResourceValue(ANDROID_NS, "id", 0), className)
                            destinations[current.id] = current
                        }
                        "action" -> (current?.actions ?: graphActions)[parser.getAttributeResourceValue(ANDROID_NS, "id", 0)] =
                            Action(
                                parser.resourceAttribute("destination"),
                                parser.resourceAttribute("popUpTo"),
                                parser.indexOf("popUpToInclusive").let { it >= 0 && parser.getAttributeBooleanValue(it, false) }
                            )
                    }
                } else if (event == XmlPullParser.END_TAG && parser.name == "fragment") {
                    current = null
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
    }

    internal fun showStartDestination() {
        push(destination(startDestination), null)
    }

    fun navigate(@IdRes resId: Int) {
        navigate(resId, null)
    }

    fun navigate(@IdRes resId: Int, args: Bundle?) {
        val current = backStack.lastOrNull()?.let { destinations[it] }
        val action = current?.actions?.get(resId) ?: graphActions[resId]
        val target = destination(action?.destinationId ?: resId)
        if (action != null && action.popUpTo != 0 && backStack.contains(action.popUpTo)) {
            var size = backStack.lastIndexOf(action.popUpTo) + 1
            if (action.popUpToInclusive) size--
            popTo(size)
        }
        push(target, args)
    }

    /** Pops the current destination; false when only the start destination is left. */
    fun navigateUp(): Boolean {
        if (backStack.size <= 1) return false
        popTo(backStack.size - 1)
        return true
    }

    internal fun saveState(): IntArray = backStack.toIntArray()

    internal fun restoreState(state: IntArray) {
        backStack.clear()
        backStack.addAll(state.toList())
    }

    private fun destination(id: Int): Destination = destinations[id]
        ?: throw IllegalArgumentException(
            "navigation destination ${nameOf(id)} is unknown to this NavController"
        )

    private fun nameOf(id: Int): String =
        try { context.resources.getResourceName(id) } catch (e: Exception) { id.toString() }

    /** Leaves the first [size] entries; the start destination's fragment goes only when it is replaced. */
    private fun popTo(size: Int) {
        val keep = maxOf(size, 1)
        if (backStack.size > keep) {
            fragmentManager.popBackStack(entryName(keep), FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        while (backStack.size > size) backStack.removeAt(backStack.size - 1)
    }

    private fun push(destination: Destination, args: Bundle?) {
        val fragment = Fragment.instantiate(context, destination.className, args)
        val index = backStack.size
        backStack.add(destination.id)
        val transaction = fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .setPrimaryNavigationFragment(fragment)
        if (index > 0) transaction.addToBackStack(entryName(index))
        transaction.commit()
    }

    private fun entryName(index: Int) = "$index-${backStack[index]}"

    private fun XmlResourceParser.indexOf(name: String): Int =
        (0 until attributeCount).firstOrNull { getAttributeName(it) == name } ?: -1

    private fun XmlResourceParser.resourceAttribute(name: String): Int =
        indexOf(name).let { if (it >= 0) getAttributeResourceValue(it, 0) else 0 }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
