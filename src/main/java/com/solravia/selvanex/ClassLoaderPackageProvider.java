/*
 * Returns the Package for a class name's package part via Package.getPackage; the classLoader
 * argument is not used.
 */
package com.solravia.selvanex;

public class ClassLoaderPackageProvider implements PackageLookup {
    @Override // com.solravia.selvanex.PackageLookup
    public Package getPackage(ClassLoader classLoader, String str) {
        return Package.getPackage(ClassNames.packageName(str));
    }
}
