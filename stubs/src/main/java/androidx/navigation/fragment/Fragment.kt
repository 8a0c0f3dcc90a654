// Stand-in for the Fragment extension of androidx.navigation.fragment (navigation-fragment-ktx), on
// support-library fragments: the NavController of the nearest NavHostFragment among the fragment's
// parents.
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import android.support.v4.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController {
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is NavHostFragment) return fragment.navController
        fragment = fragment.parentFragment
    }
    throw IllegalStateException("Fragment $this does not have a NavController set")
}
