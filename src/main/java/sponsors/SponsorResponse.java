package sponsors;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The sponsors web service (the file SponsorParser imports), read for its graphics only.
 */
@Root(strict = false)
public class SponsorResponse {

    @ElementList(name = "sponsorGraphics", entry = "sponsorGraphic", required = false)
    public List<SponsorGraphic> graphics = new ArrayList<>();
}
