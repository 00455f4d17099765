/*
 * Wraps a file name that can travel between Android components as a Parcelable and resolves it
 * against the app's external files directory. Only the name is parceled, and the directory is
 * looked up from the context on each call.
 */
package de.selmevio.receipt.helper

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.io.File

class ScanImage : Parcelable {

    private var name: String? = null

    constructor(name: String?) {
        this.name = name
    }

    /**
     * Reads the single string that writeToParcel writes, so both must stay in the same order.
     */
    constructor(inParcel: Parcel){
        name = inParcel.readString()
    }

    fun getFile(context: Context): File {
        return File(context.getExternalFilesDir(null), name)
    }

    fun getAbsolutePath(context: Context): String {
        return getFile(context).absolutePath
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object { @JvmField
    val CREATOR: Parcelable.Creator<ScanImage> = object : Parcelable.Creator<ScanImage> {

        override fun createFromParcel(inParcel: Parcel): ScanImage {
            return ScanImage(inParcel)
        }

        override fun newArray(size: Int): Array<ScanImage?> {
            return arrayOfNulls<ScanImage>(size)
        }
    }
    }
}
