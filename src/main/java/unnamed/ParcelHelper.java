/*
 * Static helpers for Parcel values, where each write has a matching read, and both sides must call
 * them in the same order. A boolean travels as the int 1 or 0, and any nonzero int reads back as
 * true.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** The value encodings that the mapper stubs write and their proxies read back. */
final class ParcelHelper {
  private ParcelHelper() {
  }

  static void writeStrongInterface(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  static boolean readBoolean(Parcel parcel) {
    return parcel.readInt() != 0;
  }

  /**
   * A leading int, 1 or 0, marks presence; readParcelable reads it before it calls the creator.
   */
  static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    value.writeToParcel(parcel, 0);
  }

  static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  static ArrayList readArrayList(Parcel parcel) {
    return parcel.readArrayList(ParcelHelper.class.getClassLoader());
  }
}
