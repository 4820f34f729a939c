package net.dranerel.growiep.documents.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Identifies a field in a class as deep copyable during cloning operations.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GrowCopyableSection {
    /**
     * When false, the marked field is not deep copied during cloning.
     */
    public boolean copy() default true;
}
