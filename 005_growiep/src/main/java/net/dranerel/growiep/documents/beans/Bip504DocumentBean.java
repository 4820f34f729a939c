/*
 * Page bean for the BIP 504 document type. It narrows the inherited details to BipDetails and
 * reports type code 57. It also tracks an intervention limit that the view can read and change.
 * The first read computes the limit as one more than the highest intervention the general section
 * already uses. Any later write through the setter replaces it for the rest of the bean's life.
 */
package net.dranerel.growiep.documents.beans;

import net.dranerel.growiep.documents.fivezerofour.bip.BipDetails;
import net.dranerel.growiep.documents.fivezerofour.bip.BipGeneralSection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("view")
public class Bip504DocumentBean extends DocumentBean {

    private static final Logger logger = LoggerFactory.getLogger(Bip504DocumentBean.class);

    /**
     * -1 means the limit has not been computed yet; any negative value makes the next getter call
     * recompute it.
     */
    private int interventionMax = -1;

    @Override
    public BipDetails getDetails() {
        return (BipDetails) super.getDetails();
    }

    @Override
    public int getDocumentType() {
        return 57;
    }

    public int getInterventionMax() {
        // Computed lazily, and only once per bean. If the general section reports 3 as the highest
        // intervention used, the limit becomes 4, which leaves room for one more.
        if (interventionMax < 0) {
            interventionMax = getMaxInterventionPresent() + 1;
        }
        return interventionMax;
    }

    private int getMaxInterventionPresent() {
        BipGeneralSection section = getDetails().getGeneralSection();
        return section.getMaxInterventionUsed();
    }

    public void setInterventionMax(int interventionMax) {
        this.interventionMax = interventionMax;
        logger.info("New max: {}", interventionMax);
    }

}
