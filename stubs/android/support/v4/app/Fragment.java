// Stand-in for the old support library's Fragment (not served; the app uses androidx): only its
// name, which ARouter's annotation processor (arouter-compiler 1.5.2) looks up to tell a routed
// fragment from an activity. No code of the app or of a library here extends it.
package android.support.v4.app;

public class Fragment {
}
