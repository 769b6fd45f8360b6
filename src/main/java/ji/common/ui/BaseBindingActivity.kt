package ji.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * Inflates Binding through its static inflate(LayoutInflater) and makes its root the content
 * view; binding is set from onCreate on.
 */
abstract class BaseBindingActivity<Binding : ViewBinding>(
    private val bindingClass: KClass<Binding>,
) : BaseActivity() {

    lateinit var binding: Binding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as Binding
        setContentView(binding.root)
    }
}
