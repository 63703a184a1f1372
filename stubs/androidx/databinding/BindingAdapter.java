// Stand-in for androidx.databinding.BindingAdapter (the data binding runtime is not served): marks
// a static method that the generated bindings call for the named layout attributes.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
