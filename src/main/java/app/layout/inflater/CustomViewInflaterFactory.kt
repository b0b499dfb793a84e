/*
 * Lets the wrapped Factory2 create each view first; if it returns null for a dotted class name and
 * custom creation is on, the ContextInflater builds the view under the caller's context, either by
 * cloning itself into that context or by briefly swapping the context in its constructor
 * arguments.
 */
package app.layout.inflater

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import inflation.InflationSettings
import profile.ProfileColors

class CustomViewInflaterFactory(
    factory: LayoutInflater.Factory2,
    private val inflater: ContextInflater
) : BaseInflaterFactory(factory) {
    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        var originView = (factory as LayoutInflater.Factory2).onCreateView(parent, name, context, attrs)
        with(inflater) {

            // Names without a dot keep whatever the delegate returned, which may be null.
            if (InflationSettings.instance().customViewCreation && originView == null && name.indexOf('.') > -1) {
                originView = if (useClonedInflater) {
                    @Suppress("DEPRECATION")
                    cloneInContext(context).createView(name, null, attrs)
                } else {
                    // Temporarily put the given context into the inflater's constructor arguments
                    @Suppress("DEPRECATION")
                    val view = ContextInflater.constructorArgsField.get(this) as Array<Any>
                    // Slot 0 is the context that createView passes to the view's constructor, so
                    // swapping it builds the new view with the caller's context.
                    val oldContext = view[0]
                    view[0] = context
                    ProfileColors.setFieldValue(ContextInflater.constructorArgsField, this, view)
                    try {
                        @Suppress("DEPRECATION")
                        createView(name, null, attrs)
                    } catch (ignored: ClassNotFoundException) {
                        null
                    } finally {
                        // This runs even when createView throws, so the inflater never keeps the
                        // caller's context.
                        view[0] = oldContext
                        ProfileColors.setFieldValue(ContextInflater.constructorArgsField, this, view)
                    }
                }
            }

        }
        return originView
    }
}
