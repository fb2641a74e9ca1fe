/*
 * Holds one gallery image's sort key, caption, full URL and thumbnail URL, and can be written to a
 * Parcel and sorted. Ordering looks only at the sort key, while equality and hashing look only at
 * the two URLs. So two images can compare as 0 and still be unequal, or be equal with different
 * keys.
 */
package de.elmenex.messeapp.core.fragments.detailpage;

import android.os.Parcel;
import android.os.Parcelable;

public class GalleryImage
implements Parcelable, Comparable<GalleryImage>
{
    public static final Parcelable.Creator<GalleryImage> CREATOR = new Parcelable.Creator<GalleryImage>()
    {
        @Override
        public GalleryImage createFromParcel(Parcel in)
        {
            return new GalleryImage(in);
        }

        @Override
        public GalleryImage[] newArray(int size)
        {
            return new GalleryImage[size];
        }
    };

    /**
     * Key used for sorting.
     */
    public String sortKey;
    public String thumbnailUrl;
    public String fullUrl;
    public String caption;

    public GalleryImage(String sortKey, String caption, String fullUrl, String thumbnailUrl)
    {
        this.sortKey = sortKey;
        // Null URLs and a null caption become empty strings; sortKey alone may stay null.
        this.thumbnailUrl = (thumbnailUrl != null ? thumbnailUrl : "");
        this.fullUrl = (fullUrl != null ? fullUrl : "");
        this.caption = (caption != null ? caption : "");
    }

    public GalleryImage(Parcel in)
    {
        // Reads exactly four strings in the order writeToParcel writes them, so changing one side
        // without the other shifts every field.
        String[] values = new String[4];
        in.readStringArray(values);
        sortKey = values[0];
        thumbnailUrl = values[1];
        fullUrl = values[2];
        caption = values[3];
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public int compareTo(GalleryImage asset)
    {
        try
        {
            // Numeric keys compare as numbers: "9" sorts before "10", where plain string order
            // would put "10" first.
            int i1 = Integer.parseInt(sortKey);
            int i2 = Integer.parseInt(asset.sortKey);
            return i1 < i2 ? -1 : i1 > i2 ? 1 : 0;
        }
        catch (NumberFormatException ex)
        {
            // If either key is not an integer, both fall back to string order. Both keys must be
            // non-null, since parseInt(null) also lands here and compareTo then throws.
            return sortKey.compareTo(asset.sortKey);
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        GalleryImage other = (GalleryImage) obj;
        if (thumbnailUrl == null)
        {
            if (other.thumbnailUrl != null)
            {
                return false;
            }
        }
        else
        {
            if (!thumbnailUrl.equals(other.thumbnailUrl))
            {
                return false;
            }
        }
        if (fullUrl == null)
        {
            if (other.fullUrl != null)
            {
                return false;
            }
        }
        else
        {
            if (!fullUrl.equals(other.fullUrl))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Hashes the same two fields equals checks, as 31 * (31 + thumbnail hash) + full hash, so
        // equal images get equal hashes.
        result = prime * result + ((thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode());
        result = prime * result + ((fullUrl == null) ? 0 : fullUrl.hashCode());
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeStringArray(new String[] { this.sortKey, this.thumbnailUrl, this.fullUrl, this.caption });
    }
}
