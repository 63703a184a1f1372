/*
 * Pairs a list of group descriptors with an integer spacing value.
 */
package row.group

class RowGroupList(var groups: ArrayList<GroupDescriptor>, var space: Int) {

}
