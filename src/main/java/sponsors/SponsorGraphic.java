/*
 * Maps the attributes of one sponsorGraphic element onto fields, the id attribute into name and
 * image into filename; any may be absent, leaving null or 0.
 */
package sponsors;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One sponsorGraphic element of the sponsors web service.
 */
@Root(name = "sponsorGraphic", strict = false)
public class SponsorGraphic {

    @Attribute(name = "id", required = false)
    public String name;

    @Attribute(name = "image", required = false)
    public String filename;

    @Attribute(name = "version", required = false)
    public long version;

    @Attribute(name = "size", required = false)
    public long size;
}
