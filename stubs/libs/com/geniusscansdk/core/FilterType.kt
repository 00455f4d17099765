// Stand-in for the GeniusScan SDK (no registry serves it): the filters ScanProcessor applies.
package com.geniusscansdk.core

enum class FilterType {
    /** Black text on white: each pixel becomes black or white by its brightness. */
    MONOCHROME
}
