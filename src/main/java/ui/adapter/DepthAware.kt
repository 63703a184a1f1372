/*
 * Writes nesting depth into a model tree in place, recursing into ExpandableItem children one
 * level deeper, and returns the same list it was given.
 */
package ui.adapter

interface DepthAware {
    var depth: Int

    companion object DepthHelper {
        fun <T> assignDepths(
            models: List<T>,
            initDepth: Int = 0
        ): List<T> = models.apply {
            forEach { model ->
                if (model is DepthAware) {
                    model.depth = initDepth
                }
                // Null children stop the descent, and a parent that is not DepthAware still passes
                // depth plus one to its children.
                if (model is ExpandableItem) model.children?.let {
                    assignDepths(
                        it,
                        initDepth + 1
                    )
                }
            }
        }
    }
}
