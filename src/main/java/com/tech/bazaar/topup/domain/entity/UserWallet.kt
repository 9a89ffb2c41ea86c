/*
 * Holds a wallet's balance, which may be null, and carries it through a Parcel. Before the double
 * it writes an int flag, so that a null balance and a zero balance stay distinct across the round
 * trip.
 */
package com.tech.bazaar.topup.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class UserWallet(
  val availableBalance: Double?
) : Parcelable {

  /**
   * The no-argument constructor starts with a 0.0 balance, not null.
   */
  constructor(): this(0.0)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      // The flag is 0 for null and 1 for a value. A balance of 12.5 is written as 1 then 12.5, and
      // null is written as just 0.
      when(availableBalance) {
        null -> writeInt(0)
        else -> {
          writeInt(1)
          writeDouble(availableBalance)
        }
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UserWallet> {
    /**
     * This reads the flag first and reads the double only when the flag is not 0, mirroring
     * writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel): UserWallet = UserWallet(
      if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun newArray(size: Int): Array<UserWallet?> {
      return arrayOfNulls(size)
    }
  }
}
