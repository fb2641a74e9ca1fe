/*
 * Rebuilds a StyleSpan from a safe-parcel parcel. Field 2 holds a nested StrokeStyle that is
 * decoded with its own CREATOR, and field 3 holds a double.
 */
package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;

public final class StyleSpanCreator
  implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    StrokeStyle strokeStyle = null;
    double d = 0.0D;
    // Fields may come in any order and are read until the end offset, with unknown ids skipped.
    // Missing fields leave strokeStyle null and the double at 0.0 before ensureAtEnd checks the
    // final position.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 2) {
        if (fieldId != 3) {
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
        }
        d = SafeParcelReader.readDouble(parcel, header);
        continue;
      }
      strokeStyle = SafeParcelReader.createParcelable(parcel, header, StrokeStyle.CREATOR);
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new StyleSpan(strokeStyle, d);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StyleSpan[size];
  }
}
