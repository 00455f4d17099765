package de.selmevio.receipt.helper

import java.util.UUID

/**
 * One page of a scan: the picture the camera takes is written to [originalImage], a file of its
 * own in the app's external files directory.
 */
class ScanPage {
    val originalImage: ScanImage? = ScanImage("scan-${UUID.randomUUID()}.jpg")
}
