/*
 * Supplies IdProviderBase with vivo's provider name and OAID path, adding nothing else.
 */
package com.solravia.selvanex;

/**
 * 厂商：vivo
 */
public class VivoIdProvider extends IdProviderBase {

    public VivoIdProvider() {
        super("com.vivo.vms.IdProvider", "IdentifierId/OAID");
    }
}
