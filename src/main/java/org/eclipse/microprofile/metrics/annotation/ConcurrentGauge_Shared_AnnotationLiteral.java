package org.eclipse.microprofile.metrics.annotation;

import javax.enterprise.util.AnnotationLiteral;

/**
 * An instance of ConcurrentGauge built at runtime from seven member values. Equality and hash come
 * from AnnotationLiteral and are derived from what the accessors return.
 */
public class ConcurrentGauge_Shared_AnnotationLiteral extends AnnotationLiteral<ConcurrentGauge> implements ConcurrentGauge {
    
    private final boolean absolute;
    private final String description;
    private final String displayName;
    private final String name;
    private final boolean reusable;
    /**
     * The array is stored and returned as given, so a change to it by a caller also changes this
     * literal's tags and its equality.
     */
    private final String[] tags;
    private final String unit;
    
    /**
     * Arguments follow the members in alphabetical order: absolute, description, displayName,
     * name, reusable, tags, unit.
     */
    public ConcurrentGauge_Shared_AnnotationLiteral(boolean absolute, String description, String displayName, String name, boolean reusable, String[] tags, String unit) {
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
        return tags;
    }

    @Override
    public String unit() {
        return unit;
    }
}
