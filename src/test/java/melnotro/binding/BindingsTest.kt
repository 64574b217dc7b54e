/*
 * Checks every generated view binding in melnotro.binding against the app's layouts, inflated
 * under MainTheme. It lists the Binding class files beside AccountBinding. Where a class has a
 * three-argument inflate it uses that; otherwise it inflates the layout named after the class and
 * calls bind. Either way, every public field must then be non-null. The second test removes a
 * required view and checks that the NullPointerException names its full id.
 */
package melnotro.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ro.casa.android.R

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Layouts that read theme attributes need a themed context to inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MainTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyBindingBindsItsLayout() {
        // The directory of AccountBinding.class holds all the binding classes. toURI gives a file
        // path only when the classes sit in a directory, not in a jar.
        val dir = File(AccountBinding::class.java.getResource("AccountBinding.class")!!.toURI()).parentFile!!
        for (name in dir.list()!!.filter { it.endsWith("Binding.class") }) {
            val cls = Class.forName("melnotro.binding." + name.removeSuffix(".class"))
            // The three-argument inflate takes the inflater, the parent and attachToParent.
            // Attached, the binding's root must be the parent's first child.
            val inflate = cls.methods.find { it.name == "inflate" && it.parameterCount == 3 }
            val binding = if (inflate != null) {
                val parent = FrameLayout(context)
                (inflate.invoke(null, inflater, parent, true) as ViewBinding)
                    .also { assertSame(cls.simpleName, it.root, parent.getChildAt(0)) }
            } else {
                // view binding's naming: main_coordinator.xml -> MainCoordinatorBinding
                val layout = cls.simpleName.removeSuffix("Binding")
                    .replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
                // getField throws NoSuchFieldException when no layout has the derived name.
                val root = inflater.inflate(R.layout::class.java.getField(layout).getInt(null), null)
                cls.getMethod("bind", View::class.java).invoke(null, root) as ViewBinding
            }
            // Only public fields are checked, and the failure message names the class and field.
            cls.fields.forEach { assertNotNull("${cls.simpleName}.${it.name}", it.get(binding)) }
        }
        // ids read through com.exponea.sdk.R find the same views
        val coordinator = MainCoordinatorBinding.bind(inflater.inflate(R.layout.main_coordinator, null))
        // The appBar field must be the very view that carries the appBarLayout id, and
        // cancelButton likewise the view with cancel_button.
        assertSame(coordinator.root.findViewById(R.id.appBarLayout), coordinator.appBar)
        val form = ContactFormBinding.bind(inflater.inflate(R.layout.contact_form, null))
        assertSame(form.root.findViewById(R.id.cancel_button), form.cancelButton)
    }

    @Test
    fun missingViewIsNamed() {
        // BonusItemBinding binds the adapter_ticketdetail_bonus layout. With desc removed, bind
        // throws, and its message gives the id as package:id/name.
        val root = inflater.inflate(R.layout.adapter_ticketdetail_bonus, null) as ViewGroup
        root.removeView(root.findViewById(R.id.desc))
        val error = assertThrows(NullPointerException::class.java) { BonusItemBinding.bind(root) }
        assertEquals("Missing required view with ID: ro.casa.android:id/desc", error.message)
    }
}
