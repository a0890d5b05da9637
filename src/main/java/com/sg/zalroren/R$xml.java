/*
 * Holds int IDs for XML resources. The IDs ascend but are not contiguous: they skip 2131951620 and
 * 2131951622 to 2131951625.
 */
package com.sg.zalroren;

public final class R$xml {
    public static int backup_rules = 2131951616;
    public static int bd_file_paths = 2131951617;
    public static int data_extraction_rules = 2131951618;
    public static int file_paths = 2131951619;
    public static int gdt_file_path = 2131951621;
    public static int network_security_config = 2131951626;
    public static int pangle_file_paths = 2131951627;

    private R$xml() {
    }
}
