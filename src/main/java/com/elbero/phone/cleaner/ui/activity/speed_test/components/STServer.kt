/*
 * Carries one speed-test server's URL, coordinates, name and sponsor between screens as a
 * Parcelable, along with a mutable distance that is written into the parcel with them.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.components

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class STServer(
    val url: String?,
    val lat: String?,
    val lon: String?,
    val name: String?,
    val sponsor: String?
) : Parcelable {
    /**
     * Declared outside the primary constructor, so equals, hashCode, toString and copy ignore it,
     * and a copy starts again at 0.
     */
    var distance: Int = 0

    /**
     * Reads the fields in the same order that writeToParcel writes them, and distance comes last
     * because it is not a constructor property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        distance = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(name)
        parcel.writeString(sponsor)
        parcel.writeInt(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<STServer> {
        override fun createFromParcel(parcel: Parcel): STServer {
            return STServer(parcel)
        }

        override fun newArray(size: Int): Array<STServer?> {
            return arrayOfNulls(size)
        }
    }


}
