/*
 * Plain holder for an OAID string and a tracking-limited flag, with no behaviour.
 */
package com.solravia.selvanex;

public class OaidInfo {
    public String oaid;
    public boolean trackLimited;
}
