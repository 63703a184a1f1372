// Stand-in for rxhttp's annotations (rxhttp 3.x, not served here); no processor runs on them here.
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class Domain(val name: String)

@Target(AnnotationTarget.CLASS)
annotation class Parser(val name: String)
