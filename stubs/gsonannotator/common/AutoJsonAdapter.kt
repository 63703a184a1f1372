// Stand-in for the gson-annotator annotation (not served here): marks a bean whose generated
// <Name>_AutoJsonAdapter json.adapter.AutoJsonAdapterFactory looks up. No processor runs here.
package gsonannotator.common

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class AutoJsonAdapter
