/*
 * Carries the provider's name and coordinates between screens as a Parcelable; every field may be
 * null.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.components

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** The user's internet provider as the server list reports it: its name and where it is. */
@Keep
data class STProvider(
    val providername: String?,
    val lat: String?,
    val lon: String?
) : Parcelable {
    /**
     * Reads name, lat and lon in exactly the order writeToParcel writes them; reordering either
     * side swaps the values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providername)
        parcel.writeString(lat)
        parcel.writeString(lon)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is the CREATOR the platform looks up to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<STProvider> {
        override fun createFromParcel(parcel: Parcel): STProvider = STProvider(parcel)

        override fun newArray(size: Int): Array<STProvider?> = arrayOfNulls(size)
    }
}
