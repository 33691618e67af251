/*
 * Base fragment whose subclasses supply a view binding: onCreateView calls createBinding and
 * returns its root as the fragment's view. onAttach first passes the context through
 * ActivityResizeBehaviorResolver, so the superclass is attached to the resolved context.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

public abstract class BindingFragment<T : ViewBinding> : Fragment() {
    private var inflated: T? = null
    @JvmField
    var binding: T? = null

    /**
     * Runs on every onCreateView, so it must return a fresh binding each time the view is
     * recreated.
     */
    abstract fun createBinding(): T

    override fun onAttach(context: Context) {
        super.onAttach(ActivityResizeBehaviorResolver.resolve(context))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val created = createBinding()
        inflated = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the public reference once the view is destroyed.
        binding = null
    }
}
