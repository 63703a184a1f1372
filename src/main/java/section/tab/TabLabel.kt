/*
 * Supplies a tab's display text; SectionTab instances are stored as this type.
 */
package section.tab

interface TabLabel {
    fun label(): String
}
