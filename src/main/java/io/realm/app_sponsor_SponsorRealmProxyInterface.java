/*
 * Declares realmGet$ and realmSet$ accessors for a Sponsor record. It links to one SponsorPlace,
 * two lists of SponsorMultiBindingContent and a LocalFile image, and it holds text fields, a
 * confirmed flag and a bitmask.
 */
package io.realm;

import files.LocalFile;
import app.sponsor.SponsorMultiBindingContent;
import app.sponsor.SponsorPlace;

/** Field accessors of a persisted model (Sponsor), implemented by its generated proxy. */
public interface app_sponsor_SponsorRealmProxyInterface {
    /**
     * Both this list and bindingContents hold the same element type, so the getter name is the
     * only thing that tells them apart.
     */
    public RealmList<SponsorMultiBindingContent> realmGet$otherBindingContents();
    public RealmList<SponsorMultiBindingContent> realmGet$bindingContents();
    public SponsorPlace realmGet$place();
    public void realmSet$bindingContents(RealmList<SponsorMultiBindingContent> value);
    public void realmSet$place(SponsorPlace value);
    public void realmSet$otherBindingContents(RealmList<SponsorMultiBindingContent> value);
    /**
     * The image is stored as a linked LocalFile object, kept apart from the imageUrl string.
     */
    public void realmSet$image(LocalFile value);
    public void realmSet$imageUrl(String value);
    public String realmGet$realmId();
    public String realmGet$name();
    public boolean realmGet$confirmed();
    public int realmGet$bitmask();
    public void realmSet$bitmask(int value);
    public void realmSet$confirmed(boolean value);
    public void realmSet$realmId(String value);
    public LocalFile realmGet$image();
    public void realmSet$name(String value);
    public String realmGet$imageUrl();
}
