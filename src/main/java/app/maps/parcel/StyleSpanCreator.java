package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;

/**
 * Field 2 holds the StrokeStyle, read through its own CREATOR, and field 3 the double. Other
 * fields are passed over.
 */
public final class StyleSpanCreator
  implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = e3.a.z(parcel);
    StrokeStyle strokeStyle = null;
    // A missing field leaves a null style and 0.0.
    double d = 0.0D;
    while (parcel.dataPosition() < end) {
      int header = e3.a.q(parcel);
      int fieldId = e3.a.i(header);
      if (fieldId != 2) {
        if (fieldId != 3) {
          e3.a.y(parcel, header);
          continue;
        }
        d = e3.a.m(parcel, header);
        continue;
      }
      strokeStyle = e3.a.c(parcel, header, StrokeStyle.CREATOR);
    }
    e3.a.h(parcel, end);
    return new StyleSpan(strokeStyle, d);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StyleSpan[size];
  }
}
