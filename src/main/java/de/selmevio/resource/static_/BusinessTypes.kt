/*
 * Builds a fixed table of numeric keys 1 through 14, in ascending order, each paired with a list
 * of numeric codes. Every call creates a new mutable list, so a caller can change its result
 * without affecting later calls.
 */
package de.selmevio.resource.static_

import kotlin.collections.listOf

object BusinessTypes {
    fun getStructed(): MutableList<Pair<Int, List<Int>>> {
        val result = mutableListOf<Pair<Int, List<Int>>>()

        // Every list ends with 1999, the only code found in all fourteen lists.
        result.add(Pair(1, listOf(
            1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009,
            1999
        )))
        result.add(Pair(2, listOf(
            1004, 1101, 1102, 1103, 1104,
            1999
        )))
        result.add(Pair(3, listOf(
            1201, 1202, 1203, 1204, 1205, 1206,
            1999,
        )))
        result.add(Pair(4, listOf(
            1301, 1302, 1303, 1304, 1305, 1306, 1307, 1308, 1309,
            1999
        )))
        result.add(Pair(5, listOf(
            1401, 1402, 1403, 1404, 1405, 1406, 1407, 1408, 1409, 1410, 1411, 1412, 1413, 1414,
            1999
        )))
        result.add(Pair(6, listOf(
            1501, 1502, 1503, 1408, 1414,
            1999
        )))
        result.add(Pair(7, listOf(
            1601, 1602, 1603 , 1604, 1605, 1606, 1607,
            1999,
        )))
        result.add(Pair(8, listOf(
            1701, 1702, 1703, 1704,
            1999
        )))
        result.add(Pair(9, listOf(
            1801, 1802, 1803, 1804,
            1999
        )))
        // Codes repeat across keys: this list reuses 1001 to 1008 from key 1 after its own 1901 to
        // 1903, so a code does not identify a single key.
        result.add(Pair(10, listOf(
            1901, 1902, 1903,
            1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008,
            1999
        )))
        result.add(Pair(11, listOf(
            1101, 1005, 1102, 1408, 1901, 1103,
            1999
        )))
        result.add(Pair(12, listOf(
            1201, 1202, 1203, 1204, 1205, 1206, 1207, 1605, 1208,
            1999
        )))
        result.add(Pair(13, listOf(
            1301, 1302, 1303, 1304, 1305,
            1999
        )))
        // Holds all of key 5's codes plus 1203 and 1605, placed before 1413, so the list is not in
        // numeric order.
        result.add(Pair(14, listOf(
            1401, 1402, 1403, 1404, 1405, 1406, 1407, 1408, 1409, 1410, 1411, 1412, 1203, 1605, 1413, 1414,
            1999
        )))

        return result
    }
}
