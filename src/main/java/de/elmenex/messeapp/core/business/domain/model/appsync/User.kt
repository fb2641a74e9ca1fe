package de.elmenex.messeapp.core.business.domain.model.appsync

import android.os.Parcel
import android.os.Parcelable

data class User (val id: String, val name: String, val pictureUrl: String?) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order must match the reads in createFromParcel, because Parcel values are read back
   * by position.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.id)
    out.writeString(this.name)
    out.writeString(this.pictureUrl)
  }

  class Creator : Parcelable.Creator<User> {
    override fun createFromParcel(parcel: Parcel): User {
      // Id and name are asserted non-null, but the picture URL may come back null.
      return User(parcel.readString()!!, parcel.readString()!!, parcel.readString())
    }

    override fun newArray(size: Int): Array<User?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<User> = Creator()
  }
}
