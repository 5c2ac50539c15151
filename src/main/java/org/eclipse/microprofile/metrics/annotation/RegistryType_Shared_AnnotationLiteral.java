package org.eclipse.microprofile.metrics.annotation;

import javax.enterprise.util.AnnotationLiteral;
import org.eclipse.microprofile.metrics.MetricRegistry;

/**
 * Builds a RegistryType qualifier at runtime for a given MetricRegistry.Type. Instances are
 * compared by that type through AnnotationLiteral.
 */
public class RegistryType_Shared_AnnotationLiteral extends AnnotationLiteral<RegistryType> implements RegistryType {
    
    private final MetricRegistry.Type type;
    
    public RegistryType_Shared_AnnotationLiteral(MetricRegistry.Type type) {
        this.type = type;
    }

    @Override
    public MetricRegistry.Type type() {
        return type;
    }
}
