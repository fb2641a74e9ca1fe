/*
 * Rebuilds MapStyleOptions from a parcel in the safe-parcel layout and makes typed arrays for the
 * Parcelable.Creator contract.
 */
package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapStyleOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String styleJson = null;
    // Reads field headers up to the end offset from validateObjectHeader and keeps only field 2,
    // the style JSON, where the last copy wins. Other ids are skipped, so styleJson stays null
    // when field 2 is absent.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);
        continue;
      }
      styleJson = SafeParcelReader.createString(parcel, header);
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new MapStyleOptions(styleJson);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MapStyleOptions[size];
  }
}
