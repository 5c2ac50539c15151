/*
 * Stand-in for the Cassandra extension's session type: a CqlSession as the application injects it.
 */
package com.datastax.oss.quarkus.runtime.api.session;

import com.datastax.oss.driver.api.core.CqlSession;

/**
 * No Mutiny reactive methods here, unlike the extension's interface.
 */
public interface QuarkusCqlSession extends CqlSession {}
