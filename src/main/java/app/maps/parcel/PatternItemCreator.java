/*
 * Rebuilds a PatternItem from a safe-parcel parcel, taking its int type from field 2 and an
 * optional Float from field 3.
 */
package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.maps.model.PatternItem;

public final class PatternItemCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int type = 0;
    Float f = null;
    // Reads until the end offset and skips unknown ids. Absent fields leave type at 0 and the
    // Float null, and ensureAtEnd then checks that reading stopped exactly at that offset.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 2) {
        if (fieldId != 3) {
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
        }
        f = SafeParcelReader.readFloatObject(parcel, header);
        continue;
      }
      type = SafeParcelReader.readInt(parcel, header);
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new PatternItem(type, f);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PatternItem[size];
  }
}
