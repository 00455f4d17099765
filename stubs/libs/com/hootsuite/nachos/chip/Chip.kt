// Stand-in for the Nachos chip text view (no registry serves it): one chip, a piece of text.
package com.hootsuite.nachos.chip

interface Chip {
    val text: CharSequence
}
