/*
 * Holds the same two fields as OaidInfo and adds a readable toString.
 */
package com.solravia.selvanex;

public class OaidResult {
    public String oaid;
    public boolean trackLimited;

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.of("Result{oaid='");
        // StringBuilder.append writes a null oaid as the text null, so toString does not fail when
        // the id is unset.
        builder.append(this.oaid);
        builder.append('\'');
        builder.append(", isTrackLimit=");
        return BuilderUtils.appendAndClose(builder, this.trackLimited, '}');
    }
}
