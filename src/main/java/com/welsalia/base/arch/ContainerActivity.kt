/*
 * Hosts a single fragment page: the fragment's class name comes from EXTRA_FRAGMENT and its
 * arguments from EXTRA_ARGS, and it is placed in a frame layout that forms the whole content view.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/** Hosts one fragment page: the fragment class and its arguments come in the intent. */
class ContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = com.welsalia.base.R.id.fragmentContainer }
        setContentView(container)
        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // When no fragment name is given, the activity finishes without showing anything.
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "container_fragment"
        const val EXTRA_ARGS = "container_args"
    }
}
