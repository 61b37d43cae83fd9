// Stand-in for the MSA/MIIT OAID SDK (com.bun.miitmdid, not served here): a device that has no OAID service.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    void shutDown();
}
