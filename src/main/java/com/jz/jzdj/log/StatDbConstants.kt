/*
 * Names for the stats database file and its table.
 */
package com.jz.jzdj.log

object StatDbConstants {
    const val DATABASE_NAME = "stat_db"
    const val TABLE_NAME = "stat_info"
}
