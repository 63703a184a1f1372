// Stand-in for androidx.databinding.BindingBuildInfo (the data binding runtime is not served):
// a marker with no members.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface BindingBuildInfo {
}
