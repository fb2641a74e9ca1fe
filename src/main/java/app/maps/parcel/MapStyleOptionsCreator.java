package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.MapStyleOptions;

/**
 * Rebuilds MapStyleOptions from a parcel. Only field 2, the style JSON, is read; it stays null
 * when that field is absent.
 */
public final class MapStyleOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = e3.a.z(parcel);
    String styleJson = null;
    while (parcel.dataPosition() < end) {
      int header = e3.a.q(parcel);
      // Every field other than 2 is passed over.
      if (e3.a.i(header) != 2) {
        e3.a.y(parcel, header);
        continue;
      }
      styleJson = e3.a.d(parcel, header);
    }
    e3.a.h(parcel, end);
    return new MapStyleOptions(styleJson);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MapStyleOptions[size];
  }
}
