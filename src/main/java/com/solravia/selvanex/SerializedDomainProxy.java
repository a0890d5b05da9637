/*
 * Stands in for a discrete domain in serialized form. After reading, readResolve replaces the
 * proxy with a new ResolvedDomain that wraps the stored domain.
 */
package com.solravia.selvanex;

import java.io.Serializable;

public final class SerializedDomainProxy implements Serializable {
    private static final long serialVersionUID = 0;

    private final DiscreteDomain domain;

    public SerializedDomainProxy(DiscreteDomain domain) {
        this.domain = domain;
    }

    private Object readResolve() {
        return new ResolvedDomain(domain);
    }
}
