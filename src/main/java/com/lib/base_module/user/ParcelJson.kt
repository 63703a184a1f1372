package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

// The user's beans go into a Parcel as their JSON text (no Parcelize compiler plugin runs here).

@PublishedApi
internal val parcelGson = Gson()

internal fun Parcel.writeJson(bean: Any) = writeString(parcelGson.toJson(bean))

internal inline fun <reified T> jsonCreator(): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = parcelGson.fromJson(source.readString(), T::class.java)

    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
