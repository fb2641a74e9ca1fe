package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.PatternItem;

/**
 * Field 2 is the pattern type and field 3 the optional float. Other fields are passed over.
 */
public final class PatternItemCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = e3.a.z(parcel);
    // These defaults are used when a field is absent: type 0 and a null float.
    int type = 0;
    Float f = null;
    while (parcel.dataPosition() < end) {
      int header = e3.a.q(parcel);
      int fieldId = e3.a.i(header);
      if (fieldId != 2) {
        if (fieldId != 3) {
          e3.a.y(parcel, header);
          continue;
        }
        f = e3.a.p(parcel, header);
        continue;
      }
      type = e3.a.s(parcel, header);
    }
    e3.a.h(parcel, end);
    return new PatternItem(type, f);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PatternItem[size];
  }
}
