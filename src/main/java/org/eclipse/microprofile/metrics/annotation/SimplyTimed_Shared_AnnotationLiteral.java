/*
 * Produces a SimplyTimed annotation instance in code from seven supplied values, mirroring a
 * written annotation. The values are set once in the constructor and returned by the matching
 * accessors, which AnnotationLiteral reads by reflection to build equals, hashCode and toString.
 */
package org.eclipse.microprofile.metrics.annotation;

import javax.enterprise.util.AnnotationLiteral;

public class SimplyTimed_Shared_AnnotationLiteral extends AnnotationLiteral<SimplyTimed> implements SimplyTimed {
    
    private final boolean absolute;
    private final String description;
    private final String displayName;
    private final String name;
    private final boolean reusable;
    private final String[] tags;
    private final String unit;
    
    /**
     * Parameter order is alphabetical by member name, which callers must follow. Nothing is
     * validated, and nulls are kept as given.
     */
    public SimplyTimed_Shared_AnnotationLiteral(boolean absolute, String description, String displayName, String name, boolean reusable, String[] tags, String unit) {
        this.absolute = absolute;
        this.description = description;
        this.displayName = displayName;
        this.name = name;
        this.reusable = reusable;
        this.tags = tags;
        this.unit = unit;
    }

    @Override
    public boolean absolute() {
        return absolute;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String displayName() {
        return displayName;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public boolean reusable() {
        return reusable;
    }

    @Override
    public String[] tags() {
        // Returns the very array supplied at construction.
        return tags;
    }

    @Override
    public String unit() {
        return unit;
    }
}
