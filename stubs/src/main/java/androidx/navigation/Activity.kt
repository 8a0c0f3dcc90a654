// Stand-in for the Activity extension of androidx.navigation (navigation-runtime-ktx): finds the
// NavController of the NavHostFragment held in the view with the given id.
@file:JvmName("ActivityKt")

package androidx.navigation

import android.app.Activity
import android.support.annotation.IdRes
import android.support.v4.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

fun Activity.findNavController(@IdRes viewId: Int): NavController {
    val host = (this as? FragmentActivity)?.supportFragmentManager?.findFragmentById(viewId) as? NavHostFragment
    return host?.navController
        ?: throw IllegalStateException("Activity $this does not have a NavController set on $viewId")
}
